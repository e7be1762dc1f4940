/*
 * Shows one promoter's avatar, name, level badge, experience, the experience still needed and the
 * commission ratio, all taken from the bean's distributionUser, with the numbers formatted into
 * string resources.
 */
package com.elvetor.allchinabuy.ui.widget.union;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.union.UnionUserLevelBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;

/**
 * Page of the experience screen with the promoter's level, experience and commission ratio.
 */
public class UnionExperienceUserView extends LinearLayout {

    /**
     * Badge drawables in level order; level n uses index n - 1.
     */
    private static final int[] LEVEL_IMAGES = {R.drawable.alliance_pic_v1_normal, R.drawable.alliance_pic_v2_normal,
            R.drawable.alliance_pic_v3_normal, R.drawable.alliance_pic_v4_normal, R.drawable.alliance_pic_v5_normal,
            R.drawable.alliance_pic_v6_normal};

    public UnionExperienceUserView(Context context) {
        super(context);
        // setData looks up the child views on each call rather than keeping references to them.
        inflate(context, R.layout.view_union_experience_user, this);
    }

    /**
     * The bean must not be null. A level outside 1..6 leaves the badge image as it was.
     * integralValue is turned into text before formatting, while the other values go to
     * String.format as they are.
     */
    public void setData(UnionUserLevelBean bean) {
        UnionUserLevelBean.DistributionUserBean user = bean.distributionUser;
        // Without user data, every view keeps whatever it showed before.
        if (user == null) {
            return;
        }
        // Asks the loader for the avatar at 200 by 200 and passes it a default user drawable.
        DdtImageLoader.loadImage((ImageView) findViewById(R.id.iv_avatar), user.avatar, 200, 200, R.drawable.alliance_pic_user_normal);
        ((TextView) findViewById(R.id.tv_user_name)).setText(user.userName);
        // Only levels 1 to 6 have a badge.
        if (user.memberLevel >= 1 && user.memberLevel <= LEVEL_IMAGES.length) {
            ((ImageView) findViewById(R.id.iv_level)).setImageResource(LEVEL_IMAGES[user.memberLevel - 1]);
        }
        ((TextView) findViewById(R.id.tv_integral)).setText(String.format(ResourceUtil.getString(R.string.union_experience), user.integralValue + ""));
        ((TextView) findViewById(R.id.tv_next_integral)).setText(String.format(ResourceUtil.getString(R.string.union_next_level_need), user.nextIntegralValue));
        ((TextView) findViewById(R.id.tv_commission_ratio)).setText(String.format(ResourceUtil.getString(R.string.union_commission_ratio), user.commissionRatio));
    }
}
