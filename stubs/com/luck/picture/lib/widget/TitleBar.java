// Stand-in for PictureSelector's TitleBar: a() lays its title out again.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.widget.RelativeLayout;

public class TitleBar extends RelativeLayout {
    public TitleBar(Context context) {
        super(context);
    }

    public static void a(TitleBar bar) {
        bar.requestLayout();
    }
}
