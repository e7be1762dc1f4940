/*
 * Shows a progress layout whose message view DialogUtil fills through the package-private
 * setMessage.
 */
package com.elvetor.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elvetor.allchinabuy.core.R;

/**
 * Small progress dialog shown while a request runs. It cannot be closed by touching outside.
 */
public class LoadingDialog extends Dialog {

    private final TextView mMessageView;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.layout_loading_dialog);
        setCanceledOnTouchOutside(false);
        // Looked up once, after setContentView, which must run first for findViewById to find the
        // view.
        mMessageView = findViewById(R.id.loading_dialog_message);
    }

    void setMessage(String message) {
        // Only setMessage makes the view visible, so a dialog that never gets a message keeps the
        // visibility set in the layout.
        mMessageView.setText(message);
        mMessageView.setVisibility(View.VISIBLE);
    }
}
