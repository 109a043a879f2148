// Stand-in for Material's BottomSheetDialog: j is cancelable, k cancel-on-touch-outside, l whether k is known.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    public boolean j = true;
    public boolean k = true;
    public boolean l;

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
