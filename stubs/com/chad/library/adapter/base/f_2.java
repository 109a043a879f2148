// Stand-in for BRVAH's BaseProviderMultiAdapter: rows whose view type picks an item provider from l.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.a_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class f_2 extends h_2 {
    /** The item providers by view type, made on first use. */
    public final Lazy<SparseArray<a_2>> l = LazyKt.lazy(SparseArray::new);
}
