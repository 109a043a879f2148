// Stand-in for Huawei AGConnect core's internal holder, whose loading starts that SDK.
package com.huawei.agconnect.core.a;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** Callbacks waiting for the SDK's start; this stand-in starts nothing. */
    public static final List<Object> a = new ArrayList<>();
}
