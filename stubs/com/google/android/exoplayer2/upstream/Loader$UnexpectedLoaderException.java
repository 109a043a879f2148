// Stand-in for ExoPlayer's Loader.UnexpectedLoaderException, under its binary name.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class Loader$UnexpectedLoaderException extends IOException {
}
