package com.chat.scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.chat.base.glide.ChooseResult;
import com.chat.base.glide.ChooseResultModel;
import com.xbd.tsdd.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.d_2;

/**
 * Scans a QR code. The camera is a device that the host does not have, so the code is read from a
 * picture of the album: its text goes to d_2 kind 9, which decodes it and hands it on.
 */
public class WKScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView albumTv = new TextView(this);
        albumTv.setText(R.string.album);
        albumTv.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        setContentView(albumTv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (requestCode != 1 || resultCode != RESULT_OK || uri == null) {
            return;
        }
        File file = new File(getCacheDir(), "scan_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException | NullPointerException e) {
            return;
        }
        ChooseResult result = new ChooseResult();
        result.path = file.getPath();
        result.model = ChooseResultModel.image;
        ArrayList<ChooseResult> chosen = new ArrayList<>();
        chosen.add(result);
        new d_2(this, 9).onChooseResult(chosen);
    }
}
