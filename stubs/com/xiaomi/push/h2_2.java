// Stand-in for an R8-merged class in the Xiaomi push package: the constraint of a built component.
package com.xiaomi.push;

public class h2_2 {
}
