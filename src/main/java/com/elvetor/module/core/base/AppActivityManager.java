/*
 * One shared instance holds a list of Activity references. The screens keep it current by pairing
 * each addActivity with a removeActivity, and currentActivity reads the newest entry.
 */
package com.elvetor.module.core.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open screens in the order they were created; screens add themselves when created and
 * remove themselves when destroyed.
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    /**
     * The Stack is used like a list. add appends at the end, and remove takes the first equal
     * entry wherever it sits, so a screen closed out of order is still removed.
     */
    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getInsatance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * The most recently created screen still open, or null when none is.
     */
    public Activity currentActivity() {
        // lastElement is the entry added most recently.
        return mActivityStack.isEmpty() ? null : mActivityStack.lastElement();
    }
}
