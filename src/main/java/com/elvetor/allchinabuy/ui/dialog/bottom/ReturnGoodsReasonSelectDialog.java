/*
 * Shows a full-width bottom sheet listing each reason's remarkMsg in a single-choice list. The
 * constructor wires the list and the cancel button, then fills the list through setReasonList,
 * which the owner can call again to swap the list. A tap dismisses the sheet and hands the
 * listener the Reason found at that position in the current list.
 */
package com.elvetor.allchinabuy.ui.dialog.bottom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.saleafter.ReturnGoodsInfo;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the reasons for a return or an exchange. Tapping one closes it and hands
 * the reason to the listener.
 */
public class ReturnGoodsReasonSelectDialog extends Dialog {
    private final ListView listView;
    private List<ReturnGoodsInfo.ReasonListBean.Reason> reasonList;

    public ReturnGoodsReasonSelectDialog(Context context, ReturnGoodsInfo.ReasonListBean.Reason selected,
                                         List<ReturnGoodsInfo.ReasonListBean.Reason> reasonList, OnReasonSelectListener listener) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_return_goods_reason);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        listView = findViewById(R.id.list_view);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The reason is read from the field at tap time, so after setReasonList swaps the list the
        // position refers to the new list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            listener.onSelect(this.reasonList.get(position));
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        setReasonList(selected, reasonList);
    }

    /**
     * Shows a new list, with the current reason marked when it is in it.
     */
    public void setReasonList(ReturnGoodsInfo.ReasonListBean.Reason selected, List<ReturnGoodsInfo.ReasonListBean.Reason> reasonList) {
        // A null list becomes empty, so the loops and the tap lookup never meet null; the adapter
        // then shows no rows.
        this.reasonList = reasonList != null ? reasonList : new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (ReturnGoodsInfo.ReasonListBean.Reason reason : this.reasonList) {
            texts.add(reason.remarkMsg);
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, texts));
        if (selected != null && ArrayUtil.hasData(this.reasonList)) {
            for (int i = 0; i < this.reasonList.size(); i++) {
                // Reasons are matched by id, not by object, so a selected Reason from another
                // fetch still marks its row; in single-choice mode a later match unchecks an
                // earlier one.
                if (this.reasonList.get(i).id == selected.id) {
                    listView.setItemChecked(i, true);
                }
            }
        }
    }

    public interface OnReasonSelectListener {
        void onSelect(ReturnGoodsInfo.ReasonListBean.Reason reason);
    }
}
