package language;

import java.util.Locale;

/**
 * The app's language: the name of the language that the app shows, in that language.
 */
public final class LanguageManager {
    public static final LanguageManager instance = new LanguageManager();

    private LanguageManager() {
    }

    public String getLanguageName() {
        Locale locale = Locale.getDefault();
        return locale.getDisplayLanguage(locale);
    }
}
