// Stand-in for ExoPlayer's player type under its minified name.
package com.google.android.exoplayer2;

public class a1_2 {
}
