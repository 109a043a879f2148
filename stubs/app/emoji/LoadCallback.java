// Stand-in for EmojiCompat's MetadataRepoLoaderCallback.
package app.emoji;

public interface LoadCallback {
    void onFailed(Throwable error);
}
