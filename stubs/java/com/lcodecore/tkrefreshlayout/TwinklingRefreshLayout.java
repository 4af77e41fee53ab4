// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout), which no registry
// here serves: only what ddbz calls (pull-up loading with a bottom view).
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list. When its RecyclerView child is scrolled to the end (a scroll state change, or a
 * scroll down; layout passes report dy 0 and don't count) while load more is enabled and no load
 * runs, calls the listener's onLoadMore once. The bottom view shows while a load runs and while
 * load more is disabled.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private View bottomView;
    private boolean enableLoadmore = true;
    private boolean loading;
    private RefreshListenerAdapter listener;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    checkLoadMore(recyclerView);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        checkLoadMore(recyclerView);
                    }
                }
            });
        }
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        if (enableLoadmore && !loading && !recyclerView.canScrollVertically(1)) {
            loading = true;
            updateBottomView();
            listener.onLoadMore(this);
        }
    }

    public void setBottomView(IBottomView view) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = view.getView();
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        updateBottomView();
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        updateBottomView();
    }

    public void finishLoadmore() {
        loading = false;
        updateBottomView();
    }

    /**
     * Only onLoadMore is ever called here. This stub has no pull-down gesture, so onRefresh never
     * fires, unlike the library, which calls it after a pull-down refresh.
     */
    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    private void updateBottomView() {
        if (bottomView != null) {
            bottomView.setVisibility(loading || !enableLoadmore ? VISIBLE : GONE);
        }
    }
}
