/*
 * Builds a promoter invite-code dialog. Its Builder creates the dialog, looks up the views
 * immediately and then sets them directly. The code field starts disabled. The edit button enables
 * it, focuses it, puts the cursor at the end and relabels the sure button. The sure button does
 * only what setSureOnClick assigns to it. setEditeCodeSave hands the current text to the save
 * listener whenever a caller invokes it, and the close icon dismisses the dialog.
 */
package com.elvetor.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.core.R;

/**
 * Promoter dialog that shows the user's invite code and lets it be edited and saved. The builder
 * creates the dialog at once, so its setters also work after build().
 */
public class CommonUnionInviteDialog extends Dialog {

    /**
     * Private, so instances come only from a Builder, which holds the single dialog it creates.
     */
    private CommonUnionInviteDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.layout_common_union_invite_dialog);
        findViewById(R.id.common_union_invite_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static class Builder {

        /**
         * Callback for setEditeCodeSave; it receives the text in the field at the moment of that
         * call.
         */
        public interface SaveInviteCodeOnclick {
            void saveInviteOnlick(String code);
        }

        private final Context mContext;
        private final CommonUnionInviteDialog mDialog;
        /**
         * These views are looked up once in the constructor, so every setter and getter acts on
         * the same dialog's views.
         */
        private final EditText mInviteEditText;
        private final TextView mSureTextView;
        private final View mEditButton;
        private SaveInviteCodeOnclick mSaveInviteCodeOnclick;

        public Builder(Context context) {
            mContext = context;
            mDialog = new CommonUnionInviteDialog(context);
            mInviteEditText = mDialog.findViewById(R.id.common_union_invite_dialog_code);
            mSureTextView = mDialog.findViewById(R.id.common_union_invite_dialog_sure);
            mEditButton = mDialog.findViewById(R.id.common_union_invite_dialog_edit);
            mEditButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEditeCodeEnable();
                }
            });
            // Disabled at the start, so the code stays read-only until the edit button or
            // setEditeCodeEnable() turns editing on.
            setEditeCodeEnable(false);
        }

        public CommonUnionInviteDialog build() {
            return mDialog;
        }

        public Builder setTitle(String title) {
            ((TextView) mDialog.findViewById(R.id.common_union_invite_dialog_title)).setText(title);
            return this;
        }

        public Builder setContent(String content) {
            ((TextView) mDialog.findViewById(R.id.common_union_invite_dialog_content)).setText(content);
            return this;
        }

        public Builder setInviteCode(String inviteCode) {
            mInviteEditText.setText(inviteCode);
            return this;
        }

        public Builder setEditButtonGone() {
            mEditButton.setVisibility(View.GONE);
            return this;
        }

        public Builder setSureButtonStr(String text) {
            mSureTextView.setText(text);
            return this;
        }

        public Builder setSureOnClick(View.OnClickListener listener) {
            mSureTextView.setOnClickListener(listener);
            return this;
        }

        public Builder setSaveInviteCodeOnclick(SaveInviteCodeOnclick saveInviteCodeOnclick) {
            mSaveInviteCodeOnclick = saveInviteCodeOnclick;
            return this;
        }

        /**
         * Returns the live field and button, so callers can read or restyle them directly, for
         * example to read the code after editing.
         */
        public EditText getEdiTextInvite() {
            return mInviteEditText;
        }

        public TextView getSureTextView() {
            return mSureTextView;
        }

        /**
         * Starts editing: the code becomes editable and the sure button reads "Save".
         */
        public Builder setEditeCodeEnable() {
            setEditeCodeEnable(true);
            mInviteEditText.requestFocus();
            // Selecting at length() puts the cursor after the last character; for a 6-character
            // code the cursor goes to position 6.
            mInviteEditText.setSelection(mInviteEditText.length());
            // Only the label changes; the sure button's click listener stays whatever
            // setSureOnClick assigned.
            mSureTextView.setText(mContext.getString(R.string.widgets_save));
            return this;
        }

        public Builder setEditeCodeEnable(boolean enable) {
            mInviteEditText.setEnabled(enable);
            return this;
        }

        /**
         * Hands the edited code to the SaveInviteCodeOnclick listener.
         */
        public Builder setEditeCodeSave() {
            // Without a listener this call does nothing. The text is passed as typed, without
            // trimming, and an empty field gives an empty string.
            if (mSaveInviteCodeOnclick != null) {
                mSaveInviteCodeOnclick.saveInviteOnlick(mInviteEditText.getText().toString());
            }
            return this;
        }
    }
}
