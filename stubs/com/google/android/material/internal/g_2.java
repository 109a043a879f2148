// Stand-in for a Material internal listener type that the app's merged dispatcher carries.
package com.google.android.material.internal;

public interface g_2 {
}
