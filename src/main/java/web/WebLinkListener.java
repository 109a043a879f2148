package web;

import android.view.View;

/**
 * Told when the user taps a web link in a text: a view's click listener.
 */
public interface WebLinkListener extends View.OnClickListener {
}
