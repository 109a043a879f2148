// Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper: e registers the listener, d and s unregister.
package l9;

public interface o_2 {
    void e(ib.b_2 listener);

    void d();

    void s();
}
