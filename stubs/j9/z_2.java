// Stand-in for ExoPlayer's Loader.Loadable.
package j9;

public interface z_2 {
}
