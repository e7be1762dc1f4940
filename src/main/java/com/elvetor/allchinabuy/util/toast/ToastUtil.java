/*
 * All four public methods lead to showToast, which drops empty text and runs one task on the main
 * thread; that task cancels the toast held in sToast before it makes and shows the next.
 */
package com.elvetor.allchinabuy.util.toast;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.util.StringUtil;

/**
 * Short toasts that may be requested from any thread; they are shown on the main thread and a new
 * one replaces the one still showing.
 */
public class ToastUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the task reads or writes this field, and the task always runs on the main thread, so no
     * lock is needed.
     */
    private static Toast sToast;

    public static void show(int resId) {
        show(BaseApplication.getContext().getString(resId));
    }

    public static void show(String text) {
        showToast(text, false);
    }

    public static void showInCenter(int resId) {
        showInCenter(BaseApplication.getContext().getString(resId));
    }

    public static void showInCenter(String text) {
        showToast(text, true);
    }

    private static void showToast(final String text, final boolean center) {
        if (StringUtil.isEmpty(text)) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT);
                if (center) {
                    sToast.setGravity(Gravity.CENTER, 0, 0);
                }
                sToast.show();
            }
        };
        // On the main thread the toast shows at once; other threads post the task so that the
        // Toast is built on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            sMainHandler.post(task);
        }
    }
}
