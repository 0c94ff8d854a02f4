/*
 * RecyclerView that asks a Refreshable to load more once scrolling settles with the last adapter
 * item visible. onScrolled records the last visible position. On its first call it works out which
 * kind of layout manager is present, and for staggered grids it takes the largest position across
 * spans. onScrollStateChanged then compares that record with the item count when the state turns
 * idle. Loading needs both setCanLoadMore(true) and a listener.
 */
package com.qualazo.store.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

public class LoadMoreRecycleView extends RecyclerView {
    private Refreshable loadMoreListener;
    private boolean canLoadMore = false;

    public LoadMoreRecycleView(Context context) {
        super(context);
    }

    public LoadMoreRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        final LayoutManager layout = getLayoutManager();

        // The type is detected on the first onScrolled call and cached, so a layout manager
        // swapped in later is not re-checked.
        if(this.layoutType == null) {
            // GridLayoutManager extends LinearLayoutManager, so grids also take this branch and
            // are read through findLastVisibleItemPosition.
            if(layout instanceof LinearLayoutManager) {
                this.layoutType = LayoutType.LINEAR;
            } else if(layout instanceof StaggeredGridLayoutManager) {
                this.layoutType = LayoutType.STAGGERED_GRID;
            } else {
                // Any other layout manager, or none at all, makes the first scroll throw here.
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }
        switch(this.layoutType){

            case LINEAR:
                lastVisiblePosition = ((LinearLayoutManager) layout).findLastVisibleItemPosition();
                break;

            case GRID:
                lastVisiblePosition = ((GridLayoutManager) layout).findLastVisibleItemPosition();
                break;

            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layout;

                // The array is allocated once, sized from getSpanCount(). A later change in that value is not
                // picked up.
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }

                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                // Each span reports its own last visible item. For example, spans reporting {7, 9,
                // 8} make 9 the last visible position.
                lastVisiblePosition = findMaxPosition(lastPositions);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // lastVisiblePosition is only updated in onScrolled(), so it stays 0 until that callback has run.
        super.onScrollStateChanged(newState);
        final LayoutManager layout = getLayoutManager();
        // getChildCount counts attached item views, so a list with nothing laid out never triggers
        // a load. Example: with 20 items, the load fires when the state turns idle and the stored
        // position is 19.
        final int recyclerViewCount = layout.getChildCount();
        int lastItemPosition = layout.getItemCount();

        if (recyclerViewCount > 0 &&
                newState == SCROLL_STATE_IDLE &&
                lastVisiblePosition == lastItemPosition - 1 &&
                loadMoreListener != null && canLoadMore) {
            loadMoreListener.refresh();
        }
    }

    /**
     * Layout type - {@link LinearLayoutManager} | {@link GridLayoutManager} | {@link StaggeredGridLayoutManager}
     */
    private LayoutType layoutType;

    /**
     * Last visible position reported by the layout manager
     */
    private int lastVisiblePosition;

    /**
     * Per-span positions used by {@link StaggeredGridLayoutManager}
     */
    private int[] lastPositions;

    /**
     * Finds out the maximum value of the array
     * @param array array of positions
     * @return maximum value
     */
    private int findMaxPosition(int[] array){
        // Starts from the first element, so the array must hold at least one span position.
        int returnValue = array[0];
        int length = array.length;
        for(int i = 0; i < length; i++){
            if(array[i] > returnValue){
                returnValue = array[i];
            }
        }
        return returnValue;
    }

    /**
     * Layout type - {@link LinearLayoutManager} | {@link GridLayoutManager} | {@link StaggeredGridLayoutManager}
     */
    public enum LayoutType {
        /**
         * {@link android.support.v7.widget.LinearLayoutManager}
         */
        LINEAR,

        /**
         * {@link android.support.v7.widget.GridLayoutManager}
         */
        GRID,

        /**
         * {@link android.support.v7.widget.StaggeredGridLayoutManager}
         */
        STAGGERED_GRID
    }

    public void setLoadMoreListener(Refreshable loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setCanLoadMore(boolean canLoadMore){
        this.canLoadMore = canLoadMore;
    }

    public void scrollToTop(){
        // Jumps to the first item without animation, through the layout manager's
        // scrollToPosition.
        scrollToPosition(0);
    }

    public void resetScroll(){
        scrollTo(0, 0);
    }
}
