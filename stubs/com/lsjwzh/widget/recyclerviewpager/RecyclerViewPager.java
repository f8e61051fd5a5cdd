package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the RecyclerViewPager widget (not served here): a RecyclerView that settles on
 * whole pages, through androidx's PagerSnapHelper.
 */
public class RecyclerViewPager extends RecyclerView {
    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
