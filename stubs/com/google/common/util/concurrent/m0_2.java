// Stand-in for Guava's ListenableFuture under its minified name.
package com.google.common.util.concurrent;

public interface m0_2 extends ListenableFuture<Object> {
}
