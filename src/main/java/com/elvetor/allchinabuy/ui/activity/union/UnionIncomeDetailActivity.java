/*
 * Shows one of five income lists at a time, chosen by tab, in a ListView whose adapter asks this
 * activity to loadMore, canLoadMore and isRefreshing. select resets the list and raises
 * mSelection. loadMore works out the page from how many records are held and calls the API for the
 * current tab. Each callback captures the tab and the selection, so a response from an earlier
 * selection is dropped in onSuccess. It also leaves mRequesting alone in onAfter. show appends
 * rows and decides from the page length whether more can be loaded.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.union.UnionFreightRewardDetailBean;
import com.elvetor.allchinabuy.http.bean.union.UnionGoodsRewardDetailBean;
import com.elvetor.allchinabuy.http.bean.union.UnionPromotionRewardDetailBean;
import com.elvetor.allchinabuy.http.bean.union.UnionRewardRecordBean;
import com.elvetor.allchinabuy.http.bean.union.UnionRewardWithdrawRecordBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.ui.adapter.union.UnionIncomeRecordAdapter;
import com.elvetor.allchinabuy.ui.adapter.union.UnionRecordListAdapter;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The promoter's income, one kind at a time under its tab and a page at a time: the balance
 * entries (rewards credited, withdrawals taken), the goods, freight and invite rewards with their
 * settlement, and the withdrawals applied for.
 */
public class UnionIncomeDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener, UnionRecordListAdapter.Callback {

    /**
     * A page shorter than this is the last one.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The order of these ids is the tab index: 0 balance records, 1 goods, 2 freight, 3 invite
     * rewards, 4 withdrawals, as matched in loadMore.
     */
    private static final int[] TABS = {R.id.tv_tab_income, R.id.tv_tab_goods, R.id.tv_tab_freight, R.id.tv_tab_promotion, R.id.tv_tab_withdraw};

    /**
     * Holds Object because each tab fills it with a different row bean type, and the same list is
     * shared with the adapter.
     */
    private final List<Object> mRecords = new ArrayList<>();
    private UnionIncomeRecordAdapter mAdapter;
    private TextView mTvEmpty;
    /**
     * Index into TABS of the tab shown.
     */
    private int mTab;
    /**
     * Counts select calls; responses are kept only if they carry the current count.
     */
    private int mSelection;
    /**
     * True while the current selection has a page in flight; it blocks a second loadMore.
     */
    private boolean mRequesting;
    /**
     * Set by show: true only when the last page came back full.
     */
    private boolean mCanLoadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_income_detail);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        mTvEmpty = findViewById(R.id.tv_empty);
        mAdapter = new UnionIncomeRecordAdapter(this, mRecords, this);
        ((ListView) findViewById(R.id.list_view)).setAdapter(mAdapter);
        select(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TABS.length; i++) {
            // A tap on the tab already shown does nothing, so it does not reload or clear.
            if (TABS[i] == v.getId() && i != mTab) {
                select(i);
            }
        }
    }

    /**
     * Shows the tab's kind from its first page; a page of the tab left that answers later is
     * dropped.
     */
    private void select(int tab) {
        mTab = tab;
        // Raised before loading, so every request made for an earlier selection, even one for the
        // same tab, is now stale.
        mSelection++;
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(getResources().getColor(i == tab ? R.color.common_union_green : R.color.t999));
        }
        mRecords.clear();
        // Cleared even if the old tab still has a request in flight, so the new tab can start its
        // first page at once.
        mRequesting = false;
        mTvEmpty.setVisibility(View.GONE);
        mAdapter.showSuccess();
        loadMore();
    }

    @Override
    public void loadMore() {
        if (mRequesting) {
            return;
        }
        mRequesting = true;
        // With 40 records held this asks for page 40 / 20 + 1 = 3; right after select it is page
        // 1.
        int page = mRecords.size() / PAGE_SIZE + 1;
        int tab = mTab;
        // Copied into locals so the anonymous callbacks can compare them when they run.
        int selection = mSelection;
        if (tab == 0) {
            UnionApi.getUnionRewardRecord(page, PAGE_SIZE, new PageCallback<UnionRewardRecordBean>(tab) {
                @Override
                public void onSuccess(UnionRewardRecordBean data) {
                    // A null body is passed on as null rows, which ends paging and shows the empty
                    // view if nothing is held.
                    if (selection == mSelection) show(tab, data == null ? null : data.list);
                }
            }, UnionIncomeDetailActivity.class);
        } else if (tab == 1) {
            UnionApi.getUnionGoodsRewardDetail(page, PAGE_SIZE, new PageCallback<UnionGoodsRewardDetailBean>(tab) {
                @Override
                public void onSuccess(UnionGoodsRewardDetailBean data) {
                    if (selection == mSelection) show(tab, data == null ? null : data.orderList);
                }
            }, UnionIncomeDetailActivity.class);
        } else if (tab == 2) {
            UnionApi.getUnionFreightRewardDetail(page, PAGE_SIZE, new PageCallback<UnionFreightRewardDetailBean>(tab) {
                @Override
                public void onSuccess(UnionFreightRewardDetailBean data) {
                    if (selection == mSelection) show(tab, data == null ? null : data.orderList);
                }
            }, UnionIncomeDetailActivity.class);
        } else if (tab == 3) {
            UnionApi.getUnionPromotionRewardDetail(page, PAGE_SIZE, new PageCallback<UnionPromotionRewardDetailBean>(tab) {
                @Override
                public void onSuccess(UnionPromotionRewardDetailBean data) {
                    if (selection == mSelection) show(tab, data == null ? null : data.orderList);
                }
            }, UnionIncomeDetailActivity.class);
        } else {
            UnionApi.getUnionWithdrawRecord(page, PAGE_SIZE, new PageCallback<UnionRewardWithdrawRecordBean>(tab) {
                @Override
                public void onSuccess(UnionRewardWithdrawRecordBean data) {
                    if (selection == mSelection) show(tab, data == null ? null : data.list);
                }
            }, UnionIncomeDetailActivity.class);
        }
    }

    @Override
    public boolean canLoadMore() {
        return mCanLoadMore;
    }

    @Override
    public boolean isRefreshing() {
        return mRequesting;
    }

    private void show(int tab, List<?> rows) {
        if (tab != mTab) {
            return;
        }
        if (rows != null) {
            mRecords.addAll(rows);
        }
        // With 20 rows the next page is allowed; 19 rows, no rows or null mark the end.
        mCanLoadMore = rows != null && rows.size() == PAGE_SIZE;
        mTvEmpty.setVisibility(mRecords.isEmpty() ? View.VISIBLE : View.GONE);
        if (mCanLoadMore) {
            mAdapter.showSuccess();
        } else {
            mAdapter.showNoMore();
        }
    }

    private abstract class PageCallback<T> extends HttpBaseResponseCallback<T> {
        private final int tab;
        /**
         * The initializer reads mSelection when the callback is built inside loadMore, so it
         * equals the local that onSuccess checks.
         */
        private final int selection = mSelection;

        PageCallback(int tab) {
            this.tab = tab;
        }

        @Override
        public void onError(String msg, int code) {
            ToastUtil.show(msg);
        }

        @Override
        public void onAfter(int id) {
            // Only the current tab and selection may clear the flag, so a late answer from an
            // earlier one cannot let a duplicate request through.
            if (tab == mTab && selection == mSelection) {
                mRequesting = false;
            }
        }
    }
}
