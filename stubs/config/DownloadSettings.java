// Stand-in for PRDownloader's ComponentHolder: the configured read timeout (0 until set).
package config;

public final class DownloadSettings {
    public static final DownloadSettings INSTANCE = new DownloadSettings();
    public int readTimeout;
}
