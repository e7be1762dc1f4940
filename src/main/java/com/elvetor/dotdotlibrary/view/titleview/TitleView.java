/*
 * Builds its content by inflating layout_title_view into itself, then finds the left, right and
 * title views by id. The styled attributes are read once, in the constructor. The left and right
 * views get click handling only once a listener is set.
 */
package com.elvetor.dotdotlibrary.view.titleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Title bar of the fragment layouts: a back view on the left, the title in the middle and an
 * optional text on the right. Title and right text come from the titleViewTitle and
 * titleViewRightText attributes.
 */
public class TitleView extends RelativeLayout {

    public interface OnLeftViewListener {
        void onLeftViewonClick(View v);
    }

    public interface OnRightViewListener {
        void OnRightViewonClick(View v);
    }

    /**
     * Both views are looked up once in the constructor; the constructor uses mRightView directly,
     * so it must exist in the inflated layout.
     */
    private final View mLeftView;
    private final TextView mRightView;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_title_view, this);
        mLeftView = findViewById(R.id.title_view_left);
        mRightView = findViewById(R.id.title_view_right);
        // With attrs null, as from the one-argument constructor, both strings come back null, so
        // the title is empty and the right text is hidden.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        ((TextView) findViewById(R.id.title_view_title)).setText(array.getString(R.styleable.TitleView_titleViewTitle));
        String rightText = array.getString(R.styleable.TitleView_titleViewRightText);
        // Recycled once both strings are read; the array is not used after this.
        array.recycle();
        mRightView.setText(rightText);
        // GONE rather than INVISIBLE, so an empty right text takes no room in the bar.
        mRightView.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
    }

    public void setOnLeftViewListener(final OnLeftViewListener listener) {
        // Each call replaces the previous click handler, and the listener receives the clicked
        // view.
        mLeftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftViewonClick(v);
            }
        });
    }

    public void setOnRightViewListener(final OnRightViewListener listener) {
        // Each call replaces the previous click handler, and the listener receives the clicked
        // view.
        mRightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRightViewonClick(v);
            }
        });
    }
}
