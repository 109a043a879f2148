package j5;

import android.view.View;
import android.widget.EditText;

/**
 * The views of the profile screen: b the name field, c the save button.
 */
public final class f_2 {
    public final NameField b;
    public final View c;

    public f_2(EditText nameEt, View saveBtn) {
        b = new NameField(nameEt);
        c = saveBtn;
    }

    /** The name field; a is the name as entered. */
    public static final class NameField {
        public final EditText view;

        NameField(EditText view) {
            this.view = view;
        }

        public String getA() {
            return view.getText().toString();
        }
    }
}
