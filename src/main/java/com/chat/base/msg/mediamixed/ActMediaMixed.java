package com.chat.base.msg.mediamixed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.chat.base.R;
import com.chat.base.views.swipeback.SwipeBackActivity;

import java.util.ArrayList;

import app.chat.mediapicker.MediaMixedClickListener;

/**
 * Previews the pictures and videos chosen to send together, given as the "medias" extra; sending
 * returns them as the result.
 */
public class ActMediaMixed extends SwipeBackActivity {
    public View focusView;
    public ArrayList<Parcelable> medias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_media_mixed);
        medias = getIntent().getParcelableArrayListExtra("medias");
        focusView = findViewById(R.id.focusView);
        findViewById(R.id.backIv).setOnClickListener(new MediaMixedClickListener(this, 0));
        findViewById(R.id.closeIv).setOnClickListener(new MediaMixedClickListener(this, 1));
        findViewById(R.id.sendBtn).setOnClickListener(new MediaMixedClickListener(this, 2));
    }

    /** Sends: hands the medias back to the chat and closes. */
    public static void handleClick(ActMediaMixed activity) {
        activity.setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("medias", activity.medias));
        activity.finish();
    }
}
