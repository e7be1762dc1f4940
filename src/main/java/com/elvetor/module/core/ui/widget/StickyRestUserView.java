/*
 * Built empty and hidden, the bar rebuilds every row from scratch on each setData call, so the
 * list passed in is the only source of what it shows. Each notice becomes a padded TextView whose
 * colours follow templateType. When a link exists for the current language, clicking the row
 * starts WebViewActivity with that link.
 */
package com.elvetor.module.core.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.http.bean.user.RestNewDataBean;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.ui.activity.WebViewActivity;

import java.util.List;

/**
 * Bar in a screen's layout for the sticky service-rest notices. Screens hand it out through
 * getStickyRestUserView(). Each notice is one row; a row whose notice has a link for the app's
 * language opens it in WebViewActivity. The bar hides when there is no notice.
 */
public class StickyRestUserView extends LinearLayout {

    /**
     * templateType of a notice drawn on the red background.
     */
    private static final String TEMPLATE_TYPE_RED = "1";

    public StickyRestUserView(Context context) {
        this(context, null);
    }

    public StickyRestUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyRestUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Rows stack top to bottom, and the bar stays hidden until setData gets at least one
        // notice.
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void setData(List<RestNewDataBean.AdvanceNotices> notices) {
        // Drops the rows of the previous call, so repeated calls never pile up rows.
        removeAllViews();
        // 10 dp in pixels; e.g. at density 3.0 the padding is 30 px, and the cast drops any
        // fraction.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        // A null list counts as empty: the bar is cleared and hidden.
        int count = notices == null ? 0 : notices.size();
        for (int i = 0; i < count; i++) {
            RestNewDataBean.AdvanceNotices notice = notices.get(i);
            // Any other templateType, null included, gets the yellow colours.
            boolean red = TEMPLATE_TYPE_RED.equals(notice.templateType);
            TextView row = new TextView(getContext());
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            row.setBackgroundColor(red ? 0xfffdecec : 0xfffff7e0);
            row.setTextColor(red ? 0xffe6505f : 0xff9a6b12);
            // With no title only the content shows; otherwise the title and the content sit on two
            // lines.
            row.setText(TextUtils.isEmpty(notice.title) ? notice.content : notice.title + "\n" + notice.content);
            // The link is chosen by the app language when the rows are built, so a language change
            // needs another setData call. An empty link leaves the row with no click listener.
            final String link = LanguageManager.isChinese() ? notice.jumpHrefCn : notice.jumpHrefEn;
            if (!TextUtils.isEmpty(link)) {
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures its own final link, so each row opens its own
                        // notice's page.
                        getContext().startActivity(new Intent(getContext(), WebViewActivity.class)
                                .putExtra(WebViewActivity.KEY_URL, link));
                    }
                });
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
