/*
 * Shows a title, a value and a copy button, taken from view_payee_info. The two- and
 * three-argument constructors call init, which binds the text views the setters use. The
 * context-only constructor does not. setValue also makes the copy button place the value on the
 * clipboard and confirm with a toast.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.utils.ClipBoardUtil;

public class PayeeInfoView extends LinearLayout {

    private TextView mTvTitle;
    private TextView mTvCopy;
    private TextView mTvValue;

    public PayeeInfoView(Context context) {
        super(context);
    }

    public PayeeInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayeeInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addView(init());
    }

    /**
     * Binds the three text fields from view_payee_info and returns the inflated view. This method
     * does not add it to the layout; the view made from XML adds it to itself.
     */
    public View init() {
        // Inflated with a null root, so the result must be added to a parent, as the
        // three-argument constructor does.
        View content = View.inflate(getContext(), R.layout.view_payee_info, null);
        mTvTitle = (TextView) content.findViewById(R.id.tv_title);
        mTvCopy = (TextView) content.findViewById(R.id.tv_copy);
        mTvValue = (TextView) content.findViewById(R.id.tv_value);


        return content;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
        // Each call replaces the listener, so a tap copies the value from the latest setValue
        // call.
        mTvCopy.setOnClickListener((View v) -> {
                ClipBoardUtil.setClipBoardContent(value);
                ToastUtil.show(R.string.copy_order_no_success);
        });
    }
}
