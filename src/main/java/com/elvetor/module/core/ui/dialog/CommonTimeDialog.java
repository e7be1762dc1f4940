/*
 * Builds a notice dialog from a Builder that collects a title, a text, a show-time flag and a
 * click listener. build() creates the dialog, which reads the builder's values only once, so later
 * builder changes do not affect a dialog that is already built. The confirm button calls the
 * listener first and then dismisses, so the dialog is still open while the listener runs.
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

import java.text.DateFormat;
import java.util.Date;

/**
 * Notice dialog with a title, a text, optionally the time it was shown, and one confirm button.
 * The button runs the listener given to the builder, if any, and closes the dialog.
 */
public class CommonTimeDialog extends Dialog {

    private CommonTimeDialog(Builder builder) {
        super(builder.mContext);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.layout_common_time_dialog);
        ((TextView) findViewById(R.id.common_time_dialog_title)).setText(builder.mTitle);
        ((TextView) findViewById(R.id.common_time_dialog_content)).setText(builder.mContent);
        TextView timeView = findViewById(R.id.common_time_dialog_time);
        // The time view is only ever made visible here, and otherwise keeps the visibility set in
        // the layout. The time shown is the moment the dialog was constructed, not when it was
        // shown, formatted in the default locale's date-time style.
        if (builder.mShowTime) {
            timeView.setText(DateFormat.getDateTimeInstance().format(new Date()));
            timeView.setVisibility(View.VISIBLE);
        }
        // Copied into a final local so the anonymous listener captures only the listener and does
        // not keep a reference to the builder.
        final View.OnClickListener onClick = builder.mOnClick;
        findViewById(R.id.common_time_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onClick(v);
                }
                dismiss();
            }
        });
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mContent;
        private boolean mShowTime;
        private View.OnClickListener mOnClick;

        /**
         * The context is the only required value. Text fields left unset stay null, and the time
         * stays hidden.
         */
        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        /**
         * Shows the current date and time under the text.
         */
        public Builder setShowTime(boolean showTime) {
            mShowTime = showTime;
            return this;
        }

        public Builder setOnClick(View.OnClickListener onClick) {
            mOnClick = onClick;
            return this;
        }

        public CommonTimeDialog build() {
            return new CommonTimeDialog(this);
        }
    }
}
