package com.chat.scan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows a scanned code's text that is neither a link nor an app code (the "result" extra).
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
