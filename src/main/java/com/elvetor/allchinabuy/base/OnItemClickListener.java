/*
 * Callback that BaseAdapter fires with the tapped item, its row view and its position.
 */
package com.elvetor.allchinabuy.base;

import android.view.View;

public abstract class OnItemClickListener<T> {
    public abstract void onItemClick(T entity, View view, int position);
}
