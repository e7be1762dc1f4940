/*
 * Binds the added items of a consultation and lets each row edit or delete its item. Editing
 * starts ExpertBuyAddActivity for result code 100 from the hosting context, with the item and its
 * current position. Deleting removes the item from the caller's own list, refreshes, and reports
 * back through CallBack.
 */
package com.elvetor.allchinabuy.ui.adapter.Experbuy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.Advisory.ExpertBuyCreateBean;
import com.elvetor.allchinabuy.ui.activity.expertBuy.ExpertBuyAddActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

/**
 * Items added to an expert-buy consultation. A tap edits the item in ExpertBuyAddActivity (request
 * 100 of the hosting activity); delete removes it from the shared list.
 */
public class ExpertBuyAddedGoodsAdapter extends RecyclerView.Adapter<ExpertBuyAddedGoodsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list itself, not a copy, so deletions show up in the caller's data.
     */
    private List<ExpertBuyCreateBean> mListBean;
    private CallBack mCallBack;

    public interface CallBack {
        void allGoodsItemDeleted();

        void DeletedGoodsItem();
    }

    public ExpertBuyAddedGoodsAdapter(Context context, List<ExpertBuyCreateBean> listBean, CallBack callBack) {
        mContext = context;
        mListBean = listBean;
        mCallBack = callBack;
    }

    /**
     * Replaces the list without refreshing; the caller must notify afterwards.
     */
    public void setListBean(List<ExpertBuyCreateBean> listBean) {
        mListBean = listBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_expert_buy_added_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExpertBuyCreateBean bean = mListBean.get(position);
        holder.tvContent.setText(bean.content);
        holder.tvPriceRange.setText(bean.priceRange);
        holder.tvGoodsNum.setText("x" + bean.goodsNum);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ExpertBuyAddActivity.class);
            intent.putExtra(ExpertBuyAddActivity.EXPERT_BUY_CREATE_BEAN, bean);
            // The position is read when tapped rather than when bound, so it stays correct after
            // earlier rows were deleted.
            intent.putExtra(ExpertBuyAddActivity.UPDATE_POSITION, holder.getAdapterPosition());
            ((Activity) mContext).startActivityForResult(intent, 100);
        });
        holder.tvDelete.setOnClickListener(v -> {
            // notifyDataSetChanged is needed since the list is changed directly.
            mListBean.remove(holder.getAdapterPosition());
            notifyDataSetChanged();
            // When the last item goes, allGoodsItemDeleted fires first, and DeletedGoodsItem
            // follows after every delete, including that one.
            if (!ArrayUtil.hasData(mListBean)) {
                mCallBack.allGoodsItemDeleted();
            }
            mCallBack.DeletedGoodsItem();
        });
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mListBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent;
        private final TextView tvPriceRange;
        private final TextView tvGoodsNum;
        private final TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvPriceRange = (TextView) itemView.findViewById(R.id.tv_price_range);
            tvGoodsNum = (TextView) itemView.findViewById(R.id.tv_goods_num);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
