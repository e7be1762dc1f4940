/*
 * Shows withdrawable-balance records followed by a footer row that reads either loading or no more
 * data. totalCount caps how many records appear and getItemCount adds the footer. getItemViewType
 * marks the last position as the footer, so the holder that onCreateViewHolder builds depends on
 * the count. Content rows show an icon, pay type, time and amount, and their apply button hands
 * the record to CallBack. setDataList and setIsShowFooter change state without notifying, so the
 * caller must refresh the view.
 */
package com.elvetor.allchinabuy.mine.wallet.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.user.WithdrawalsListBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.List;

/**
 * 可提余额列表数据
 */
public class UsableWithDrawalsListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private List<WithdrawalsListBean.MoneyRecordItemBean> dataList;
    private Activity activity;
    /**
     * Total record count. Records beyond it are not shown even if the list holds more.
     */
    private int totalCount;
    /**
     * false shows the loading text in the footer and true shows no more data. It starts as true.
     */
    private boolean isShowFooter = true;
    private CallBack callBack;

    public UsableWithDrawalsListAdapter(int totalCount, List<WithdrawalsListBean.MoneyRecordItemBean> list, Activity activity, CallBack callBack) {
        this.totalCount = totalCount;
        this.dataList = list;
        this.activity = activity;
        this.callBack = callBack;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. Example: with 5 records and totalCount 20 the
        // count is 6, so position 5 is the footer.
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
            holder = new ContentViewHolder(activity.getLayoutInflater().inflate(R.layout.item_wallet_usable_withdrawals, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Only the first row gets its top block's margins reset to zero.
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                contentViewHolder.linTop.setLayoutParams(layoutParams);
            }

            WithdrawalsListBean.MoneyRecordItemBean moneyRecordItemBean = dataList.get(i);
            // Loads the icon at 100 by 100 with a placeholder drawable. When the URL is empty
            // nothing is loaded into the image.
            if (!StringUtil.isEmpty(moneyRecordItemBean.recordTypeIconUrl)) {
                DdtImageLoader.loadImage(
                        contentViewHolder.imgPayTypeLogo,
                        moneyRecordItemBean.recordTypeIconUrl,
                        100,
                        100, R.drawable.cont_pic_superbuy_normal
                );
            }
            contentViewHolder.tvPayType.setText(moneyRecordItemBean.itemPayType);
            // recordTime is in seconds. Multiplying by 1000L gives milliseconds in long
            // arithmetic, so 2000000000 seconds becomes 2000000000000 ms without int overflow.
            contentViewHolder.tvTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", moneyRecordItemBean.recordTime * 1000L));
            // Concatenating with "" turns the amount into a String before it is passed to setText.
            contentViewHolder.tvEnableCashWithdrawals.setText(moneyRecordItemBean.canWithDrawMoney + "");
            contentViewHolder.tvApplyForCash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // callBack comes from the constructor and is invoked without a null check, so
                    // it must be non-null.
                    callBack.applyWithDrawals(moneyRecordItemBean);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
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
        int count;
        // Counts records plus one footer, capped at totalCount. Examples: 15 records with
        // totalCount 20 give 16 rows. 7 records with totalCount 5 give 6 rows, showing records 0
        // to 4. No records give 0 rows, so the footer does not appear either.
        if (ArrayUtil.size(dataList) <= totalCount) {
            if (ArrayUtil.size(dataList) > 0)
                count = dataList.size() + 1;
            else count = 0;
        } else {
            count = totalCount + 1;
        }
        return count;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linTop;
        private final ImageView imgPayTypeLogo;
        private final TextView tvPayType;
        private final TextView tvTime;
        private final TextView tvEnableCashWithdrawals;
        private final TextView tvApplyForCash;

        public ContentViewHolder(View itemView) {
            super(itemView);
            linTop = itemView.findViewById(R.id.lin_top);
            imgPayTypeLogo = itemView.findViewById(R.id.img_pay_type_logo);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvEnableCashWithdrawals = itemView.findViewById(R.id.tv_enable_cash_withdrawals);
            tvApplyForCash = itemView.findViewById(R.id.tv_apply_for_cash);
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
     * Replaces only the total and the list reference. Call notifyDataSetChanged afterwards for the
     * rows to update.
     */
    public void setDataList(int totalCount, List<WithdrawalsListBean.MoneyRecordItemBean> list) {
        this.totalCount = totalCount;
        dataList = list;
    }

    /**
     * The value is only stored. The footer text changes the next time the footer row is bound.
     */
    public void setIsShowFooter(boolean isShowFooter) {
        this.isShowFooter = isShowFooter;
    }


    public interface CallBack {
        void applyWithDrawals(WithdrawalsListBean.MoneyRecordItemBean moneyRecordItemBean);
    }

}
