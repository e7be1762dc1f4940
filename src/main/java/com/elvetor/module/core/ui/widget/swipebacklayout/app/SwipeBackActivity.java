/*
 * Every screen registers with AppActivityManager in onCreate and removes itself in onDestroy, and
 * reports page start and end to TCEventManager on resume and pause. The swipe layout is created in
 * onCreate but attached in onPostCreate, once the subclass has set its content. No swipe works
 * until setEdgeTrackingEnabled is called on it. The public methods with fixed answers are hooks
 * for subclasses; isEnabledEchatStickyMsg and getStickyRestUserView are not read in this class.
 */
package com.elvetor.module.core.ui.widget.swipebacklayout.app;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.logs.TCEventManager;
import com.elvetor.module.core.base.AppActivityManager;
import com.elvetor.module.core.base.BasePermissionActivity;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.elvetor.module.core.ui.widget.swipebacklayout.SwipeBackLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: swipe-back content, status bar colour, page start/end reports to
 * TCEventManager and optional EventBus registration. Subclasses override the hooks below.
 */
public class SwipeBackActivity extends BasePermissionActivity {
    /**
     * Null until onCreate runs, so scrollToFinishActivity and getSwipeBackLayout give nothing
     * usable before then.
     */
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInsatance().addActivity(this);
        // Runs before the subclass sets its content and calls the statusBarColor and
        // isTransparentStatusBar overrides, so those must not depend on fields the subclass
        // assigns later in its onCreate.
        initStatusBar();
        mSwipeBackLayout = new SwipeBackLayout(this);
        // Registered here and unregistered in onDestroy; openEventBus must answer the same at
        // both points.
        if (openEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here rather than in onCreate means the content the layout moves has already
        // been filled in by the subclass.
        mSwipeBackLayout.attachToActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default hook's null page name is passed through unchanged.
        TCEventManager.onPageStart(getTCEventString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCEventManager.onPageEnd(getTCEventString());
    }

    @Override
    protected void onDestroy() {
        if (openEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Requests are tagged with the screen or its class; both are cancelled with the screen.
        HttpUtil.cancel(this);
        HttpUtil.cancel(getClass());
        // Removed after the requests are cancelled and before super.onDestroy.
        AppActivityManager.getInsatance().removeActivity(this);
        super.onDestroy();
    }

    private void initStatusBar() {
        Window window = getWindow();
        // Required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // statusBarColor must return a colour resource id, because it is resolved here; a raw
        // colour value would not resolve.
        window.setStatusBarColor(ContextCompat.getColor(this, statusBarColor()));
        if (isTransparentStatusBar()) {
            // The content is laid out under the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }

    /**
     * Clicking the view closes the screen.
     */
    public void setFinishView(View view) {
        if (view != null) {
            // The click goes through scrollToFinishActivity, so it does nothing once the screen is
            // already finishing.
            view.setOnClickListener(v -> scrollToFinishActivity());
        }
    }

    /**
     * Return true to take the back key instead of closing the screen.
     */
    public boolean onBackKeyPress() {
        return false;
    }

    /**
     * Colour resource of the status bar.
     */
    public int statusBarColor() {
        return android.R.color.white;
    }

    /**
     * True to lay the content out under the status bar.
     */
    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * Whether this screen receives EventBus events; it then needs an @Subscribe method.
     */
    public boolean openEventBus() {
        return false;
    }

    /**
     * Page name reported to TCEventManager, or null for none.
     */
    public String getTCEventString() {
        return null;
    }

    /**
     * Whether the chat's floating message may show on this screen.
     */
    public boolean isEnabledEchatStickyMsg() {
        return true;
    }

    /**
     * The view that shows the rest notices of this screen, or null for none.
     */
    public StickyRestUserView getStickyRestUserView() {
        return null;
    }
}
