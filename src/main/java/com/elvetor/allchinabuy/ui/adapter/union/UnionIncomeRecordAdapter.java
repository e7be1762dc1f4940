/*
 * Binds income records of four bean types to the same five-text row. getRecordView picks the type
 * with instanceof checks and reduces each record to a title, signed amount, time, detail and
 * status. It then fills the row in one place, with every time shown as a yyyy-MM-dd date from
 * DateUtil.getChinaTime. The base adapter adds the footer and paging.
 */
package com.elvetor.allchinabuy.ui.adapter.union;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The promoter's income rows of one kind, followed by the footer row that asks for the next page:
 * balance entries, goods and freight rewards (IData), invite rewards and withdrawals. A reward shows its settled commission once credited (isGrant 1) and
 * its expected one before.
 */
public class UnionIncomeRecordAdapter extends UnionRecordListAdapter<Object> {

    public UnionIncomeRecordAdapter(Context context, List<Object> list, Callback callback) {
        super(context, list, callback);
    }

    @Override
    protected View getRecordView(Object item, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_union_income_record, parent, false);
        String title;
        String amount;
        long time;
        String detail;
        String status;
        // The checks run in this order and the last branch casts without checking. The list may
        // therefore hold only these four types; anything else throws ClassCastException.
        if (item instanceof UnionRewardRecordBean.ListBean) {
            UnionRewardRecordBean.ListBean entry = (UnionRewardRecordBean.ListBean) item;
            title = entry.remark;
            // Only a positive amount gets a plus; zero and negative amounts get no added sign.
            // Balance entries show an empty status.
            amount = (entry.distributionAmount > 0 ? "+" : "") + NumberUtil.toStringWith2Point(entry.distributionAmount);
            time = entry.distributionTime;
            detail = mContext.getString(R.string.union_income_balance, NumberUtil.toStringWith2Point(entry.balanceAmount));
            status = "";
        } else if (item instanceof IData) {
            IData reward = (IData) item;
            // A reward without a goods name is titled with the freight tab text.
            title = reward.getGoodsName() != null ? reward.getGoodsName() : mContext.getString(R.string.union_income_tab_freight);
            // isGrant 1 shows settleCommission and any other value shows preCommission, both with
            // a plus.
            amount = "+" + NumberUtil.toStringWith2Point(reward.getIsGrant() == 1 ? reward.getSettleCommission() : reward.getPreCommission());
            time = reward.getTime();
            detail = mContext.getString(R.string.union_income_reward_detail, reward.getName(), NumberUtil.toStringWith2Point(reward.getRealMoney()),
                    reward.getRealCommissionRatio(), reward.getStatusName());
            status = reward.getGrantStatusName();
        } else if (item instanceof UnionPromotionRewardDetailBean.OrderListBean) {
            UnionPromotionRewardDetailBean.OrderListBean reward = (UnionPromotionRewardDetailBean.OrderListBean) item;
            title = reward.dsUserName;
            // Unlike the other branches, the commission is appended as it is, without NumberUtil
            // formatting.
            amount = "+" + (reward.isGrant == 1 ? reward.realCommission : reward.preCommission);
            time = reward.createTime;
            detail = mContext.getString(R.string.union_income_order, reward.orderNo, reward.orderStatusName);
            status = reward.grantStatusName;
        } else {
            UnionRewardWithdrawRecordBean.ListBean withdrawal = (UnionRewardWithdrawRecordBean.ListBean) item;
            title = withdrawal.bankName;
            // Withdrawals always show a minus, and their detail line is the bank account.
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
