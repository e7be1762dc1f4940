/*
 * Builds a promoter task dialog through a Builder that creates it at once and writes into its
 * views in each setter. setImagePicture turns a link into a QR picture with QrcodeUtil, at a size
 * taken from a dimension resource, and makes the picture visible only then. The sure button has no
 * listener until setSureOnClick and never dismisses on its own, so a caller that wants it to close
 * the dialog must call dismiss in its listener.
 */
package com.elvetor.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.core.R;
import com.elvetor.module.core.utils.QrcodeUtil;

/**
 * Promoter task dialog: a title, a text, an optional QR code picture and one action button. The
 * builder creates the dialog at once, so its setters also work after build(). The action button
 * does not close the dialog; the close icon does.
 */
public class CommonUnionTaskDialog extends Dialog {

    private CommonUnionTaskDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.layout_common_union_task_dialog);
        // Only the close icon dismisses; it is wired here so that every built dialog can be
        // closed.
        findViewById(R.id.common_union_task_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static class Builder {

        private final CommonUnionTaskDialog mDialog;

        /**
         * @param type 0 for the share-link task, 1 for the QR code task; the QR picture itself
         *             comes from setImagePicture
         */
        public Builder(Context context, int type) {
            mDialog = new CommonUnionTaskDialog(context);
        }

        public CommonUnionTaskDialog build() {
            return mDialog;
        }

        public Builder setTitle(String title) {
            ((TextView) mDialog.findViewById(R.id.common_union_task_dialog_title)).setText(title);
            return this;
        }

        public Builder setContent(String content) {
            ((TextView) mDialog.findViewById(R.id.common_union_task_dialog_content)).setText(content);
            return this;
        }

        public Builder setSureButtonStr(String text) {
            ((TextView) mDialog.findViewById(R.id.common_union_task_dialog_sure)).setText(text);
            return this;
        }

        /**
         * Replaces any earlier listener on the button; passing null leaves the button with no
         * click action.
         */
        public Builder setSureOnClick(View.OnClickListener listener) {
            mDialog.findViewById(R.id.common_union_task_dialog_sure).setOnClickListener(listener);
            return this;
        }

        /**
         * Shows the QR code of the given link.
         */
        public Builder setImagePicture(String link) {
            ImageView imageView = mDialog.findViewById(R.id.common_union_task_dialog_image);
            // getDimensionPixelSize converts the dimension to whole pixels for the current screen
            // density. The same value is used for width and height, so the code is square.
            int size = mDialog.getContext().getResources().getDimensionPixelSize(R.dimen.widgets_qr_code_size);
            imageView.setImageBitmap(QrcodeUtil.generateBitmap(link, size, size));
            imageView.setVisibility(View.VISIBLE);
            return this;
        }
    }
}
