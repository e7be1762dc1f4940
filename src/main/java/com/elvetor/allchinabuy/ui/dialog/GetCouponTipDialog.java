/*
 * Shows the result of claiming a coupon: a success layout with a single confirm button, or a
 * failure layout with the server message and a reload button. The constructor sets the content
 * view, then looks up its views, which needs the content view to be set first. It then sets every
 * view's content once from the success flag. Reload is reported through CallBack.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;

public class GetCouponTipDialog extends Dialog {
    public GetCouponTipDialog(Context context, String num, boolean success, String message, CallBack callBack) {
        super(context, R.style.dialog_clear_cache);

        setContentView(R.layout.dialog_get_coupon_result);
        ImageView img = (ImageView) findViewById(R.id.img);
        TextView tvNumAndMoney = (TextView) findViewById(R.id.tv_num_and_money);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView btnOk = (TextView) findViewById(R.id.btn_reload_or_dismiss);
        View btnCancel = findViewById(R.id.btn_cancel);

        // The cancel button always just closes the dialog, but it is hidden on success, so only
        // the failure layout offers it.
        btnCancel.setOnClickListener(v ->
                GetCouponTipDialog.this.dismiss());
        if (success) {
            btnCancel.setVisibility(View.GONE);
            img.setImageResource(R.drawable.coupon_success);
            tvTitle.setText(R.string.get_coupon_success);
            // num fills the format slot of the success string, so a num of "1" shows that one
            // coupon was received.
            tvNumAndMoney.setText(String.format(ResourceUtil.getString(R.string.get_one_coupon_success), num));
            btnOk.setText(R.string.confirm);
            btnOk.setOnClickListener(v -> GetCouponTipDialog.this.dismiss());
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            img.setImageResource(R.drawable.coupon_fail);
            tvTitle.setText(R.string.get_coupon_fail);
            tvNumAndMoney.setText(message);
            btnOk.setText(R.string.get_coupon_reload);
            // On failure the caller is asked to reload before the dialog closes; a null callBack
            // still closes the dialog.
            btnOk.setOnClickListener(v -> {
                if (callBack != null) callBack.reload();
                GetCouponTipDialog.this.dismiss();
            });
        }

    }


    /**
     * Implemented by the caller to retry the coupon request after a failed claim.
     */
    public interface CallBack {
        void reload();
    }
}
