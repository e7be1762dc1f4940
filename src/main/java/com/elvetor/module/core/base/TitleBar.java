/*
 * Builds a title bar in code. The constructor inflates the common action-bar layout, looks up its
 * views, and inserts the bar as the first child of the given root at 38 dp high. Most setters
 * return this for chaining, but the three image click-listener setters return void. Some setters
 * also change sibling visibility: right text hides both menu images, and gradient text
 * additionally hides the right image. Getters expose the title, right-text, menu-2 and right-image
 * views for direct changes.
 */
package com.elvetor.module.core.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.util.android.DensityUtil;
import com.superbuy.widget.ColorGradientTextView;

public class TitleBar {
    /**
     * The bar is only inserted if this is a LinearLayout, RelativeLayout or FrameLayout; for any
     * other view the bar stays detached, although its setters still work.
     */
    private View rootView;
    private View mTitleView;
    private TextView mTitle;
    private TextView mRightTextView;
    private RelativeLayout mRlGrandineTextView;
    private ColorGradientTextView mRightGrandinetTextView;
    private LinearLayout mLinBack;
    private ImageView mBackImge;
    private ImageView mMenu2Imge;
    private ImageView mMenu1Imge;
    private ImageView mRightImge;
    private TextView mTvBack;

    public TitleBar(Context context, View rootView) {
        this.rootView = rootView;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent; addTitleView supplies the layout params when it attaches the
        // bar.
        mTitleView = View.inflate(context, R.layout.layout_actionbar_common_merge, null);
        mTitleView.setBackgroundColor(context.getResources().getColor(R.color.common_title_back));
        mTitle = (TextView) mTitleView.findViewById(R.id.tv_title);
        mRightTextView = (TextView) mTitleView.findViewById(R.id.tv_right_text);
        mRlGrandineTextView = (RelativeLayout) mTitleView.findViewById(R.id.rl_gradient_right_text);
        mRightGrandinetTextView = (ColorGradientTextView) mTitleView.findViewById(R.id.tv_gradient_right_text);
        mLinBack = (LinearLayout) mTitleView.findViewById(R.id.lin_back);
        mBackImge = (ImageView) mTitleView.findViewById(R.id.iv_back);
        mTvBack = (TextView) mTitleView.findViewById(R.id.tv_back);
        mMenu2Imge = (ImageView) mTitleView.findViewById(R.id.iv_menu2);
        mMenu1Imge = (ImageView) mTitleView.findViewById(R.id.iv_menu1);
        mRightImge = (ImageView) mTitleView.findViewById(R.id.iv_right_image);

        addTitleView();
    }

    /**
     * Looks the divider up on each call instead of caching it.
     */
    public TitleBar setDividerVisible(int visibility) {
        mTitleView.findViewById(R.id.divider).setVisibility(visibility);
        return this;
    }

    public TitleBar setTitleText(String text) {
        mTitle.setText(text);
        return this;
    }

    public TitleBar setTitleTextColor(int color) {
        mTitle.setTextColor(color);
        return this;
    }

    public TitleBar setTitleTextSize(float size) {
        mTitle.setTextSize(size);
        return this;
    }

    /**
     * Showing right text hides both menu images but leaves the right image as it was. A later
     * setMenu1Imge or setMenu2Imge call makes that menu image visible again.
     */
    public TitleBar setRightText(String text) {
        mRightTextView.setText(text);
        mRightTextView.setVisibility(View.VISIBLE);
        mMenu1Imge.setVisibility(View.GONE);
        mMenu2Imge.setVisibility(View.GONE);
        return this;
    }

    /**
     * Shows the gradient container and text, and hides both menu images and the right image.
     */
    public TitleBar setRightGrandientText(String text, int onStartColor, int onEndColor) {
        mRlGrandineTextView.setVisibility(View.VISIBLE);
        mRightGrandinetTextView.setGrandientColor(onStartColor, onEndColor);
        mRightGrandinetTextView.setText(text);
        mRightGrandinetTextView.setVisibility(View.VISIBLE);
        mMenu1Imge.setVisibility(View.GONE);
        mMenu2Imge.setVisibility(View.GONE);
        mRightImge.setVisibility(View.GONE);
        return this;
    }


