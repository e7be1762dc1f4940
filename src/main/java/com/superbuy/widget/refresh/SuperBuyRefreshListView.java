/*
 * Creates its own RecyclerView in the constructor and forwards the layout manager, adapter and
 * refresh settings to it or to the parent. As the first child that is not the header, the list is
 * what SuperbuyRefreshView moves when pulled. setFirstIsFill and setLayoutManager both call
 * applyFirstIsFill, so these two calls can come in either order.
 */
package com.superbuy.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a SuperbuyRefreshView. Callers hand it the layout manager and adapter
 * and choose whether the list can be pulled to refresh.
 */
public class SuperBuyRefreshListView extends SuperbuyRefreshView {

    private final RecyclerView mRecyclerView;
    private boolean mFirstIsFill;

    public SuperBuyRefreshListView(Context context) {
        this(context, null);
    }

    public SuperBuyRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperBuyRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        // Inserted at index 0, ahead of the progress view the parent added, so the indicator draws
        // above the list and getContentView returns the list.
        addView(mRecyclerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
        applyFirstIsFill();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void notifyDataSetChanged() {
        if (mRecyclerView.getAdapter() != null) {
            // Does nothing until an adapter has been set.
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setCanRefresh(boolean canRefresh) {
        // Widens the parent's protected setter to public.
        super.setCanRefresh(canRefresh);
    }

    /**
     * This list has no load-more footer and nothing listens for one, so only false is meaningful.
     */
    public void setCanLoadMore(boolean canLoadMore) {
    }

    /**
     * In a grid, makes the first item span the whole row.
     */
    public void setFirstIsFill(boolean firstIsFill) {
        mFirstIsFill = firstIsFill;
        applyFirstIsFill();
    }

    private void applyFirstIsFill() {
        // Applies only to a GridLayoutManager; when firstIsFill is false nothing is reset, so a
        // lookup already installed stays.
        if (mFirstIsFill && mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, position 0 takes all 3 spans and every later item
                    // takes 1, so items 1 to 3 share the second row.
                    return position == 0 ? manager.getSpanCount() : 1;
                }
            });
        }
    }
}
