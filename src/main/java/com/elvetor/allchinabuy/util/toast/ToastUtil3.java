/*
 * Forwards both overloads to ToastUtil's centred toast, so a new one also replaces the toast still
 * showing.
 */
package com.elvetor.allchinabuy.util.toast;

/**
 * Toasts shown in the middle of the screen.
 */
public class ToastUtil3 {

    public static void show(int resId) {
        ToastUtil.showInCenter(resId);
    }

    public static void show(String text) {
        ToastUtil.showInCenter(text);
    }
}
