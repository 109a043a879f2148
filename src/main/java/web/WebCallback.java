package web;

/**
 * A web page's request to post a URL.
 */
public interface WebCallback {
    void d(String url);
}
