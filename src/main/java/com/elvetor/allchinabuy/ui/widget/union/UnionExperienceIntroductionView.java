/*
 * Fills a vertical list with one inflated row per level in the bean, each row showing the level's
 * name, its experience value and its commission ratio.
 */
package com.elvetor.allchinabuy.ui.widget.union;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.union.UnionUserLevelBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

/**
 * Page of the experience screen with the level table: each level's name, the experience it needs
 * and its commission ratio.
 */
public class UnionExperienceIntroductionView extends LinearLayout {

    private final LinearLayout mLevelList;

    public UnionExperienceIntroductionView(Context context) {
        super(context);
        inflate(context, R.layout.view_union_experience_introduction, this);
        mLevelList = findViewById(R.id.ll_level_list);
    }

    public void setData(UnionUserLevelBean bean) {
        // Clearing first lets setData be called again with new data without rows piling up.
        mLevelList.removeAllViews();
        // ArrayUtil.size treats a null level list as empty, so nothing is added then; the bean
        // itself must not be null.
        for (int i = 0; i < ArrayUtil.size(bean.levelList); i++) {
            UnionUserLevelBean.LevelListBean level = bean.levelList.get(i);
            // Inflated with no parent, so the row comes back on its own rather than attached;
            // addView below attaches it.
            LinearLayout row = (LinearLayout) inflate(getContext(), R.layout.item_union_level, null);
            ((TextView) row.findViewById(R.id.tv_level_name)).setText(level.name);
            ((TextView) row.findViewById(R.id.tv_level_integral)).setText(String.valueOf(level.integralValue));
            ((TextView) row.findViewById(R.id.tv_level_commission)).setText(level.commissionRatio);
            mLevelList.addView(row);
        }
    }
}
