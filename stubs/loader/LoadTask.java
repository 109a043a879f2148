// Stand-in for ExoPlayer's Loader.Loadable: a piece of loading that a loader runs (no members called).
package loader;

public interface LoadTask {
}
