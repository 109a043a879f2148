// Stand-in for an R8-merged holder in Glide's manager package: b a flag, c and d the objects it was made for.
package com.bumptech.glide.manager;

public class w {
    public boolean b;
    public Object c;
    public Object d;
}
