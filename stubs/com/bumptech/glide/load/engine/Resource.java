// Stand-in for Glide's Resource: a decoded resource with its class and size.
package com.bumptech.glide.load.engine;

public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
