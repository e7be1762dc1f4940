/*
 * onFinishInflate records the children declared in XML as the content, then inflates the state
 * views into the same frame. Every show method goes through show(), which gives all content views
 * one visibility and makes at most one of the loading, no-data and network-error views visible.
 * The state view fields are set only in onFinishInflate, which runs on inflation from XML, so for
 * an instance built in code they stay null and the show methods and setReloadingClick would fail.
 */
package com.superbuy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elvetor.allchinabuy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a screen's content, declared as its children in a layout, and switches between that
 * content and a loading, no-data or network-error view.
 */
public class LoadingLayout extends FrameLayout {

    private final List<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private View mNoDataView;
    private View mNetErrorView;
    private View mReloadView;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Collected before the state layout is inflated, so the state views are never counted as
        // content.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
        // The state views are added after the content, so they are drawn above it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_layout, this, true);
        mLoadingView = findViewById(R.id.loading_layout_loading);
        mNoDataView = findViewById(R.id.loading_layout_no_data);
        mNetErrorView = findViewById(R.id.loading_layout_net_error);
        // setReloadingClick only forwards its listener to this view; whether the view can be seen
        // depends on which state view show has made visible.
        mReloadView = findViewById(R.id.loading_layout_reload);
    }

    public void setReloadingClick(OnClickListener listener) {
        mReloadView.setOnClickListener(listener);
    }

    /**
     * Hides the content and shows the loading view in its place.
     */
    public void showLoading() {
        show(INVISIBLE, mLoadingView);
    }

    /**
     * Shows the loading view over the content, which stays visible but cannot be touched.
     */
    public void showLoading2() {
        show(VISIBLE, mLoadingView);
    }

    public void showSuccess() {
        show(VISIBLE, null);
    }

    public void showNoData() {
        show(INVISIBLE, mNoDataView);
    }

    public void showNetError() {
        show(INVISIBLE, mNetErrorView);
    }

    private void show(int contentVisibility, View stateView) {
        for (View view : mContentViews) {
            // INVISIBLE rather than GONE keeps the content's size, so the frame does not shrink
            // while a state view is showing.
            view.setVisibility(contentVisibility);
        }
        // Compares by identity, so passing null, as showSuccess does, hides all three state views.
        mLoadingView.setVisibility(stateView == mLoadingView ? VISIBLE : GONE);
        mNoDataView.setVisibility(stateView == mNoDataView ? VISIBLE : GONE);
        mNetErrorView.setVisibility(stateView == mNetErrorView ? VISIBLE : GONE);
    }
}
