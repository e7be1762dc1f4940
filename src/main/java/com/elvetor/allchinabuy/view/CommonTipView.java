/*
 * Compound view that shows a tip text with an optional close icon, built from a layout inflated
 * into this LinearLayout. The whole view hides itself when the tip is empty or when the close icon
 * is tapped. It shows again on a later non-empty setTextTip.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;

/**
 * 普通提示tip
 */
public class CommonTipView extends LinearLayout {

    private TextView tvTip;
    private ImageView imgClose;

    public CommonTipView(Context context) {
        this(context, null);
    }

    public CommonTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, R.layout.layout_common_tip_view, this);
        tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
        imgClose = (ImageView) findViewById(R.id.img_close);
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole tip, not just the icon.
                CommonTipView.this.setVisibility(GONE);
            }
        });

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTipView);
        String tip = typedArray.getString(R.styleable.CommonTipView_text_tip);
        String imgCloseVisibility = typedArray.getString(R.styleable.CommonTipView_img_close_visibility);
        // Only the literal attribute value "visible" shows the icon; any other value, or no
        // attribute, hides it.
        if ("visible".equals(imgCloseVisibility)) {
            imgClose.setVisibility(VISIBLE);
        } else {
            imgClose.setVisibility(GONE);
        }

        // The tip string has already been read, so the array can be recycled before setTip runs.
        typedArray.recycle();
        // Without a text_tip attribute the view starts out GONE.
        setTip(tip);
    }

    private void setTip(CharSequence tip) {
        if (!StringUtil.isEmpty(tip)) {
            this.setVisibility(VISIBLE);
            tvTip.setText(tip);
        } else {
            this.setVisibility(GONE);
        }
    }

    public void setTextTip(CharSequence tip) {
        setTip(tip);
    }

    public void setTextTip(int tip) {
        // Takes a string resource id and resolves it to text before the same empty check.
        setTip(ResourceUtil.getString(tip));
    }

    public void setImgCloseVisibility(int visibility) {
        imgClose.setVisibility(visibility);
    }

    public TextView getTipTextview() {
        return tvTip;
    }
}
