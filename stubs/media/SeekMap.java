// Stand-in for ExoPlayer's SeekMap under another name: the p7.s_2 stand-in.
package media;

public interface SeekMap extends p7.s_2 {
}
