package popup;

import android.app.Activity;
import android.view.View;

/**
 * The chat's "new picture" hint: after a picture is taken, its thumbnail shows in rootView (under the
 * tag "imageView") until tapped.
 */
public class NewImagePopup {
    public final Activity activity;
    public View rootView;

    public NewImagePopup(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }
}
