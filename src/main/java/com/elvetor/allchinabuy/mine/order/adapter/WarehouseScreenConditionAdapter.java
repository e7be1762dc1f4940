/*
 * Shows each WarehouseBean as a check box in a flow layout and keeps the beans' isScreenChecked
 * flags as a single choice. Tapping an unchecked box leaves only that bean checked. Tapping the
 * checked box sets it back to checked. In both cases the callback runs and the layout is rebuilt
 * from the flags.
 */
package com.elvetor.allchinabuy.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.bean.WarehouseBean;
import com.superbuy.widget.flowlayout.FlowLayout;
import com.superbuy.widget.flowlayout.TagAdapter;

import java.util.List;

public class WarehouseScreenConditionAdapter extends TagAdapter<WarehouseBean> {
    private Context mContext;
    private CallBack mCallBack;

    public WarehouseScreenConditionAdapter(Context context, List<WarehouseBean> mVals, CallBack callBack) {
        super();
        this.mContext = context;
        this.mCallBack = callBack;
        // The list is passed through setData instead of the superclass constructor.
        setData(mVals);
    }

    @Override
    public View getView(FlowLayout parent, int position, WarehouseBean bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_warehouse_screen_condition, null);
        CheckBox ck = (CheckBox) view.findViewById(R.id.ck);
        ck.setText(bean.name);
        ck.setChecked(bean.isScreenChecked);
        ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reacts only while the box is pressed, so programmatic setChecked calls are ignored.
            if(!buttonView.isPressed())return;
            if(isChecked) {
                for (int i = 0; i < getCount(); i++) {
                    WarehouseBean temp = getItem(i);
                    // Example: with three beans and a tap on index 1, the flags become false,
                    // true, false.
                    temp.isScreenChecked = i == position;
                }
            }else {
                // An uncheck is undone, so at least the tapped bean stays selected.
                bean.isScreenChecked = true;
            }
            if(mCallBack!=null)
                mCallBack.onCheckedChange();
            // Rebuilds the views so that the other boxes show their cleared flags.
            notifyDataChanged();
        });
        return view;
    }

    public interface CallBack {
        void onCheckedChange();
    }
}
