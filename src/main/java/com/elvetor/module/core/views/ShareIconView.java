/*
 * Compound view that inflates view_share_icon into itself and fills its icon and label from the
 * ShareIconView styleable attributes read out of the XML.
 */
package com.elvetor.module.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.core.R;

public class ShareIconView extends LinearLayout {

    private LinearLayout mLlShare;
    private ImageView mIvShare;
    private TextView mTvShare;

    public ShareIconView(Context context) {
        this(context, null);
    }

    public ShareIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        View view = View.inflate(getContext(), R.layout.view_share_icon, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShareIconView);
        mLlShare = (LinearLayout)view.findViewById(R.id.ll_share);
        mIvShare = (ImageView)view.findViewById(R.id.iv_share);
        mTvShare = (TextView)view.findViewById(R.id.tv_share);
        String title = typedArray.getString(R.styleable.ShareIconView_title);
        // With no icon attribute given, icon_weixin_share is used, so the view always shows some
        // icon.
        int resId = typedArray.getResourceId(R.styleable.ShareIconView_icon, R.drawable.icon_weixin_share);
        // A missing or empty title leaves tv_share with whatever text the inflated layout gives
        // it.
        if(!TextUtils.isEmpty(title)){
            mTvShare.setText(title);
        }
        // The icon is set as the ImageView background rather than its image source, so it is drawn
        // scaled to the view's bounds.
        mIvShare.setBackgroundResource(resId);
    }

}
