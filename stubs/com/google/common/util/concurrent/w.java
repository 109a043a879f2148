// Stand-in for a Guava concurrency class under its obfuscated name: ClosingFuture's logger.
package com.google.common.util.concurrent;

import java.util.logging.Logger;

public final class w {
    public static final Logger a = Logger.getLogger("ClosingFuture");

    private w() {
    }
}
