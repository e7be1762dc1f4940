/*
 * Plain View built from a context alone, with no state or drawing of its own.
 */
package com.elvetor.bbs.widget;

import android.content.Context;
import android.view.View;

/**
 * Recommended community experts.
 */
public class BbsMasterView extends View {

    public BbsMasterView(Context context) {
        super(context);
    }
}
