/*
 * Supplies a FlowLayout with one inflated tag_layout_currency view per currency string, writing
 * the string into tv_currency.
 */
package com.elvetor.allchinabuy.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.flowlayout.FlowLayout;
import com.superbuy.widget.flowlayout.TagAdapter;

public class CurrencyAdapter extends TagAdapter<String> {
    private Context mContext;
    public CurrencyAdapter(Context context){
        this.mContext = context;
    }
    @Override
    public View getView(FlowLayout parent, int position, String currencyString) {
        // Inflates with a null parent, so each call creates a fresh view and the XML root's layout
        // params are not applied against the FlowLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_layout_currency, null);
        TextView textView = view.findViewById(R.id.tv_currency);
        textView.setText(currencyString);
        return view;
    }
}
