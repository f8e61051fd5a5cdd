package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for the PullRefreshLayout widget (not served here): a pull-to-refresh layout that hands
 * on to androidx's SwipeRefreshLayout.
 */
public class PullRefreshLayout extends SwipeRefreshLayout {
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
    }
}
