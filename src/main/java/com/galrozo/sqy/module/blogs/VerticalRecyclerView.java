/*
 * Adds nothing to RecyclerView except the two-argument constructor, which is the one that layout
 * XML inflation calls.
 */
package com.galrozo.sqy.module.blogs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for full-screen pages (photo viewer, blogs).
 */
public class VerticalRecyclerView extends RecyclerView {

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
