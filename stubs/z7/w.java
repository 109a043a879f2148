// Stand-in for ExoPlayer's PsDurationReader: reads the SCR of an MPEG-2 pack header.
package z7;

import app.stub.v_2;

public final class w {
    /** The 33-bit SCR base at the buffer's position, or C.TIME_UNSET when absent; the position stays. */
    public static long c(v_2 buffer) {
        if (buffer.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] b = buffer.a;
        int p = buffer.b;
        if ((b[p] & 0xC4) != 0x44 || (b[p + 2] & 0x04) == 0 || (b[p + 4] & 0x04) == 0
                || (b[p + 5] & 0x01) == 0 || (b[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((b[p] & 0x38L) >> 3) << 30 | (b[p] & 0x03L) << 28 | (b[p + 1] & 0xFFL) << 20
                | ((b[p + 2] & 0xF8L) >> 3) << 15 | (b[p + 2] & 0x03L) << 13 | (b[p + 3] & 0xFFL) << 5
                | (b[p + 4] & 0xF8L) >> 3;
    }
}
