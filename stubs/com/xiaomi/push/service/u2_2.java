// Stand-in for the push service's connection that tiny-data batches are sent through: the batches sent.
package com.xiaomi.push.service;

import com.xiaomi.push.hy;

import java.util.ArrayList;
import java.util.List;

public class u2_2 {
    public final List<List<hy>> sent = new ArrayList<>();
}
