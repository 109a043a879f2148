package input;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The chat's input panel. In click mode a click on it goes to clickListener instead of focusing
 * the input.
 */
public class InputPanel extends FrameLayout {
    public final Views views;
    public boolean clickMode;
    public OnClickListener clickListener;

    public InputPanel(Context context) {
        super(context);
        views = new Views(new EditText(context));
        addView(views.input);
    }

    public static final class Views {
        public final EditText input;

        public Views(EditText input) {
            this.input = input;
        }
    }
}
