/*
 * Base fragment for MVP screens: it inflates the subclass layout, wires an optional back button
 * and title bar, and finds optional state views (content container, loading image, network error,
 * no data) whose visibility the MvpView methods switch between. Each state view is looked up by a
 * fixed id and may be null when the layout lacks it, so every switch checks for null first. A host
 * activity that implements BackHandledInterface is given this fragment on each onStart.
 */
package com.elvetor.allchinabuy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.activity.BaseActivity;
import com.elvetor.allchinabuy.base.view.MvpView;
import com.elvetor.allchinabuy.logs.SuperbuyLog;
import com.elvetor.dotdotlibrary.view.titleview.TitleView;
import com.elvetor.module.core.base.BaseBaseFragment;

public abstract class BaseFragment extends BaseBaseFragment implements MvpView{


    /**
     * Implemented by a host activity; onStart passes this fragment to it, so the activity holds
     * the fragment that started most recently.
     */
    public interface BackHandledInterface {
        public void setSelectedFragment(BaseFragment selectedFragment);
    }

    protected BackHandledInterface mBackHandledInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hosts that do not implement the interface leave mBackHandledInterface null, and onStart
        // then skips the report.
        if (getActivity() instanceof BackHandledInterface) {
            mBackHandledInterface = (BackHandledInterface) this.getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBackHandledInterface != null) {
            mBackHandledInterface.setSelectedFragment(this);
        }
    }

    protected View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's layout attributes from XML are not
        // applied.
        View view = inflater.inflate(getLayoutID(), null);
        SuperbuyLog.e("fragment oncreate " + getClass().getSimpleName());
        // rootView must be set before initBaseView, which looks up every view inside it; initData
        // runs afterwards so it can use those views.
        rootView = view;
        initBaseView();
        initData();
        return view;
    }

    public void refresh() {

    }

    protected void initBaseView() {
        iv_back = rootView.findViewById(R.id.iv_back);
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back icon calls onBackPressed directly, so overriding leftOnClick does
                    // not change what it does.
                    getActivity().onBackPressed();
                }
            });
        }
        titleView = (TitleView) rootView.findViewById(R.id.titleBar);
        if (titleView != null) {
            // Title bar clicks go through leftOnClick and rightOnClick, so subclasses change them
            // by overriding those methods.
            titleView.setOnLeftViewListener(new TitleView.OnLeftViewListener() {
                @Override
                public void onLeftViewonClick(View v) {
                    leftOnClick();
                }
            });
            titleView.setOnRightViewListener(new TitleView.OnRightViewListener() {
                @Override
                public void OnRightViewonClick(View v) {
                    rightOnClick();
                }
            });
        }

        layoutNetError = (LinearLayout) rootView.findViewById(R.id.layout_net_error);
        layoutLoadingImg = (ImageView) rootView.findViewById(R.id.layout_loading_img);
        layoutNoData = (LinearLayout) rootView.findViewById(R.id.layout_no_data);
        layoutContainer = (RelativeLayout) rootView.findViewById(R.id.rl_container);
    }

    /**
     * Set in initBaseView; each of these is null when the layout has no view with the matching id.
     */
    protected View iv_back;
    protected TitleView titleView;
    protected LinearLayout layoutNetError;
    protected ImageView layoutLoadingImg;
    protected LinearLayout layoutNoData;
    protected RelativeLayout layoutContainer;


    public abstract int getLayoutID();

    public void initData() {
    }

    public boolean onBackPress() {
        return false;
    }

    public void leftOnClick() {
        getActivity().onBackPressed();
    }

    public void rightOnClick() {

    }

    protected View getRootView() {
        return rootView;
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }


    /**********************    MvpView   ************************************/


    @Override
    public void showLoading() {
        // Leaves only the loading image visible; the container, error and no-data views are
        // hidden.
        if (null != layoutContainer) {
            layoutContainer.setVisibility(View.GONE);
        }
        if (null != layoutNetError) {
            layoutNetError.setVisibility(View.GONE);
        }
        if (null != layoutLoadingImg) {
            layoutLoadingImg.setVisibility(View.VISIBLE);
        }
        if (null != layoutNoData) {
            layoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Does not touch the error or no-data views, so it restores the content cleanly only after
        // showLoading has hidden them.
        if (null != layoutLoadingImg) {
            layoutLoadingImg.setVisibility(View.GONE);
        }
        if (null != layoutContainer) {
            layoutContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        if (null != layoutNetError) {
            layoutNetError.setVisibility(View.VISIBLE);
            // Tapping the error view calls refresh, which does nothing unless a subclass overrides
            // it.
            layoutNetError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refresh();
                }
            });
        }
        if (null != layoutLoadingImg) {
            layoutLoadingImg.setVisibility(View.GONE);
        }
        if (null != layoutNoData) {
            layoutNoData.setVisibility(View.GONE);
        }
        if (null != layoutContainer) {
            layoutContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        if (null != layoutNetError) {
            layoutNetError.setVisibility(View.GONE);
            // The error view is hidden here but still gets the refresh listener; showError sets
            // the listener again when it shows the view.
            layoutNetError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refresh();
                }
            });
        }
        if (null != layoutLoadingImg) {
            layoutLoadingImg.setVisibility(View.GONE);
        }
        if (null != layoutNoData) {
            layoutNoData.setVisibility(View.VISIBLE);
        }
        if (null != layoutContainer) {
            layoutContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
