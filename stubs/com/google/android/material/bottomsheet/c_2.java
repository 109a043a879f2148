// Stand-in for Material's StateSettlingTracker: the state a sheet settles to and whether settling is posted.
package com.google.android.material.bottomsheet;

public class c_2 {
    public final Object e;
    public int b;
    public boolean c;

    public c_2(Object behavior) {
        this.e = behavior;
    }

    /** Continues settling to the state. */
    public void d(int targetState) {
        b = targetState;
        c = true;
    }
}
