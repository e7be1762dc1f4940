package com.elvetor.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvetor.allchinabuy.core.R;

/**
 * Builds the app's common dialogs. Each method returns the dialog unshown.
 */
public class DialogUtil {

    /**
     * Single "I know" button, message centred; closes on back or outside touch.
     */
    public static CommonTipDialog getIKnowDialog(Context context, String title, String message) {
        return getIKnowDialog(context, title, message, true);
    }

    public static CommonTipDialog getIKnowDialog(Context context, String title, String message, boolean cancelable) {
        // false keeps the message centred; iKnow resolves the colour resource to a colour value.
        return iKnow(context, title, message, false, R.color.widgets_dialog_button, cancelable);
    }

    /**
     * Like getIKnowDialog, with the message aligned to the start, for longer texts.
     */
    public static CommonTipDialog getLeftIKnowDialog(Context context, String title, String message) {
        return iKnow(context, title, message, true, R.color.widgets_dialog_button, true);
    }

    public static CommonTipDialog getBlueIKnowDialog(Context context, String title, String message, boolean cancelable) {
        return iKnow(context, title, message, false, R.color.widgets_dialog_button_blue, cancelable);
    }

    /**
     * The promoter screens' variant, in their colour.
     */
    public static CommonTipDialog getUnionIKnowDialog(Context context, String title, String message, boolean cancelable) {
        return iKnow(context, title, message, false, R.color.widgets_dialog_button_union, cancelable);
    }

    public static CommonTipDialog getCommonTipDialog(Context context, String title, String message, String leftText, String rightText,
                                                     View.OnClickListener leftListener, View.OnClickListener rightListener, boolean cancelable) {
        // Icon 0 means no icon. An empty leftText gives a single right button.
        return getCommonTipWithIconDialog(context, 0, title, message, leftText, rightText, leftListener, rightListener, cancelable);
    }

    public static CommonTipDialog getCommonTipWithIconDialog(Context context, int iconResId, String title, String message, String leftText,
                                                             String rightText, View.OnClickListener leftListener,
                                                             View.OnClickListener rightListener, boolean cancelable) {
        // messageLeft is false for every two-button dialog built here, so their message is always
        // centred.
        return new CommonTipDialog(context, iconResId, title, message, false, leftText, rightText, leftListener, rightListener,
                ContextCompat.getColor(context, R.color.widgets_dialog_button), cancelable);
    }

    public static Dialog getCommonProgressDialog(Context context, String message, boolean cancelable) {
        // setMessage makes the message view visible even when the message is null or empty.
        // cancelable governs only the back key, because LoadingDialog already turns off cancelling
        // by outside touch.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    private static CommonTipDialog iKnow(Context context, String title, String message, boolean messageLeft, int colorResId, boolean cancelable) {
        // No listeners are passed, so the button only dismisses the dialog.
        return new CommonTipDialog(context, 0, title, message, messageLeft, null, context.getString(R.string.widgets_i_know), null, null,
                ContextCompat.getColor(context, colorResId), cancelable);
    }
}
