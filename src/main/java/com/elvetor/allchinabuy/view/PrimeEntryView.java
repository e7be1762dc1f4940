/*
 * Inflates its own layout into itself when constructed and offers setters for the tip text and for
 * the whole bar's click.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Bar inviting a user without Prime to open it, with the saving Prime would have brought.
 */
public class PrimeEntryView extends RelativeLayout {
    /**
     * Looked up once in the constructor after inflation; setTvPrimeTip relies on the layout
     * holding tv_prime_tip.
     */
    private final TextView tvPrimeTip;

    public PrimeEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_prime_entry, this);
        tvPrimeTip = findViewById(R.id.tv_prime_tip);
    }

    public void setClickListener(OnClickListener listener) {
        // The listener goes on the whole bar, not only on the tip.
        setOnClickListener(listener);
    }

    public void setTvPrimeTip(String tip) {
        tvPrimeTip.setText(tip);
    }
}
