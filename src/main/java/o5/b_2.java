package o5;

import android.view.View;

/**
 * What a scanned code or a link leads to: k a web address, p any other text; a click on a link
 * view opens its page.
 */
public interface b_2 extends View.OnClickListener {
    void k(String url);

    void p(String text);
}
