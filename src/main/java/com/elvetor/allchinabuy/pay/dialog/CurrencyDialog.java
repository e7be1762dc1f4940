/*
 * A translucent dialog that lists currency codes as tags from CurrencyAdapter in a flow layout. It
 * holds the caller's list by reference and reads it again at every show().
 */
package com.elvetor.allchinabuy.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.pay.adapter.CurrencyAdapter;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.superbuy.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * Lets the user pick one currency code of the given list; a pick is reported to the listener and
 * closes the dialog.
 */
public class CurrencyDialog extends Dialog {

    public interface OnSelectCurrencyCodeListener {
        void onSelectCurrencyCode(String currencyCode);
    }

    private final List<String> mCurrencyList;
    private final OnSelectCurrencyCodeListener mListener;
    private final FlowLayout mFlowLayout;
    private final CurrencyAdapter mAdapter;

    public CurrencyDialog(Context context, List<String> currencyList, OnSelectCurrencyCodeListener listener) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_currency);
        mCurrencyList = currencyList;
        mListener = listener;
        mAdapter = new CurrencyAdapter(context);
        mFlowLayout = findViewById(R.id.flow_layout_currency);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * The tags are rebuilt on each show, so a list the caller filled later is shown in full.
     */
    @Override
    public void show() {
        // Old tags are removed first so repeated shows don't stack duplicates, e.g. three codes
        // shown twice still give three tags.
        mFlowLayout.removeAllViews();
        for (int i = 0; i < ArrayUtil.size(mCurrencyList); i++) {
            String currencyCode = mCurrencyList.get(i);
            View tag = mAdapter.getView(mFlowLayout, i, currencyCode);
            // Only the tag's tv_currency view takes the pick, not the whole tag.
            tag.findViewById(R.id.tv_currency).setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs, so the listener may open
                // another dialog or screen on top.
                dismiss();
                mListener.onSelectCurrencyCode(currencyCode);
            });
            mFlowLayout.addView(tag);
        }
        super.show();
    }
}
