package com.chat.base.views;

/**
 * A view's state callbacks.
 */
public interface ViewCallback {
    void c();

    void d();

    void e();

    void f();

    void g();

    void reset();
}
