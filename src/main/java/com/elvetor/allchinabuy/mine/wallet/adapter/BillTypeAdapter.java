/*
 * Shows bill types as checkboxes in a flow layout and keeps the selection on the tapped type.
 * Pressing an unchecked box sets isChecked only on items whose type equals the tapped one, calls
 * notifyDataChanged and reports the position through CallBack. Pressing the box that is already
 * checked checks it again, so a selection cannot be cleared by a tap.
 */
package com.elvetor.allchinabuy.mine.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.user.BillTypeBean;
import com.elvetor.allchinabuy.util.StringUtil;
import com.superbuy.widget.flowlayout.FlowLayout;
import com.superbuy.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 账单类型adapter
 */
public class BillTypeAdapter extends TagAdapter<BillTypeBean> {
    private Context mContext;
    /**
     * This is the same list the superclass receives. The listener changes isChecked on its items
     * directly, so setData must run before any tag is pressed.
     */
    private List<BillTypeBean> mDataList;
    private CallBack mCallBack;

    public BillTypeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void setData(List<BillTypeBean> data) {
        super.setData(data);
        this.mDataList = data;
    }

    @Override
    public View getView(FlowLayout parent, final int position, BillTypeBean bean) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_bill_type, null);
        CheckBox ck = v.findViewById(R.id.ck);
        ck.setText(bean.name);
        ck.setChecked(bean.isChecked);
        ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Skips changes that do not come from a touch, such as setChecked calls while tags are
            // drawn, so only user presses change the selection.
            if (!buttonView.isPressed()) {
                return;
            }
            if (isChecked) {
                for (BillTypeBean item : mDataList) {
                    item.isChecked = StringUtil.equals(item.type, bean.type);
                }
                notifyDataChanged();// 改变item选中状态
                if (mCallBack != null) {
                    mCallBack.onCheckChanged(position);
                }
            } else {
                ck.setChecked(true);
            }
        });
        return v;
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        void onCheckChanged(int pos);
    }


}
