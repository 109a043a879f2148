package popup;

import android.app.Activity;
import android.view.View;

/**
 * The chat's "new picture" hint: after a picture is taken, its thumbnail shows in rootView (under the
 * tag "imageView") until tapped; a tap hands the picture to onImageClick.
 */
public class NewImagePopup {
    public final Activity activity;
    public View rootView;
    /** What the chat does with the picture when the hint is tapped. */
    public java.util.function.Consumer<String> onImageClick;

    public NewImagePopup(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }
}
