// Stand-in for ExoPlayer's HttpDataSource.CleartextNotPermittedException, under its binary name.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class HttpDataSource$CleartextNotPermittedException extends IOException {
}
