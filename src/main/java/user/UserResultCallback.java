package user;

import app.adapter.Multiplexer;
import app.upload.UploadListener;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

/**
 * The result of an upload for the user's profile. Kind 6: the avatar picked on the profile screen
 * (the owner's b); the profile's answer (Multiplexer) shows it once uploaded, or the failure.
 */
public class UserResultCallback implements UploadListener {
    private final c0_2 owner;
    private final int kind;

    public UserResultCallback(c0_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onUploaded(String url) {
        new Multiplexer(owner, 24).onResult(200, "");
    }

    @Override
    public void onError(String msg) {
        new Multiplexer(owner, 24).onResult(-1, msg);
    }
}
