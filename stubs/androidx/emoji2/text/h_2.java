// Stand-in for EmojiCompat's Config: its metadata loader b.
package androidx.emoji2.text;

public class h_2 {
    public Object b;
}
