// Stand-in for a Glide engine object that a pool factory makes.
package com.bumptech.glide.load.engine;

public class y {
}
