// Stand-in for ExoPlayer's MediaChunkIterator.
package pool;

public interface Playlist {
    boolean next();

    long getPosition();

    long getDuration();
}
