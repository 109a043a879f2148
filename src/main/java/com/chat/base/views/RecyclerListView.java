/*
 * Subclasses RecyclerView with only the context constructor and adds no behavior of its own.
 */
package com.chat.base.views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view.
 */
public class RecyclerListView extends RecyclerView {
    public RecyclerListView(Context context) {
        super(context);
    }
}
