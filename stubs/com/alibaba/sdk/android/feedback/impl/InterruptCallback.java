// Stand-in for the Alibaba feedback SDK's InterruptCallback: a request held until the app lets it go on or stops it.
package com.alibaba.sdk.android.feedback.impl;

public interface InterruptCallback {
    void goOnRequest();

    void stopRequest();
}
