/*
 * Shows withdrawal requests as rows, followed by one footer row that reads either loading or no
 * more data. getItemCount adds the footer, getItemViewType marks the last position as the footer,
 * and onBindViewHolder fills each content row from the record at the same index. Each row's colors
 * and cancel button follow the numeric drawStatus, while the status text comes from the record.
 * The cancel button hands the record to CallBack. setDataList and setIsShowFooter only store
 * state, so the caller must refresh the view afterwards.
 */
package com.elvetor.allchinabuy.mine.wallet.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.user.WithdrawalsRecordBean;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.utils.DataUtils;

import java.util.List;

/**
 * 提款记录
 */
public class WithDrawalsRecordAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private List<WithdrawalsRecordBean.WithDrawItemsBean> dataList;
    private Activity activity;
    /**
     * false shows the loading text in the footer and true shows no more data. It starts as true.
     */
    private boolean isShowFooter = true;
    private CallBack callBack;

    public WithDrawalsRecordAdapter(List<WithdrawalsRecordBean.WithDrawItemsBean> list, Activity activity, CallBack callBack) {
        this.dataList = list;
        this.activity = activity;
        this.callBack = callBack;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer row, whatever the data.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_public_loading_more, parent, false);
            holder = new FooterViewHolder(view);
        } else {
            // Content rows are inflated through the Activity's inflater, and the footer through
            // the parent's context.
            holder = new ContentViewHolder(activity.getLayoutInflater().inflate(R.layout.item_withdrawals_record, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            final WithdrawalsRecordBean.WithDrawItemsBean withDrawItemsBean = dataList.get(i);

            // addTime is in seconds. Multiplying by 1000L converts it to milliseconds in long
            // arithmetic, so large values do not overflow int.
            contentViewHolder.tvTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", withDrawItemsBean.addTime * 1000L));
            // The account line fills the withdrawals_account format with the pay type name. An
            // empty name sets blank text, so a reused holder does not keep the previous record's
            // account.
            if (!StringUtil.isEmpty(withDrawItemsBean.itemPayTypeName)) {
                contentViewHolder.tvPayType.setText(String.format(activity.getString(R.string.withdrawals_account), withDrawItemsBean.itemPayTypeName));
            } else {
                contentViewHolder.tvPayType.setText("");
            }
            contentViewHolder.tvDrawMoney.setText(DataUtils.formalFloat(withDrawItemsBean.drawMoney));
            // Status 0 is the only one that shows the cancel button. Statuses 0 and 4 color the
            // status red, 1 yellow and 2 green, while 3 grays the status and dims the time,
            // account and amount to a lighter gray. Example: drawStatus 2 gives green status text
            // and no cancel button. A value outside 0 to 4 matches no case and keeps whatever
            // colors and cancel visibility the holder had from its previous binding.
            switch (withDrawItemsBean.drawStatus) {
                case 0:
                    contentViewHolder.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_red));
                    contentViewHolder.tvCancelApply.setVisibility(View.VISIBLE);
                    contentViewHolder.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    contentViewHolder.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    contentViewHolder.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    break;
                case 1:
                    contentViewHolder.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_yello));
                    contentViewHolder.tvCancelApply.setVisibility(View.GONE);
                    contentViewHolder.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    contentViewHolder.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    contentViewHolder.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    break;
                case 2:
                    contentViewHolder.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_green));
                    contentViewHolder.tvCancelApply.setVisibility(View.GONE);
                    contentViewHolder.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    contentViewHolder.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    contentViewHolder.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    break;
                case 3:
                    contentViewHolder.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    contentViewHolder.tvCancelApply.setVisibility(View.GONE);
                    contentViewHolder.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    contentViewHolder.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    contentViewHolder.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    break;
                case 4:
                    contentViewHolder.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_red));
                    contentViewHolder.tvCancelApply.setVisibility(View.GONE);
                    contentViewHolder.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    contentViewHolder.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    contentViewHolder.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    break;
            }

            // The status text comes from itemDrawStatus, separately from the drawStatus number
            // that chose the colors.
            contentViewHolder.tvDrawStatus.setText(withDrawItemsBean.itemDrawStatus);
            // The listener is set on every row, but the button can only be tapped where status 0
            // made it visible. callBack must be non-null.
            contentViewHolder.tvCancelApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.cancelApply(withDrawItemsBean);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            // Set visible on each bind, so the footer row always shows its text.
            holder.itemView.setVisibility(View.VISIBLE);
            if (!isShowFooter) {
                ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.loading);
            } else {
                ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.no_more_data);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, and otherwise one extra row holds the footer. Example: 3
        // records give 4 rows, with positions 0 to 2 as records and 3 as the footer. An empty list
        // gives 1 row, the footer alone.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvPayType;
        TextView tvDrawMoney;
        TextView tvDrawStatus;
        TextView tvCancelApply;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            tvDrawMoney = itemView.findViewById(R.id.tv_drawMoney);
            tvDrawStatus = itemView.findViewById(R.id.tv_drawStatus);
            tvCancelApply = itemView.findViewById(R.id.tv_cancel_apply);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvLoadingMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvLoadingMore = itemView.findViewById(R.id.footer_public_loading_more_text);
        }
    }

    public boolean isShowFooter() {
        return isShowFooter;
    }

    /**
     * Swaps the list reference without notifying. Call notifyDataSetChanged afterwards.
     */
    public void setDataList(List<WithdrawalsRecordBean.WithDrawItemsBean> list) {
        dataList = list;
    }

    /**
     * The value is only stored. It takes effect the next time the footer row is bound.
     */
    public void setIsShowFooter(boolean isShowFooter) {
        this.isShowFooter = isShowFooter;
    }

    public interface CallBack {
        void cancelApply(WithdrawalsRecordBean.WithDrawItemsBean bean);
    }
}
