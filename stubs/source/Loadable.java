// Stand-in for ExoPlayer's HLS playlist parser, as its factory hands it out (no members called).
package source;

public interface Loadable {
}
