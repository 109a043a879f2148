// Stand-in for an R8-merged class in Material's datepicker package: three held values (b, c, d) that a component is built from.
package com.google.android.material.datepicker;

public class p_2 {
    public Object b;
    public Object c;
    public Object d;
}
