package com.chat.base.ui.components;

import android.content.Context;
import android.widget.TextView;

/**
 * A row of the app's bottom sheet.
 */
public class BottomSheet$BottomSheetCell extends TextView {
    public BottomSheet$BottomSheetCell(Context context) {
        super(context);
    }
}
