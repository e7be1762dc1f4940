/*
 * Numeric keypad for a pay password: ten digit keys and one delete key, all from one layout, send
 * their clicks to this view. The view keeps the typed digits in a string capped at six characters.
 * After each change it passes the new string first to the registered Callback and then to the
 * bound PayPasswordView. Both listeners are optional and may be attached in any order, but changes
 * made before they are attached are not replayed to them.
 */
package com.elvetor.allchinabuy.ui.views.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.StringUtil;

public class PayPasswordBordView extends RelativeLayout implements View.OnClickListener {

    public interface Callback {
        void onPasswordChange(String currentPassword);
    }

    private Callback callback;
    private PayPasswordView mPayPasswordView;

    /**
     * Starts empty; itemClick also handles a null value by starting a new string.
     */
    private String mCurrentText = "";

    public PayPasswordBordView(Context context) {
        this(context, null);
    }

    public PayPasswordBordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordBordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onClick(View v) {
        // Each key id maps to its digit, and the delete key maps to delete; clicks from any other
        // id are ignored.
        int id = v.getId();
        if (id == R.id.piv_0) {
            itemClick(0);
        } else if (id == R.id.piv_1) {
            itemClick(1);
        } else if (id == R.id.piv_2) {
            itemClick(2);
        } else if (id == R.id.piv_3) {
            itemClick(3);
        } else if (id == R.id.piv_4) {
            itemClick(4);
        } else if (id == R.id.piv_5) {
            itemClick(5);
        } else if (id == R.id.piv_6) {
            itemClick(6);
        } else if (id == R.id.piv_7) {
            itemClick(7);
        } else if (id == R.id.piv_8) {
            itemClick(8);
        } else if (id == R.id.piv_9) {
            itemClick(9);
        } else if (id == R.id.rl_delete) {
            delete();
        }
    }

    private void init() {
        inflate(getContext(), R.layout.layout_pay_pwd_bord, this);

        findViewById(R.id.piv_0).setOnClickListener(this);
        findViewById(R.id.piv_1).setOnClickListener(this);
        findViewById(R.id.piv_2).setOnClickListener(this);
        findViewById(R.id.piv_3).setOnClickListener(this);
        findViewById(R.id.piv_4).setOnClickListener(this);
        findViewById(R.id.piv_5).setOnClickListener(this);
        findViewById(R.id.piv_6).setOnClickListener(this);
        findViewById(R.id.piv_7).setOnClickListener(this);
        findViewById(R.id.piv_8).setOnClickListener(this);
        findViewById(R.id.piv_9).setOnClickListener(this);
        findViewById(R.id.rl_delete).setOnClickListener(this);

    }

    /**
     * A digit is appended only while fewer than six are held, and each accepted press notifies the
     * listeners. For example, "12345" plus 6 gives "123456", and a further press is dropped
     * without any notification.
     */
    private void itemClick(int i) {
        if (mCurrentText == null) {
            mCurrentText = "" + i;
            notifyDataChange();
        } else {
            if (mCurrentText.length() < 6) {
                mCurrentText = mCurrentText + i;
                notifyDataChange();
            }
        }
    }

    /**
     * Drops the last character; on an empty string nothing changes and no listener is called.
     */
    private void delete() {
        if (!(StringUtil.isEmpty(mCurrentText))) {
            String substring = mCurrentText.substring(0, mCurrentText.length() - 1);
            mCurrentText = substring;
            notifyDataChange();
        }
    }

    /**
     * Always notifies, even when the text was already empty, so listeners can reset their display.
     */
    public void clear() {
        mCurrentText = "";
        notifyDataChange();
    }

    /**
     * The Callback sees the new text before the bound view redraws.
     */
    private void notifyDataChange() {
        if (callback != null) {
            callback.onPasswordChange(mCurrentText);
        }

        if (mPayPasswordView != null) {
            mPayPasswordView.setPassword(mCurrentText);
        }
    }

    public void bindPasswordView(PayPasswordView passwordView) {
        this.mPayPasswordView = passwordView;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
