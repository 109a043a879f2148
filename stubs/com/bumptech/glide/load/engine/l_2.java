// Stand-in for an R8-merged class used as kotlin-reflect's annotation argument visitor.
package com.bumptech.glide.load.engine;

import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2;

public interface l_2 extends q_2 {
}
