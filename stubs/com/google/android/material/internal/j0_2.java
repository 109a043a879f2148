// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface j0_2 {
    WindowInsetsCompat h(View view, WindowInsetsCompat insets, k0_2 initialPadding);
}
