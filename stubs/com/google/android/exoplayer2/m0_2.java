// Stand-in for ExoPlayer's Format.Builder: id a, language c, selection flags d, sample MIME type k, initialization
// data m, caption channel C.
package com.google.android.exoplayer2;

import java.util.List;

public class m0_2 {
    public String a;
    public String c;
    public int d;
    public String k;
    public List m;
    public int C = -1;
}
