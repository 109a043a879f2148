// Stand-in for EmojiCompat's DefaultEmojiCompatConfig: null, as no downloadable-font provider is installed here.
package app.emoji;

import android.content.Context;

import androidx.emoji2.text.h_2;

public final class EmojiConfigFactory {
    private EmojiConfigFactory() {
    }

    public static h_2 create(Context context) {
        return null;
    }
}
