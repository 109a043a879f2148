package user;

import android.graphics.BitmapFactory;

import com.chat.login.ui.PerfectUserInfoActivity;

import app.upload.UploadListener;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import utils.Toaster;

/**
 * The result of an upload for the user's profile. Kind 6: the avatar picked on the profile screen
 * (the owner's b) is shown there once uploaded; a failure shows its message.
 */
public class UserResultCallback implements UploadListener {
    private final c0_2 owner;
    private final int kind;

    public UserResultCallback(c0_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess2(String url) {
        if (kind == 6) {
            PerfectUserInfoActivity activity = (PerfectUserInfoActivity) owner.b;
            activity.avatarIv.setImageBitmap(BitmapFactory.decodeFile(activity.avatarPath));
        }
    }

    @Override
    public void onError(String msg) {
        Toaster.instance.show(2, msg);
    }
}
