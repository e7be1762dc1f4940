/*
 * Thanks the user after a gift is sent, showing the recipient's avatar and nickname. Only its
 * button closes it, and closing runs the listener the caller passed in.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;

public class GiveSuccessDialog extends Dialog {

    public GiveSuccessDialog(Context context, String nickName, String avatar, DialogInterface.OnDismissListener listener) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_give_success);

        ImageView headView = (ImageView) findViewById(R.id.iv_head);
        TextView tvTitle = (TextView) findViewById(R.id.iv_title);

        // The avatar is requested at 200x200, and pc_user_header is passed as the fallback
        // drawable.
        DdtImageLoader.loadImage(headView, avatar, 200, 200, R.drawable.pc_user_header);
        // The "" + nickName concatenation turns a null nickname into the text "null" instead of
        // throwing.
        tvTitle.setText(String.format(context.getResources().getString(R.string.give_thanks), "" + nickName));

        findViewById(R.id.btn_give).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // setCancelable(false) means back and outside touches are ignored, so the dismiss listener
        // runs after the button closes the dialog.
        setOnDismissListener(listener);
        setCancelable(false);
    }
}
