package web;

import android.view.View;

/**
 * Told when the user taps a web link in a text.
 */
public interface WebLinkListener {
    void onClick(View v);
}