    public TitleBar setRightTextColor(int color) {
        mRightTextView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTextSize(float size) {
        mRightTextView.setTextSize(size);
        return this;
    }

    public TitleBar setRightTextOnclickListenner(View.OnClickListener listenner) {
        mRightTextView.setOnClickListener(listenner);
        return this;
    }

    public TitleBar setRightGradientTextOnclickListenner(View.OnClickListener listenner) {
        mRightGrandinetTextView.setOnClickListener(listenner);
        return this;
    }

    public TitleBar setMenu1Imge(Drawable drawable) {
        mMenu1Imge.setImageDrawable(drawable);
        mMenu1Imge.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBar setMenu2Imge(Drawable drawable) {
        mMenu2Imge.setImageDrawable(drawable);
        mMenu2Imge.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBar setRightImge(Drawable drawable) {
        mRightImge.setImageDrawable(drawable);
        mRightImge.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * CENTER_CROP fills the view's bounds and crops whatever overflows them.
     */
    public TitleBar setRightImageType() {
        mRightImge.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return this;
    }

    public TitleBar setMenu1ImgeVisible(int visible) {
        mMenu1Imge.setVisibility(visible);
        return this;
    }

    public TitleBar setMenu2ImgeVisible(int visible) {
        mMenu2Imge.setVisibility(visible);
        return this;
    }


    public TitleBar setBackImage(Drawable drawable) {
        mBackImge.setImageDrawable(drawable);
        return this;
    }


    public TitleBar setBackgroundColor(@ColorInt int color) {
        mTitleView.setBackgroundColor(color);
        return this;
    }

    public TitleBar setBackground(@Nullable Drawable background) {
        mTitleView.setBackground(background);
        return this;
    }

    public TitleBar setBackImageClickListenner(View.OnClickListener listenner) {
        mLinBack.setOnClickListener(listenner);
        return this;
    }

    /**
     * Unlike the setters above, these three listener setters return void, so they end a call
     * chain.
     */
    public void setMenu2ImgeClickListenner(View.OnClickListener listenner) {
        mMenu2Imge.setOnClickListener(listenner);
    }

    public void setRightImgeClickListenner(View.OnClickListener listenner) {
        mRightImge.setOnClickListener(listenner);
    }

    public void setMenu1ImgeClickListenner(View.OnClickListener listenner) {
        mMenu1Imge.setOnClickListener(listenner);
    }

    public TitleBar setBackTextVisible(int visible) {
        mTvBack.setVisibility(visible);
        return this;
    }

    public TitleBar setBackTextColor(int color) {
        mTvBack.setTextColor(color);
        return this;
    }

    /**
     * Inserting at index 0 puts the bar first. A LinearLayout stacks children, so no offset is
     * needed there; RelativeLayout and FrameLayout overlap children, so the former first child is
     * pushed down instead. These three classes do not extend one another, so at most one branch
     * runs.
     */
    private void addTitleView() {
        if (rootView instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(38));
            ((LinearLayout) rootView).addView(mTitleView, 0, params);
        }
        if (rootView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(38));
            ((RelativeLayout) rootView).addView(mTitleView, 0, params);

            // For example, a FrameLayout holding one content view has two children after the
            // insert. Child 1 is the original content, and its top margin becomes 38 dp. Its left,
            // right and bottom margins are reset to 0, and any further children are not moved.
            if (((RelativeLayout) rootView).getChildCount() > 1) {
                View childView = ((RelativeLayout) rootView).getChildAt(1);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) childView.getLayoutParams();
                layoutParams.setMargins(0, DensityUtil.dp2px(38), 0, 0);
                childView.setLayoutParams(layoutParams);
            }
        }
        if (rootView instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(38));
            ((FrameLayout) rootView).addView(mTitleView, 0, params);

            if (((FrameLayout) rootView).getChildCount() > 1) {
                View childView = ((FrameLayout) rootView).getChildAt(1);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
                layoutParams.setMargins(0, DensityUtil.dp2px(38), 0, 0);
                childView.setLayoutParams(layoutParams);
            }
        }

        rootView.invalidate();
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    /**
     * Returns the menu-2 image view despite the method's name.
     */
    public ImageView getmMenu12mge() {
        return mMenu2Imge;
    }

    public ImageView getmRightImge() {
        return mRightImge;
    }
}
