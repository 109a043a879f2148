// Stand-in for an R8-merged class in zxing's package; here ExoPlayer's media metrics ErrorInfo: error code (b) and sub-code (c).
package com.google.zxing.datamatrix.decoder;

public class e {
    public final int b;
    public final int c;

    public e(int b, int c, int flags) {
        this.b = b;
        this.c = c;
    }
}
