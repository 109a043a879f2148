package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chat.base.jsbrigde.BridgeWebView;
import com.xbd.tsdd.R;

/**
 * The web screen's views: its title, the page's progress and the page.
 */
public final class WebViewBinding implements ViewBinding {
    public final LinearLayout root;
    /** The layout that holds the page; dialogs inflate into it. */
    public final LinearLayout contentLayout;
    public final TextView titleTv;
    public final ProgressBar progressBar;
    public final BridgeWebView webView;
    /** Moves the page into the float window. */
    public final TextView floatTv;

    public WebViewBinding(LinearLayout root) {
        this.root = root;
        this.contentLayout = root;
        this.titleTv = root.findViewById(R.id.titleTv);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.webView = root.findViewById(R.id.webView);
        this.floatTv = root.findViewById(R.id.floatTv);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
