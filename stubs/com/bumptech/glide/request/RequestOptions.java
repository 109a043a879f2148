// Stand-in for Glide's RequestOptions: the size a request is decoded to.
package com.bumptech.glide.request;

public class RequestOptions {
    public int overrideWidth;
    public int overrideHeight;

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }
}
