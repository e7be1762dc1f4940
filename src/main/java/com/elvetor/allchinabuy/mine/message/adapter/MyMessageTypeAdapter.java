/*
 * Shows message categories, each with an icon, name and unread count badge. Tapping a row opens
 * MessageListActivity for that category's msgTypeId. The one exception is msgTypeId 2000, which
 * shows a bundled icon instead of loading msgTypeImg and opens PendingOrderActivity instead of a
 * list. setMsgList replaces the list and redraws.
 */
package com.elvetor.allchinabuy.mine.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.message.MessageSettingBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.mine.message.activity.MessageListActivity;
import com.elvetor.allchinabuy.model.manager.MsgManager;
import com.elvetor.allchinabuy.ui.activity.order.PendingOrderActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.superbuy.widget.superbuy.SuperbuyTextView;

import java.util.List;

public class MyMessageTypeAdapter extends RecyclerView.Adapter<MyMessageTypeAdapter.ViewHolder> {

    /**
     * Null until setMsgList is called; getItemCount goes through ArrayUtil.size rather than
     * calling size() on it.
     */
    private List<MessageSettingBean> msgList;
    private Context mContext;

    public MyMessageTypeAdapter(Context context) {
        mContext = context;
    }

    public void setMsgList(List<MessageSettingBean> orderingItemList) {
        msgList = orderingItemList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_msg_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageSettingBean bean = msgList.get(position);
        // Id 2000 is checked again in the click handler below, so both the icon and the target
        // screen change together.
        if (bean.msgTypeId == 2000) {//待处理订单
            holder.mImgMsgType.setImageResource(R.drawable.pending_icon);
        } else {
            DdtImageLoader.loadImage(holder.mImgMsgType, bean.msgTypeImg, 200, 200, R.drawable.default_square_back);
        }
        holder.mTvTypeName.setText(bean.msgTypeName);
        // The raw count is handed to MsgManager.setMsgNum, which decides how the badge shows it.
        MsgManager.setMsgNum(holder.mTvMsgUnreadNum, bean.count);

        // Reset on every bind and capturing this row's bean, so a recycled row opens the category
        // it currently shows, started from the Context given to the constructor.
        holder.itemView.setOnClickListener(v -> {
            if (bean.msgTypeId == 2000) {
                Intent intent = new Intent(mContext, PendingOrderActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, MessageListActivity.class);
                // MessageListActivity receives the category id under its TYPE_ID key.
                intent.putExtra(MessageListActivity.TYPE_ID, bean.msgTypeId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(msgList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgMsgType;
        private final SuperbuyTextView mTvTypeName;
        private final SuperbuyTextView mTvMsgUnreadNum;

        public ViewHolder(View itemView) {
            super(itemView);
            mImgMsgType = itemView.findViewById(R.id.img_msg_type);
            mTvTypeName = itemView.findViewById(R.id.tv_type_name);
            mTvMsgUnreadNum = itemView.findViewById(R.id.tv_msg_unread_num);
        }

    }
}
