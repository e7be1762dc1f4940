package com.elvetor.allchinabuy.ui.adapter.union;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.union.IData;
import com.elvetor.allchinabuy.http.bean.union.UnionPromotionRewardDetailBean;
import com.elvetor.allchinabuy.http.bean.union.UnionRewardRecordBean;
import com.elvetor.allchinabuy.http.bean.union.UnionRewardWithdrawRecordBean;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.NumberUtil;

import java.util.List;

/**
 * The promoter's income rows of one kind, followed by one footer row that asks for the next page
 * as UnionLevelRecordAdapter's does: balance entries, goods and freight rewards (IData), invite
 * rewards and withdrawals. A reward shows its settled commission once credited (isGrant 1) and
 * its expected one before.
 */
public class UnionIncomeRecordAdapter extends BaseAdapter {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context mContext;
    private final List<Object> mList;
    private final UnionLevelRecordAdapter.Callback mCallback;
    private boolean mNoMore;

    public UnionIncomeRecordAdapter(Context context, List<Object> list, UnionLevelRecordAdapter.Callback callback) {
        mContext = context;
        mList = list;
        mCallback = callback;
    }

    public void showNoMore(boolean noMore) {
        mNoMore = noMore;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.isEmpty() ? 0 : mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mList.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (getItemViewType(position) == TYPE_FOOTER) {
            View footer = convertView != null ? convertView : inflater.inflate(R.layout.footer_public_loading_more, parent, false);
            ((TextView) footer.findViewById(R.id.footer_public_loading_more_text)).setText(mNoMore ? R.string.no_more_data : R.string.loading);
            if (mCallback.canLoadMore() && !mCallback.isRefreshing()) {
                mCallback.loadMore();
            }
            return footer;
        }
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_union_income_record, parent, false);
        Object item = mList.get(position);
        String title;
        String amount;
        long time;
        String detail;
        String status;
        if (item instanceof UnionRewardRecordBean.ListBean) {
            UnionRewardRecordBean.ListBean entry = (UnionRewardRecordBean.ListBean) item;
            title = entry.remark;
            amount = (entry.distributionAmount > 0 ? "+" : "") + NumberUtil.toStringWith2Point(entry.distributionAmount);
            time = entry.distributionTime;
            detail = mContext.getString(R.string.union_income_balance, NumberUtil.toStringWith2Point(entry.balanceAmount));
            status = "";
        } else if (item instanceof IData) {
            IData reward = (IData) item;
            title = reward.getGoodsName() != null ? reward.getGoodsName() : mContext.getString(R.string.union_income_tab_freight);
            amount = "+" + NumberUtil.toStringWith2Point(reward.getIsGrant() == 1 ? reward.getSettleCommission() : reward.getPreCommission());
            time = reward.getTime();
            detail = mContext.getString(R.string.union_income_reward_detail, reward.getName(), NumberUtil.toStringWith2Point(reward.getRealMoney()),
                    reward.getRealCommissionRatio(), reward.getStatusName());
            status = reward.getGrantStatusName();
        } else if (item instanceof UnionPromotionRewardDetailBean.OrderListBean) {
            UnionPromotionRewardDetailBean.OrderListBean reward = (UnionPromotionRewardDetailBean.OrderListBean) item;
            title = reward.dsUserName;
            amount = "+" + (reward.isGrant == 1 ? reward.realCommission : reward.preCommission);
            time = reward.createTime;
            detail = mContext.getString(R.string.union_income_order, reward.orderNo, reward.orderStatusName);
            status = reward.grantStatusName;
        } else {
            UnionRewardWithdrawRecordBean.ListBean withdrawal = (UnionRewardWithdrawRecordBean.ListBean) item;
            title = withdrawal.bankName;
            amount = "-" + NumberUtil.toStringWith2Point(withdrawal.amount);
            time = withdrawal.applyTime;
            detail = withdrawal.bankAccount;
            status = withdrawal.statusName;
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_amount)).setText(amount);
        ((TextView) view.findViewById(R.id.tv_date)).setText(DateUtil.getChinaTime("yyyy-MM-dd", time));
        ((TextView) view.findViewById(R.id.tv_detail)).setText(detail);
        ((TextView) view.findViewById(R.id.tv_status)).setText(status);
        return view;
    }
}
