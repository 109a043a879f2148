package com.chat.uikit.chat;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.chat.uikit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dispatch2.DispatchCallback;

/**
 * Previews a newly taken or picked image, given as the "path" extra; confirmed, the file's path is
 * its result (extra "path").
 */
public class PreviewNewImgActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_confirm);
        String path = getIntent().getStringExtra("path");
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.sureBtn).setOnClickListener(v ->
                new DispatchCallback(this, 0).onFilesPicked(new ArrayList<>(List.of(new File(path)))));
    }
}
