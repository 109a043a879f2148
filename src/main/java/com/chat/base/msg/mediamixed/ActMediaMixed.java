package com.chat.base.msg.mediamixed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.chat.base.R;
import com.chat.base.views.swipeback.SwipeBackActivity;

import java.util.ArrayList;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.mediapicker.GridSpanSizeLookup;
import app.chat.mediapicker.MediaDragCallback;
import app.chat.mediapicker.MediaMixedClickListener;
import app.chat.mediapicker.MediaPreviewAdapter;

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
        // The medias in a six-span grid: each row's cells share its six spans by the count.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        layoutManager.g = new GridSpanSizeLookup(medias.size(), 0);
        MediaPreviewAdapter adapter = new MediaPreviewAdapter(this, layoutManager, medias);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new MediaDragCallback(adapter)).attachToRecyclerView(recyclerView);
    }

    /** Sends: hands the medias back to the chat and closes. */
    public static void handleClick(ActMediaMixed activity) {
        activity.setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("medias", activity.medias));
        activity.finish();
    }
}
