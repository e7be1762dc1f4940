/*
 * Rebuilds its children from a task bean each time initView runs, filling in the name, the
 * experience text from a format string, and a done or go label.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.union.UnionTaskItemBean;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;

/**
 * One row of the union task list: the task name, the experience it gives and its state.
 */
public class UnionTaskItemView extends LinearLayout {

    public UnionTaskItemView(Context context) {
        super(context);
    }

    /**
     * The whole row takes the click, completed or not; the caller decides what a tap does.
     */
    public void initView(UnionTaskItemBean item, OnClickListener listener) {
        // inflate adds to this view, so without clearing, a second initView would stack another
        // copy of the layout and findViewById would find the old one first.
        removeAllViews();
        inflate(getContext(), R.layout.item_union_task, this);
        ((TextView) findViewById(R.id.tv_task_name)).setText(item.name);
        ((TextView) findViewById(R.id.tv_task_value)).setText(String.format(ResourceUtil.getString(R.string.union_task_value), item.value));
        ((TextView) findViewById(R.id.tv_task_action)).setText(item.completed ? R.string.union_task_completed : R.string.union_task_go);
        setOnClickListener(listener);
    }
}
