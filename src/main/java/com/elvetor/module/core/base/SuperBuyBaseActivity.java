/*
 * Provides a swipe-back base activity. onCreate enables edge tracking, inflates the layout id
 * returned by setView, sets it as the content, and then calls initView, initEvent and initData in
 * that order, so views found in initView are available to the other two. showTitleBar is opt-in
 * and adds a TitleBar whose back area finishes the activity. The back key never falls through to
 * default handling: either onBackKeyPress consumes it or scrollToFinishActivity closes the
 * activity.
 */
package com.elvetor.module.core.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

public abstract class SuperBuyBaseActivity extends SwipeBackActivity {
    public TitleBar mTitleBar;
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // swipe back from the left edge
        getSwipeBackLayout().setEdgeTrackingEnabled(1);
        // Inflated without a parent; the same view is kept in rootView because showTitleBar
        // inserts the title bar into it.
        rootView = View.inflate(this, setView(), null);
        setContentView(rootView);
        initView();
        initEvent();
        initData();
    }

    /**
     * Has no effect before onCreate has set rootView. Each call creates and inserts another
     * TitleBar, so it should be called once.
     */
    public void showTitleBar() {
        if (rootView != null) {
            mTitleBar = new TitleBar(this, rootView);
            mTitleBar.setBackImageClickListenner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected abstract int setView();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled here. Both branches return true, so the
        // default back behavior never runs for that key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (onBackKeyPress()) {
                // 被回退栈拦截
                return true;
            } else {
                scrollToFinishActivity();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
