/*
 * Plain View built from a context alone; it keeps no state and draws nothing itself.
 */
package com.elvetor.bbs.widget;

import android.content.Context;
import android.view.View;

/**
 * What everyone is saying, on the community home.
 */
public class BbsAllSayView extends View {

    public BbsAllSayView(Context context) {
        super(context);
    }
}
