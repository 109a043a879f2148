// Stand-in for ExoPlayer's DashManifestStaleException: a live manifest that kept being stale.
package com.google.android.exoplayer2.source.dash;

import java.io.IOException;

public class DashManifestStaleException extends IOException {
}
