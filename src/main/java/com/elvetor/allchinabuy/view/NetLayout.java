/*
 * A frame that switches between three child views: an error panel, a loading indicator and the
 * content view. These come from layout_net_merge and are found by id in onFinishInflate, which
 * runs when the view is inflated from XML. showLayout relies on those lookups. T is the content
 * view's class, and getContent returns the content cast to it. Tapping the error panel asks the
 * INet set through setNetOperation to reload.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.elvetor.allchinabuy.R;

public class NetLayout<T extends View> extends FrameLayout {

    public enum ShowLayout {
        NET_ERROR, LOADING, RESULT, RESULT_AND_LOADING
    }

    private T mContent;

    private View mLoadingView;

    private View mNetErrorLy;
    private Context mContext;
    private INet netOperation;

    /**
     * The reload happens only if setNetOperation has supplied a handler.
     */
    private OnClickListener mNetErrorLyClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != netOperation){
                netOperation.reLoad();
            }
        }
    };

    public NetLayout(Context context) {
        this(context, null);
    }

    public NetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The merge layout's children are attached directly to this frame.
        View.inflate(context, R.layout.layout_net_merge, this);
    }

    public interface INet {
        void reLoad();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mNetErrorLy = findViewById(R.id.layout_net_error);
        mNetErrorLy.setOnClickListener(mNetErrorLyClickListener);

        mLoadingView = findViewById(R.id.loading);
        // Brought to the front so the indicator draws above the content when both are visible.
        mLoadingView.bringToFront();

        // The cast is unchecked. A mismatched T only fails where the result of getContent is used
        // as T.
        mContent = (T) findViewById(R.id.content);

        // The content is shown by default.
        showLayout(ShowLayout.RESULT);
    }

    public void showLoading() {
        showLayout(ShowLayout.LOADING);
    }

    public void showResult() {
        showLayout(ShowLayout.RESULT);
    }

    public void showNetError() {
        showLayout(ShowLayout.NET_ERROR);
    }

    public void showResultAndLoading() {
        showLayout(ShowLayout.RESULT_AND_LOADING);
    }

    public void showLayout(ShowLayout showLayout) {
        // GONE rather than INVISIBLE, so hidden views take no space. RESULT_AND_LOADING shows the
        // content with the loader on top.
        mNetErrorLy.setVisibility(showLayout == ShowLayout.NET_ERROR ? View.VISIBLE : View.GONE);
        mLoadingView.setVisibility(showLayout == ShowLayout.LOADING || showLayout == ShowLayout.RESULT_AND_LOADING ? View.VISIBLE:View.GONE);
        mContent.setVisibility(showLayout == ShowLayout.RESULT || showLayout == ShowLayout.RESULT_AND_LOADING? View.VISIBLE  : View.GONE);
    }

    public T getContent() {
        return mContent;
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    public View getNetErrorLy() {
        return mNetErrorLy;
    }

    public void setNetOperation(INet net) {
        netOperation = net;
    }
}
