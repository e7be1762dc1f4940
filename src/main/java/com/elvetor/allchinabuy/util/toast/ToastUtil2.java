/*
 * Builds a custom toast view in code on every call: a dark box with an optional icon above white
 * centred text, placed in the middle of the screen. Each public method resolves its text and icon
 * and hands them to show, which drops empty text and posts the building step to the main thread.
 * Unlike ToastUtil, nothing here keeps or cancels an earlier toast, so each call shows a toast of
 * its own.
 */
package com.elvetor.allchinabuy.util.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.util.StringUtil;

/**
 * Centred toasts with an icon above the text: a tick for success, a cross for errors.
 */
public class ToastUtil2 {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showSuccess(int resId) {
        showSuccess(BaseApplication.getContext().getString(resId));
    }

    public static void showSuccess(String text) {
        show(R.drawable.icon_toast_success, text);
    }

    public static void showError(String text) {
        show(R.drawable.icon_toast_error, text);
    }

    /**
     * An imageRes of -1 shows the text alone.
     */
    public static void showImg(int imageRes, int textRes) {
        show(imageRes, BaseApplication.getContext().getString(textRes));
    }

    private static void show(final int imageRes, final String text) {
        if (StringUtil.isEmpty(text)) {
            return;
        }
        // The step is posted even from the main thread, so the views are always built on the main
        // looper, one message after the call.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = BaseApplication.getContext();
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                // 0xCC000000 is black with alpha 204 of 255, about 80% opaque.
                layout.setBackgroundColor(0xCC000000);
                // 16dp in pixels, cut to a whole number by the cast; at density 3 this is 48 px on
                // every side.
                int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
                layout.setPadding(padding, padding, padding, padding);
                if (imageRes != -1) {
                    ImageView imageView = new ImageView(context);
                    imageView.setImageResource(imageRes);
                    layout.addView(imageView);
                }
                TextView textView = new TextView(context);
                textView.setTextColor(0xFFFFFFFF);
                textView.setGravity(Gravity.CENTER);
                textView.setText(text);
                layout.addView(textView);

                // The layout is made fresh for each toast and handed over with setView; no view is
                // reused between calls.
                Toast toast = new Toast(context);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
