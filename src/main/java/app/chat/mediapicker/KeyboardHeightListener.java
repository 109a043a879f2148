/*
 * Passes running to ConfigStore.saveValue only when enabled and above zero; other state changes
 * store nothing.
 */
package app.chat.mediapicker;

import com.chat.base.config.ConfigStore;

import app.panel.StateListener;

public final class KeyboardHeightListener implements StateListener {
    @Override
    public final void onStateChanged(int running, boolean enabled) {
        if (enabled && running > 0) {
            ConfigStore.saveValue(running);
        }
    }
}
