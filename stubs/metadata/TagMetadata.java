// Stand-in for ExoPlayer's Metadata of an ID3 tag: holds the whole tag, header included.
package metadata;

public class TagMetadata {
    public final byte[] tag;

    public TagMetadata(byte[] tag) {
        this.tag = tag;
    }
}
