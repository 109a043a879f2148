package v4;

import android.widget.Toast;

import appcontext.AppContextHolder;

/**
 * The app's short messages: c shows the text as a toast.
 */
public final class f0_2 {
    public static final f0_2 a = new f0_2();

    private f0_2() {
    }

    public void c(String text) {
        Toast.makeText(AppContextHolder.instance.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
