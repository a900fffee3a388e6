/*
 * Stand-in for the refresh library's SmartRefreshLayout (the obfuscated members no served build
 * has): holds the list; a pull down at its top calls W.onRefresh(), a drag up at its bottom calls
 * V.onLoadMore() when B is on. The header or footer shows while that state lasts.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import loading.LoadMoreListener;
import refresh.RefreshListener;

public class SmartRefreshLayout extends FrameLayout {
    public RefreshListener W;
    public LoadMoreListener V;
    /** B: load more enabled; U: B was set by hand. */
    public boolean B, U;
    public final Handler u0 = new Handler(Looper.getMainLooper());
    private final View[] bars = new View[3];
    private int state; // 0 idle, 1 refreshing, 2 loading more
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the header. */
    public void q(View header) {
        bar(1, header, Gravity.TOP);
    }

    /** Sets the footer. */
    public void p(View footer) {
        bar(2, footer, Gravity.BOTTOM);
    }

    private void bar(int s, View v, int gravity) {
        bars[s] = v;
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
    }

    /** Finishes the refresh after delay ms. */
    public void h(int delay) {
        u0.postDelayed(() -> finish(1), delay);
    }

    /** Ends state s (1 refresh, 2 load more) if it is the current one. */
    public void finish(int s) {
        if (state == s) {
            state = 0;
            if (bars[s] != null) bars[s].setVisibility(GONE);
        }
    }

    private boolean begin(int s) {
        state = s;
        if (bars[s] != null) bars[s].setVisibility(VISIBLE);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View list = getChildAt(0);
        float dy = e.getY() - downY, slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        else if (e.getActionMasked() == MotionEvent.ACTION_UP && state == 0) {
            if (dy > slop && !list.canScrollVertically(-1) && begin(1)) W.onRefresh();
            else if (dy < -slop && B && !list.canScrollVertically(1) && begin(2)) V.onLoadMore();
        }
        return super.dispatchTouchEvent(e);
    }
}
