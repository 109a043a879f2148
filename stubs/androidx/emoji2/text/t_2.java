// Stand-in for emoji2's EmojiSpan (no members called).
package androidx.emoji2.text;

import android.text.style.ReplacementSpan;

public abstract class t_2 extends ReplacementSpan {
}
