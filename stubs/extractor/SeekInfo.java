// Stand-in for ExoPlayer's SeekMap under another name: the media.SeekMap stand-in.
package extractor;

public interface SeekInfo extends media.SeekMap {
}
