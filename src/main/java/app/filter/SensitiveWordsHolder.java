/*
 * A single shared slot for the sensitive-word list, which stays null until some code sets it.
 */
package app.filter;

import com.chat.uikit.enity.SensitiveWords;

/**
 * The sensitive-word list in use.
 */
public final class SensitiveWordsHolder {
    public static final SensitiveWordsHolder instance = new SensitiveWordsHolder();
    public SensitiveWords sensitiveWords;
}
