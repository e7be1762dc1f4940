/*
 * Shows the user's level information on a two-page ViewPager, with a paged list of experience
 * records below it. Both requests start on create. Each area has its own LoadingLayout, and its
 * reload click repeats only that area's request. The activity is UnionLevelRecordAdapter's
 * callback, so the adapter can query canLoadMore and isRefreshing and call loadMore to fetch the
 * next page. Paging is driven by the size of mRecordList and by a flag set in the request's
 * onBefore and onAfter hooks.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.lzy.widget.CircleIndicator;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.union.UnionExperienceRecordBean;
import com.elvetor.allchinabuy.http.bean.union.UnionUserLevelBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.ui.adapter.CommonViewPagerAdapter;
import com.elvetor.allchinabuy.ui.adapter.union.UnionLevelRecordAdapter;
import com.elvetor.allchinabuy.ui.widget.union.UnionExperienceIntroductionView;
import com.elvetor.allchinabuy.ui.widget.union.UnionExperienceUserView;
import com.elvetor.allchinabuy.ui.widget.viewpager_transformer.ViewPagerTransformer;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.DdbBaseActivity;
import com.superbuy.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class UnionUserExperienceActivity extends DdbBaseActivity implements UnionLevelRecordAdapter.Callback {

    private LoadingLayout mInfoLoadingLayout;
    private ViewPager mViewPager;
    private CommonViewPagerAdapter mAdapter; // viewpager适配器
    private UnionExperienceIntroductionView mUnionExperienceIntroductionView; // 自我介绍view
    private UnionExperienceUserView mUnionExperienceUserView; // 个人经验view
    private LoadingLayout mLoadingLayout;
    private ListView mListView;
    private UnionLevelRecordAdapter mRecordAdapter;
    /**
     * PAGE_SIZE is both the page size requested and the threshold: a page shorter than this ends
     * paging.
     */
    private final int PAGE_SIZE = 20;
    /**
     * The same list instance is given to the adapter. Its size picks the next page number, so it
     * is only ever appended to.
     */
    private List<UnionExperienceRecordBean.ListBean> mRecordList = new ArrayList<>();
    /**
     * True from onBefore to onAfter of a record request; getRecordData returns early while it is
     * set, and the adapter reads it through isRefreshing.
     */
    private boolean isRequestingData = false;
    /**
     * Cleared once a page comes back empty or short, and set again by a full page.
     */
    private boolean mCanloadMore = true;

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_user_experience);

        initViews();
        getData();

    }

    @Override
    public void loadMore() {
        getRecordData();
    }

    @Override
    public boolean canLoadMore() {
        return mCanloadMore;
    }

    @Override
    public boolean isRefreshing() {
        return isRequestingData;
    }

    private void initViews(){
        setFinishView(findViewById(R.id.rl_back));
        mViewPager = (ViewPager) findViewById(R.id.view_pager);

        mViewPager.setPageTransformer(false, new ViewPagerTransformer(this));
        List<View> viewList = new ArrayList<>();

        mUnionExperienceUserView = new UnionExperienceUserView(this);
        mUnionExperienceIntroductionView = new UnionExperienceIntroductionView(this);

        viewList.add(mUnionExperienceUserView);
        viewList.add(mUnionExperienceIntroductionView);

        mAdapter = new CommonViewPagerAdapter(viewList);
        mViewPager.setAdapter(mAdapter);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.circle_indicator);
        indicator.setViewPager(mViewPager);

        mInfoLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout_info);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mInfoLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLevelInfo();
            }
        });
        mListView = (ListView) findViewById(R.id.list_view);

        // The activity is passed both as context and as the adapter's Callback.
        mRecordAdapter = new UnionLevelRecordAdapter(this, mRecordList, this);
        mListView.setAdapter(mRecordAdapter);


        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecordData();
            }
        });
    }

    /**
     * 获取信息接口和等级记录接口
     */
    private void getData(){
        getLevelInfo();
        getRecordData();
    }

    private void getLevelInfo() {
        // The loading state is shown on every call, including reloads after an error.
        mInfoLoadingLayout.showLoading();
        UnionApi.getUnionUserLevel(new HttpBaseResponseCallback<UnionUserLevelBean>() {
            @Override
            public void onSuccess(UnionUserLevelBean unionUserLevelBean) {
                // A null body is treated like a network error. On success, both pager views
                // receive the same bean.
                if (unionUserLevelBean == null) {
                    mInfoLoadingLayout.showNetError();
                } else {
                    mInfoLoadingLayout.showSuccess();
                    mUnionExperienceUserView.setData(unionUserLevelBean);
                    mUnionExperienceIntroductionView.setData(unionUserLevelBean);
                }
            }

            @Override
            public void onError(String errorStr, int code) {
                ToastUtil.show(errorStr);
                mInfoLoadingLayout.showNetError();
            }
        }, UnionUserExperienceActivity.class);
    }

    private void getRecordData() {
        if (isRequestingData) return;

        // The full-area loading state is shown only for the first page; later pages rely on the
        // adapter's footer state.
        if (mRecordList.size() == 0){
            mLoadingLayout.showLoading();
        }

        // The page number comes from the loaded count: 0 records request page 1, and 40 records
        // request page 3. This works because only full pages keep paging, so the count is a
        // multiple of 20 whenever another page is asked for.
        UnionApi.getUnionExperienceRecord(mRecordList.size() / PAGE_SIZE + 1, PAGE_SIZE, new HttpBaseResponseCallback<UnionExperienceRecordBean>() {
            @Override
            public void onSuccess(UnionExperienceRecordBean bean) {
                if (bean == null) {
                    getNoData();
                } else {
                    List<UnionExperienceRecordBean.ListBean> datas = bean.list;
                    if (datas == null || datas.size() == 0) {
                        getNoData();
                    } else {
                        appendNewData(datas);
                    }
                }
            }

            @Override
            public void onError(String errorStr, int code) {
                ToastUtil.show(errorStr);

                // When records are already shown, an error only shows a toast and leaves the list
                // in place. mCanloadMore is unchanged, so the adapter may ask again.
                if (mRecordList.size() == 0) {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                UnionUserExperienceActivity.this.isRequestingData = true;
            }

            @Override
            public void onAfter(int id) {
                UnionUserExperienceActivity.this.isRequestingData = false;
            }
        }, UnionIncomeDetailActivity.class);
    }

    /**
     * An empty result on the first page shows the no-data state. On later pages it only stops
     * paging and switches the footer to no-more.
     */
    private void getNoData() {
        if (mRecordList.size() == 0) {
            mLoadingLayout.showNoData();
        }
        mCanloadMore = false;
        mRecordAdapter.showNoMore();
    }

    private void appendNewData(List<UnionExperienceRecordBean.ListBean> list) {
        mLoadingLayout.showSuccess();
        // For example, a page of 20 keeps paging on, while a page of 7 marks the end.
        if (list.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mRecordAdapter.showNoMore();
        } else {
            mCanloadMore = true;
            mRecordAdapter.showSuccess();
        }

        // Records are appended after the footer state is chosen, and the single
        // notifyDataSetChanged then refreshes both the rows and the footer.
        mRecordList.addAll(list);

        mRecordAdapter.notifyDataSetChanged();
    }
}
