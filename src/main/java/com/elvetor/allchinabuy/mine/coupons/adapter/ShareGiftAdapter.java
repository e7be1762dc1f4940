/*
 * Shows a list of unfinished gift activities in a RecyclerView, with a header row showing a total
 * count above the items and a footer row of load-more text below them. The constructor supplies
 * the list, the total and the context. getItemCount and getItemViewType map positions to header,
 * items and footer, and onBindViewHolder shifts item positions down by one to index the list. Each
 * item's share button opens a GiftShareDialog built from that row's activity id. The footer text
 * follows a flag set through setShowFooter, and setDataBeanList swaps in a new backing list.
 */
package com.elvetor.allchinabuy.mine.coupons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.user.UnFinishedLotteryListBean;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.ui.dialog.GiftShareDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;

public class ShareGiftAdapter extends RecyclerView.Adapter{

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder matches; they only need
     * to differ from one another.
     */
    private final static int TYPE_HEADER = 0;//header
    private final static int TYPE_ITEM = 1;  //内容
    private final static int TYPE_FOOTER = 2;  //底部

    /**
     * Backing rows, held by reference and replaceable through setDataBeanList; item positions read
     * from it at index position minus one.
     */
    private ArrayList<UnFinishedLotteryListBean.ActivityInfoListBean> dataBeanList;
    /**
     * Passed in separately from the list, so the header shows this figure rather than the list's
     * length.
     */
    private int total;
    private Context mContext;

    //上拉加载更多
    private boolean isShowFooter = true;

    public ShareGiftAdapter(Context context,ArrayList<UnFinishedLotteryListBean.ActivityInfoListBean> dataBeanList, int total) {
        this.mContext = context;
        this.dataBeanList = dataBeanList;
        this.total = total;
    }

    @Override
    public int getItemCount() {
        // Reserves two extra slots, one for the header and one for the footer, but only when the
        // list has entries: 3 items give 5 positions, and an empty list gives 0, so neither header
        // nor footer is shown.
        return ArrayUtil.size(dataBeanList)>0?ArrayUtil.size(dataBeanList)+2:0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 positions, 0 is the header, 4 is the footer and 1 to 3 are items; the footer
        // check relies on getItemCount, so both must change together.
        return position == 0 ? TYPE_HEADER : position==getItemCount()-1? TYPE_FOOTER :TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_HEADER){
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.header_share_gift_item_count,parent,false));
        }
        if(viewType == TYPE_FOOTER){
            return new FooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.footer_public_loading_more, parent, false));
        }
        return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_gift_pkg,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder){
            ((HeaderViewHolder) holder).tvCount.setText(String.format(mContext.getString(R.string.mine_gift_unfinished_num_2),total));
        }else if (holder instanceof ContentViewHolder){
            // Skips the header slot: position 1 reads index 0, and position 3 of a 5-slot list
            // reads index 2, the last entry.
            UnFinishedLotteryListBean.ActivityInfoListBean activityInfoListBean = dataBeanList.get(position - 1);
            ((ContentViewHolder) holder).tvRemainPriceNumDesc.setText(activityInfoListBean.remainPrizeNumDesc);
            ((ContentViewHolder) holder).tvCouponName.setText(activityInfoListBean.couponName);
            ((ContentViewHolder) holder).tvCreateTimeDesc.setText(mContext.getString(R.string.mine_gift_create_time)+activityInfoListBean.createTimeDesc);
            // A status of 0 hides the badge, 1 shows it on the blue background, and any other
            // value shows it on the red one.
            if (activityInfoListBean.status == 0){
                ((ContentViewHolder) holder).tvStatusName.setVisibility(View.GONE);
            }else {
                ((ContentViewHolder) holder).tvStatusName.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tvStatusName.setText(activityInfoListBean.statusName);
                if (activityInfoListBean.status == 1){
                    ((ContentViewHolder) holder).tvStatusName.setBackgroundResource(R.drawable.shape_gift_pkg_blue_gradient);
                }else {
                    ((ContentViewHolder) holder).tvStatusName.setBackgroundResource(R.drawable.shape_gift_pkg_red_gradient);
                }
            }

            ((ContentViewHolder) holder).tvGotoShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is set again on every bind, so a recycled holder always opens
                    // the dialog for the row it currently shows; both share URLs are built from
                    // that row's activityId.
                    GiftShareDialog giftShareDialog = new GiftShareDialog(mContext, "我被Superbuy礼包砸中啦~", "I am hit by a Superbuy gift bag!", "土豪送你一个大礼包，让你买遍全中国~快来抢吧~", "A friend just sent you a gift bag to help you buy from China. Come get it now.",
                            UrlConfig.getShareGiftCnUrlHeader(activityInfoListBean.activityId), UrlConfig.getShareGiftEnUrlHeader(activityInfoListBean.activityId), null);
                    giftShareDialog.show();
                }
            });
        }else { //加载更多item
            // Makes the footer visible again on every bind, in case a reused view had been hidden.
            holder.itemView.setVisibility(View.VISIBLE);
            if (!isShowFooter) {
                ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.loading);
            } else {
                ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.no_more_data);
            }
        }
    }


    /**
     * Looks up the item views once when the holder is created, so binding only sets text,
     * visibility and backgrounds.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvRemainPriceNumDesc;
        private final TextView tvStatusName;
        private final TextView tvCouponName;
        private final TextView tvCreateTimeDesc;
        private final TextView tvGotoShare;

        public ContentViewHolder(View view) {
            super(view);
            tvRemainPriceNumDesc = view.findViewById(R.id.tv_remainPrizeNumDesc);
            tvStatusName = view.findViewById(R.id.tv_statusName);
            tvCouponName = view.findViewById(R.id.tv_couponName);
            tvCreateTimeDesc = view.findViewById(R.id.tv_createTimeDesc);
            tvGotoShare = view.findViewById(R.id.tv_goto_share);
        }
    }
    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvLoadingMore;

        public FooterViewHolder(View view) {
            super(view);
            tvLoadingMore = view.findViewById(R.id.footer_public_loading_more_text);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCount;

        public HeaderViewHolder(View view) {
            super(view);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }

    /**
     * Reports the flag that chooses between the two footer texts.
     */
    public boolean isShowFooter() {
        return isShowFooter;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount and binding read the
     * caller's later changes.
     */
    public void setDataBeanList(ArrayList<UnFinishedLotteryListBean.ActivityInfoListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * Changes only the field; the footer text changes the next time the footer row is bound.
     */
    public void setShowFooter(boolean showFooter) {
        isShowFooter = showFooter;

    }
}
