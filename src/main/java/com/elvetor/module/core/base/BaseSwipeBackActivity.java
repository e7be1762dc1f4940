/*
 * Base activity for swipe-back screens: it turns on edge tracking after creation and closes
 * through scrollToFinishActivity when the back key is pressed, unless onBackKeyPress reports that
 * it handled the key.
 */
package com.elvetor.module.core.base;

import android.os.Bundle;
import android.view.KeyEvent;

import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

public class BaseSwipeBackActivity extends SwipeBackActivity
{
    @Override
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getSwipeBackLayout().setEdgeTrackingEnabled(1);
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
    }
    
    /**
     * A back key down is always consumed by returning true; only when onBackKeyPress() returns
     * false is the activity closed with scrollToFinishActivity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否处理返回键监听
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!onBackKeyPress()) {
                scrollToFinishActivity();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
