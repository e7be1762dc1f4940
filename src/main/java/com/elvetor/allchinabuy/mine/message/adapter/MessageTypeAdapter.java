/*
 * Lists message types, each with an icon, name, description and on/off switch. Turning a switch
 * writes openStatus straight back into that row's MessageSettingBean. getSettingDataList then
 * returns the same list, edits included, for the caller to read back. setSettingData swaps in a
 * new list and redraws.
 */
package com.elvetor.allchinabuy.mine.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.message.MessageSettingBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.superbuy.widget.superbuy.SuperbuyTextView;

import java.util.List;

public class MessageTypeAdapter extends RecyclerView.Adapter<MessageTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<MessageSettingBean> mMessageSettingBeans;

    public MessageTypeAdapter(Context context, List<MessageSettingBean> feedSettingBeans) {
        mContext = context;
        mMessageSettingBeans = feedSettingBeans;
    }

    public void setSettingData(List<MessageSettingBean> feedSettingBeans) {
        mMessageSettingBeans = feedSettingBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageSettingBean bean = mMessageSettingBeans.get(position);

        DdtImageLoader.loadImage(holder.mImgMsgType, bean.msgTypeImg, 200, 200, R.drawable.default_square_back);
        holder.mTvTypeName.setText(bean.msgTypeName);
        holder.mTvTypeDetail.setText(bean.msgTypeDetail);

        // On a recycled holder the listener from its previous binding is still attached here, so
        // the no-event setter keeps it from writing into that earlier bean. Only openStatus 1
        // counts as on.
        holder.mCheckBox.setCheckedNoEvent(bean.openStatus == 1);
        holder.mCheckBox.setBackColorRes(bean.openStatus == 1 ? R.color.blue_1a9ef7 : R.color.e0);


        // Replaced on every bind and capturing this row's bean, so a toggle updates only the row
        // it belongs to; the color follows the same 1/0 rule as above.
        holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.openStatus = isChecked ? 1 : 0;
            holder.mCheckBox.setBackColorRes(isChecked ? R.color.blue_1a9ef7 : R.color.e0);
        });

    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mMessageSettingBeans);
    }

    /**
     * Returns the list object the adapter holds, not a copy, so it carries the switch changes.
     */
    public List<MessageSettingBean> getSettingDataList() {
        return mMessageSettingBeans;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgMsgType;
        private final SuperbuyTextView mTvTypeName;
        private final SuperbuyTextView mTvTypeDetail;
        private final SwitchButton mCheckBox;

        ViewHolder(View itemView) {
            super(itemView);
            mImgMsgType = itemView.findViewById(R.id.img_msg_type);
            mTvTypeName = itemView.findViewById(R.id.tv_type_name);
            mTvTypeDetail = itemView.findViewById(R.id.tv_type_detail);
            mCheckBox = itemView.findViewById(R.id.checkbox_type);
        }

    }
}
