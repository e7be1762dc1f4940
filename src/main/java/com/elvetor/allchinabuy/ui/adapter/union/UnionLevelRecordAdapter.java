/*
 * Binds experience records to rows of type text, remark, startDate as a yyyy-MM-dd date, and
 * signed value; the base adapter adds the paging footer.
 */
package com.elvetor.allchinabuy.ui.adapter.union;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.union.UnionExperienceRecordBean;
import com.elvetor.allchinabuy.util.DateUtil;

import java.util.List;

/**
 * Experience records, followed by the footer row that asks for the next page.
 */
public class UnionLevelRecordAdapter extends UnionRecordListAdapter<UnionExperienceRecordBean.ListBean> {

    public UnionLevelRecordAdapter(Context context, List<UnionExperienceRecordBean.ListBean> list, Callback callback) {
        super(context, list, callback);
    }

    @Override
    protected View getRecordView(UnionExperienceRecordBean.ListBean item, View convertView, ViewGroup parent) {
        // A recycled convertView here is always a record row, because the base adapter gives the
        // footer its own view type.
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_union_level_record, parent, false);
        ((TextView) view.findViewById(R.id.tv_type_text)).setText(item.integralTypeText);
        ((TextView) view.findViewById(R.id.tv_remark)).setText(item.remark);
        ((TextView) view.findViewById(R.id.tv_date)).setText(DateUtil.getChinaTime("yyyy-MM-dd", item.startDate));
        TextView value = view.findViewById(R.id.tv_value);
        // Only a positive value gets a plus. Zero and negative values are shown as String.valueOf
        // prints them, so a negative keeps its own minus.
        value.setText(item.integralValue > 0 ? "+" + item.integralValue : String.valueOf(item.integralValue));
        return view;
    }
}
