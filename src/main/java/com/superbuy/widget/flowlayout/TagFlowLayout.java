/*
 * setAdapter registers this layout as the adapter's listener and builds the tags at once. Every
 * later notifyDataChanged runs onChanged, which removes all children and adds a fresh view for
 * each position.
 */
package com.superbuy.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * FlowLayout whose children come from a TagAdapter. Selection is kept by the adapters
 * themselves; this layout only rebuilds the tags when the adapter reports a change.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        // The adapter is used at once, so it must not be null.
        onChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged() {
        // A full rebuild: existing tag views are dropped, so any state held only in them is lost,
        // and a count of 0 leaves the layout empty.
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            addView(mTagAdapter.getView(this, i, mTagAdapter.getItem(i)));
        }
    }
}
