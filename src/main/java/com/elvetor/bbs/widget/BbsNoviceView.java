/*
 * Plain View built from a context alone, with no state or drawing of its own.
 */
package com.elvetor.bbs.widget;

import android.content.Context;
import android.view.View;

/**
 * Community beginner's guide.
 */
public class BbsNoviceView extends View {

    public BbsNoviceView(Context context) {
        super(context);
    }
}
