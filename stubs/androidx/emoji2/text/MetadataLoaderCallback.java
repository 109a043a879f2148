// Stand-in for emoji2's MetadataRepoLoaderCallback: w() gets the loaded repo, v() the failure.
package androidx.emoji2.text;

public interface MetadataLoaderCallback {
    void w(z_2 repo);

    void v(Throwable error);
}
