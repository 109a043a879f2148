package com.chat.uikit.user;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.uikit.R;
import com.chat.uikit.group.service.entity.GroupQr;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import account.AccountService;
import k4.RequestCallback;
import user.UserModel;

/**
 * Shows the user's own QR code, which others scan to add them: the user's name, and the code whose
 * text the server gives for the user, drawn with ZXing.
 */
public class UserQrActivity extends Activity {
    private static final int SIZE = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_qr);
        ((TextView) findViewById(R.id.nameTv)).setText(ConfigStore.getUserInfo().name);
        UserModel.instance.request(UserModel.createService(AccountService.class).getUserQr(AppConfig.getUid()), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                showQr(((GroupQr) result).qrcode);
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(UserQrActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Draws the text as a QR code, a black pixel for each dark module. */
    private void showQr(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ((ImageView) findViewById(R.id.qrIv)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
