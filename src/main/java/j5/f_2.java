package j5;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of the profile screen: b the avatar's holder (a its image), c the avatar's tip.
 */
public final class f_2 {
    public final AvatarHolder b;
    public final View c;

    public f_2(ImageView avatarIv, View tipTv) {
        b = new AvatarHolder(avatarIv);
        c = tipTv;
    }

    /** The avatar; a shows the picture. */
    public static final class AvatarHolder {
        public final ImageView a;

        AvatarHolder(ImageView a) {
            this.a = a;
        }
    }
}
