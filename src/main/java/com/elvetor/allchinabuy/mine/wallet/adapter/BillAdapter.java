/*
 * Shows wallet bill records in a RecyclerView, one item_my_bill row per record. setData keeps the
 * given list by reference and redraws every row. onBindViewHolder passes each position's record to
 * its ViewHolder, which fills in the name, time, signed amount and an optional remark.
 */
package com.elvetor.allchinabuy.mine.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.user.BillRecordBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;

import java.util.List;

/**
 * 账单的adapter
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {

    /**
     * Rows to show. This is null until setData is called, and the row count is taken from
     * ArrayUtil.size over it.
     */
    private List<BillRecordBean.ItemBean> item;
    private Context mContext;

    public BillAdapter(Context context) {
        this.mContext = context;

    }

    public void setData(List<BillRecordBean.ItemBean> item) {
        this.item = item;
        // Refreshes every row, because the new list may differ from the old one in both length and
        // content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_bill, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(item.get(position));
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(item);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvName;
        private final TextView mTvTime;
        private final TextView mTvRemark;
        private final TextView mTvRecord;

        public ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvRemark = view.findViewById(R.id.tv_remark);
            mTvRecord = view.findViewById(R.id.tv_record);
        }

        public void setData(BillRecordBean.ItemBean bean) {
            mTvName.setText(bean.recordOrderType);
            // payTime is already in milliseconds, as the formatter takes them.
            mTvTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", bean.payTime));
            // tradeType 0 means money in, shown in blue with a "+ " prefix. Any other value is
            // shown in red with "- ". Example: tradeType 0, currencySymbol "$" and currencyPay
            // 12.5 give "+ $12.5".
            mTvRecord.setTextColor(ResourceUtil.getColor(bean.tradeType == 0 ? R.color.light_blue_in_money : R.color.text_red_f13b60));
            mTvRecord.setText((bean.tradeType == 0 ? "+ " : "- ") + bean.currencySymbol + bean.currencyPay);
            // The remark row is hidden when the remark is empty and made visible again otherwise,
            // because holders are reused across records.
            if (!StringUtil.isEmpty(bean.remark)) {
                mTvRemark.setVisibility(View.VISIBLE);
                mTvRemark.setText(ResourceUtil.getString(R.string.wallet_record) + bean.remark);
            } else {
                mTvRemark.setVisibility(View.GONE);
            }
        }
    }


}
