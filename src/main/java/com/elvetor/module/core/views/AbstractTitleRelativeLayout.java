/*
 * Base for page views that report a title; it only adds the abstract getTitle and gives subclasses
 * a single code constructor to call.
 */
package com.elvetor.module.core.views;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout page that carries its own title.
 */
public abstract class AbstractTitleRelativeLayout extends RelativeLayout {

    public AbstractTitleRelativeLayout(Context context) {
        super(context);
    }

    public abstract String getTitle();
}
