// Stand-in for Glide's Glide singleton (no members called here).
package com.bumptech.glide;

public class b_2 {
}
