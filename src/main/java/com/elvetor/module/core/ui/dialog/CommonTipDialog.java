/*
 * Fills one fixed layout from its constructor arguments. The constructor is package-private, so
 * code outside this package gets these dialogs from DialogUtil. The icon and title appear only
 * when given, and the message is either centred or aligned to the start. A missing left text hides
 * both the left button and its divider, leaving the right button alone. Both buttons run an
 * optional listener and then dismiss, and cancelable controls both the back key and outside
 * touches.
 */
package com.elvetor.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.core.R;

/**
 * Tip dialog with an optional icon and title, a message and one or two buttons. A button runs its
 * listener, if any, and then closes the dialog. DialogUtil builds the variants.
 */
public class CommonTipDialog extends Dialog {

    /**
     * @param iconResId       0 for no icon
     * @param leftText        null or empty for a single button
     * @param rightTextColor  colour of the right (or only) button
     */
    CommonTipDialog(Context context, int iconResId, String title, String message, boolean messageLeft,
                    String leftText, String rightText, final View.OnClickListener leftListener,
                    final View.OnClickListener rightListener, int rightTextColor, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.layout_common_tip_dialog);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        ImageView iconView = findViewById(R.id.common_tip_dialog_icon);
        // The icon view is only turned visible here; with 0 it keeps the visibility set in the
        // layout.
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
        }
        TextView titleView = findViewById(R.id.common_tip_dialog_title);
        titleView.setText(title);
        // Visibility is set in both directions, so a null or empty title removes the title row.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        TextView messageView = findViewById(R.id.common_tip_dialog_message);
        messageView.setText(message);
        messageView.setGravity(messageLeft ? Gravity.START : Gravity.CENTER_HORIZONTAL);

        TextView leftView = findViewById(R.id.common_tip_dialog_left);
        // hasLeft selects the one-button or two-button form. The left listener is still attached
        // when the button is hidden, but a view set to GONE receives no clicks.
        boolean hasLeft = !TextUtils.isEmpty(leftText);
        leftView.setText(leftText);
        leftView.setVisibility(hasLeft ? View.VISIBLE : View.GONE);
        findViewById(R.id.common_tip_dialog_button_divider).setVisibility(hasLeft ? View.VISIBLE : View.GONE);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                dismiss();
            }
        });
        TextView rightView = findViewById(R.id.common_tip_dialog_right);
        rightView.setText(rightText);
        // rightTextColor is an already resolved colour value, not a resource id. DialogUtil
        // resolves it with ContextCompat.getColor before calling this constructor.
        rightView.setTextColor(rightTextColor);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
                dismiss();
            }
        });
    }
}
