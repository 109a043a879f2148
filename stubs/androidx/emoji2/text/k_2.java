// Stand-in for EmojiCompat's MetadataRepoLoader.
package androidx.emoji2.text;

public interface k_2 {
    void a(n_2 callback);
}
