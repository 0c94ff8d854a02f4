/*
 * ListView that serves as its own scroll listener and asks a Refreshable to load more when
 * scrolling stops with the last row visible. Nothing is requested until setCanLoadMore(true) has
 * been called and a listener has been set.
 */
package com.qualazo.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private boolean canLoadMore = false;
    private Refreshable loadMoreListener;
    public LoadMoreListView(Context context) {
        super(context);
        initView(context);
    }


    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // AbsListView holds a single scroll listener, so a later setOnScrollListener call from
        // outside replaces this one and load-more stops firing.
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState){
            // Only the idle state is handled, so the request fires once when scrolling stops and
            // not during a fling.
            case OnScrollListener.SCROLL_STATE_IDLE:
                // 当不滚动时
                // 判断滚动到底部
                if (view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // Example: with 20 items, stopping with last visible position 19 triggers
                    // refresh. An empty list never does, because the count check fails first.
                    if (canLoadMore && loadMoreListener != null){
                        loadMoreListener.refresh();
                    }
                }

                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public void setCanLoadMore(boolean canLoadMore){
        this.canLoadMore = canLoadMore;
    }

    public void setLoadMoreListener(Refreshable loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void smoothScrollToTop(){
        smoothScrollToPosition(0);
    }

    public void scrollToTop(){
        // Jumps to the first row without animation, unlike smoothScrollToTop.
        setSelection(0);
    }
}
