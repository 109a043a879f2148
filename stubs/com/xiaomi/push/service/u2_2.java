// Stand-in for the push SDK's connection: the tiny-data batches sent through it.
package com.xiaomi.push.service;

import com.xiaomi.push.hy;

import java.util.ArrayList;
import java.util.List;

public class u2_2 {
    public final List<List<hy>> batches = new ArrayList<>();
}
