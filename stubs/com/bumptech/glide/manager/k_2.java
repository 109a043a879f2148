// Stand-in for Glide's lifecycle of a fragment under its minified name.
package com.bumptech.glide.manager;

public class k_2 {
}
