/*
 * Holds the web container screen's progress bar, which is set once when the binding is built.
 */
package basebinding;

import android.widget.ProgressBar;

/**
 * The web container screen's views.
 */
public final class WebContainerBinding {
    public final ProgressBar progressBar;

    public WebContainerBinding(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
