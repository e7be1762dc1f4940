/*
 * Wraps resource lookups around one context from BaseApplication; one String overload takes the
 * caller's context instead, and colours and drawables go through ContextCompat.
 */
package com.elvetor.allchinabuy.util.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.elvetor.allchinabuy.base.BaseApplication;

/**
 * Reads resources through the application context, so the values follow the app's language.
 */
public class ResourceUtil {

    private static Context context() {
        return BaseApplication.getContext();
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    /**
     * Reads through the caller's context rather than the shared one, so the caller's configuration
     * decides the text.
     */
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    /**
     * The dimension in whole pixels.
     */
    public static int getDimen(int resId) {
        // getDimensionPixelSize rounds to whole pixels and turns any non-zero size below one pixel
        // into one.
        return context().getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context(), resId);
    }
}
