/*
 * Binds messages to RecyclerView rows, with a date header and a rounded background chosen by
 * looking at the next row. A row with strAddTime starts a group, and the rows without one that
 * follow join it into one visual card. Clicks and long clicks hand the row's bean to the CallBack.
 * setList replaces the whole list and redraws every row.
 */
package com.elvetor.allchinabuy.mine.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.message.MessageBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.superbuy.widget.superbuy.SuperbuyTextView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * Held by reference; it stays null until setList, and getItemCount goes through ArrayUtil.size
     * rather than calling size() on it.
     */
    private List<MessageBean.ListBean> msgList;
    private Context mContext;
    private CallBack mCallBack;

    public MessageAdapter(Context context, CallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    public void setList(List<MessageBean.ListBean> orderingItemList) {
        msgList = orderingItemList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(msgList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(msgList);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final SuperbuyTextView mTvDate;
        private final RelativeLayout mRelItemView;
        private final View mTopLine;
        private final ImageView mImgUnread;
        private final SuperbuyTextView mTvMsgTitle;
        private final SuperbuyTextView mTvMsgContent;

        /**
         * Refreshed on every bind, so the listeners set once in the constructor report the message
         * currently in this recycled row.
         */
        private MessageBean.ListBean bean;

        ViewHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.item_message_date);
            mRelItemView = itemView.findViewById(R.id.item_message_rel_forward);
            mTopLine = itemView.findViewById(R.id.view_top_line);
            mImgUnread = itemView.findViewById(R.id.item_message_unread);
            mTvMsgTitle = itemView.findViewById(R.id.item_message_title);
            mTvMsgContent = itemView.findViewById(R.id.item_message_content);

            // Both listeners are attached once per holder; a null callback makes taps do nothing.
            itemView.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.readSingleMsg(bean);
                }
            });

            itemView.setOnLongClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.longClick(bean);
                }
                // Returning true consumes the long press, so the normal click does not also fire.
                return true;
            });

        }

        public void setData(MessageBean.ListBean bean, int position) {

            this.bean = bean;

            // An unread value of 0 shows the unread icon with dark text; any other value hides it
            // and uses gray text.
            if (bean.unread == 0) {
                mImgUnread.setVisibility(View.VISIBLE);
                mTvMsgTitle.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
                mTvMsgContent.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            } else {
                mImgUnread.setVisibility(View.GONE);
                mTvMsgTitle.setTextColor(ResourceUtil.getColor(R.color.txt_gray_3));
                mTvMsgContent.setTextColor(ResourceUtil.getColor(R.color.txt_gray_3));
            }

            mTvMsgTitle.setText(this.bean.summary);
            mTvMsgContent.setText(this.bean.detail_desc);

            String date = this.bean.strAddTime;
            // Safe to read here because binding only happens for positions below getItemCount,
            // which is 0 while the list is null.
            int totalSize = msgList.size();

            // A dated row heads a group, so the header shows and the separator hides. It gets all
            // corners when it is last or the next row also has a date, and only top corners when
            // the next row continues the group.
            if (!StringUtil.isEmpty(date)) {
                mTvDate.setVisibility(View.VISIBLE);
                mTvDate.setText(date);

                mTopLine.setVisibility(View.GONE);

                if (position == totalSize - 1) {
                    mRelItemView.setBackgroundResource(R.drawable.shape_dm8_corner_white);
                } else {
                    MessageBean.ListBean nextMsg = msgList.get(position + 1);
                    if (StringUtil.isEmpty(nextMsg.strAddTime)) {//下一条数据没有时间
                        mRelItemView.setBackgroundResource(R.drawable.shape_dm8_up_corner_white);

                    } else {
                        mRelItemView.setBackgroundResource(R.drawable.shape_dm8_corner_white);
                    }
                }
            } else {

                // Rows without a date take shapes by position. For dates [A, "", "", B], row 0
                // gets top corners and row 1 a plain shape because row 2 is also undated. Row 2
                // gets bottom corners because row 3 is dated, and row 3, being last, gets all
                // corners.
                if (position == 0) {
                    if (position < totalSize - 1) {
                        MessageBean.ListBean nextMsg = msgList.get(position + 1);
                        if (StringUtil.isEmpty(nextMsg.strAddTime)) {
                            mRelItemView.setBackgroundResource(R.drawable.shape_dm8_up_corner_white);
                        } else {
                            mRelItemView.setBackgroundResource(R.drawable.shape_dm8_corner_white);
                        }
                    } else {
                        mRelItemView.setBackgroundResource(R.drawable.shape_dm8_corner_white);
                    }

                } else if (position == totalSize - 1) {
                    mRelItemView.setBackgroundResource(R.drawable.shape_dm8_down_corner_white);
                } else {
                    MessageBean.ListBean nextMsg = msgList.get(position + 1);
                    if (!StringUtil.isEmpty(nextMsg.strAddTime)) {
                        mRelItemView.setBackgroundResource(R.drawable.shape_dm8_down_corner_white);
                    } else {
                        mRelItemView.setBackgroundResource(R.drawable.shape_message_white);
                    }
                }


                mTvDate.setVisibility(View.GONE);
                // Undated rows show a separator line in place of the date header.
                mTopLine.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Implemented by the host screen; both methods receive the bean bound to the touched row.
     */
    public interface CallBack {
        void longClick(MessageBean.ListBean bean);

        void readSingleMsg(MessageBean.ListBean bean);
    }
}
