package com.chat.scan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the text of a scanned code that is no web address, given by the extra "result".
 */
public class WKScanOtherResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView resultTv = new TextView(this);
        resultTv.setTextIsSelectable(true);
        resultTv.setText(getIntent().getStringExtra("result"));
        setContentView(resultTv);
    }
}
