// Stand-in for ExoPlayer's Loader: e is its DONT_RETRY action.
package j9;

public final class b0_2 {
    public static final a8.f_2 e = new a8.f_2(2, -9223372036854775807L);

    private b0_2() {
    }
}
