/*
 * Turns the login-management layout into typed view references. inflate builds the tree from
 * R.layout.activity_login_manage, and bind looks up 26 required children by id, one after another.
 * Only a complete set reaches the private constructor. The views include six sets of ImageView,
 * RelativeLayout and text-view fields sharing the same name suffixes, plus back, title, temp and
 * cancellation views and one LinearLayout. A missing id ends bind with a NullPointerException
 * naming it, and the root is reachable only through getRoot.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

/**
 * The class is final and its only constructor is private, so bind is the single place that creates
 * instances.
 */
public final class ActivityLoginManageBinding implements ViewBinding {
    /**
     * The layout's top view; unlike the login binding there is no public field pointing at it, so
     * callers go through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivCancellationOpen;

    /**
     * Image references for the six suffixes; bind checks each one separately, in the same suffix
     * order used for the RelativeLayout and text fields below.
     */
    @NonNull
    public final ImageView loginManageImgGotoEmail;

    @NonNull
    public final ImageView loginManageImgGotoFacebook;

    @NonNull
    public final ImageView loginManageImgGotoPaypal;

    @NonNull
    public final ImageView loginManageImgGotoQq;

    @NonNull
    public final ImageView loginManageImgGotoWeibo;

    @NonNull
    public final ImageView loginManageImgGotoWeixin;

    /**
     * The only LinearLayout here, checked ninth in bind, right after the eight ImageViews.
     */
    @NonNull
    public final LinearLayout loginManageLinData;

    /**
     * Row containers for the same six suffixes, checked in bind as lookups ten to fifteen.
     */
    @NonNull
    public final RelativeLayout loginManageRelEmail;

    @NonNull
    public final RelativeLayout loginManageRelFacebook;

    @NonNull
    public final RelativeLayout loginManageRelPaypal;

    @NonNull
    public final RelativeLayout loginManageRelQq;

    @NonNull
    public final RelativeLayout loginManageRelWeibo;

    @NonNull
    public final RelativeLayout loginManageRelWeixin;

    /**
     * Text fields for the six suffixes, lookups sixteen to twenty-one in bind.
     */
    @NonNull
    public final SuperbuyTextView loginManageTextEmail;

    @NonNull
    public final SuperbuyTextView loginManageTextFacebook;

    @NonNull
    public final SuperbuyTextView loginManageTextPaypal;

    @NonNull
    public final SuperbuyTextView loginManageTextQq;

    @NonNull
    public final SuperbuyTextView loginManageTextWeibo;

    @NonNull
    public final SuperbuyTextView loginManageTextWeixin;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final RelativeLayout rlAccountCancellation;

    @NonNull
    public final SuperbuyTextView textTemp;

    @NonNull
    public final SuperbuyTextView textTitle;

    @NonNull
    public final SuperbuyTextView tvCancellationName;

    /**
     * References arrive by position, and many share a type. Swapping two ImageView or text-view
     * arguments would still compile but wire fields to the wrong views, so bind's call and this
     * parameter list must keep the same order.
     */
    private ActivityLoginManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView ivCancellationOpen, @NonNull ImageView loginManageImgGotoEmail,
            @NonNull ImageView loginManageImgGotoFacebook,
            @NonNull ImageView loginManageImgGotoPaypal, @NonNull ImageView loginManageImgGotoQq,
            @NonNull ImageView loginManageImgGotoWeibo, @NonNull ImageView loginManageImgGotoWeixin,
            @NonNull LinearLayout loginManageLinData, @NonNull RelativeLayout loginManageRelEmail,
            @NonNull RelativeLayout loginManageRelFacebook,
            @NonNull RelativeLayout loginManageRelPaypal, @NonNull RelativeLayout loginManageRelQq,
            @NonNull RelativeLayout loginManageRelWeibo, @NonNull RelativeLayout loginManageRelWeixin,
            @NonNull SuperbuyTextView loginManageTextEmail,
            @NonNull SuperbuyTextView loginManageTextFacebook,
            @NonNull SuperbuyTextView loginManageTextPaypal,
            @NonNull SuperbuyTextView loginManageTextQq,
            @NonNull SuperbuyTextView loginManageTextWeibo,
            @NonNull SuperbuyTextView loginManageTextWeixin, @NonNull RelativeLayout relTitle,
            @NonNull RelativeLayout rlAccountCancellation, @NonNull SuperbuyTextView textTemp,
            @NonNull SuperbuyTextView textTitle, @NonNull SuperbuyTextView tvCancellationName) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.ivCancellationOpen = ivCancellationOpen;
        this.loginManageImgGotoEmail = loginManageImgGotoEmail;
        this.loginManageImgGotoFacebook = loginManageImgGotoFacebook;
        this.loginManageImgGotoPaypal = loginManageImgGotoPaypal;
        this.loginManageImgGotoQq = loginManageImgGotoQq;
        this.loginManageImgGotoWeibo = loginManageImgGotoWeibo;
        this.loginManageImgGotoWeixin = loginManageImgGotoWeixin;
        this.loginManageLinData = loginManageLinData;
        this.loginManageRelEmail = loginManageRelEmail;
        this.loginManageRelFacebook = loginManageRelFacebook;
        this.loginManageRelPaypal = loginManageRelPaypal;
        this.loginManageRelQq = loginManageRelQq;
        this.loginManageRelWeibo = loginManageRelWeibo;
        this.loginManageRelWeixin = loginManageRelWeixin;
        this.loginManageTextEmail = loginManageTextEmail;
        this.loginManageTextFacebook = loginManageTextFacebook;
        this.loginManageTextPaypal = loginManageTextPaypal;
        this.loginManageTextQq = loginManageTextQq;
        this.loginManageTextWeibo = loginManageTextWeibo;
        this.loginManageTextWeixin = loginManageTextWeixin;
        this.relTitle = relTitle;
        this.rlAccountCancellation = rlAccountCancellation;
        this.textTemp = textTemp;
        this.textTitle = textTitle;
        this.tvCancellationName = tvCancellationName;
    }

    /**
     * Narrowed to RelativeLayout; this holds only because bind casts the root before constructing.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: no parent, so the root gets no layout params from a parent, and the
     * result is not attached.
     */
    @NonNull
    public static ActivityLoginManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since the view is added through
     * parent.addView.
     */
    @NonNull
    public static ActivityLoginManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's root; with true the inflater
        // would return parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_login_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind sees only this layout's root even when it has just been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginManageBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so the failure path can name exactly the id that was
        // missing.
        int id;
        // Failed lookups break out of this block; successful binding returns from within it, so
        // the lines after it are reached only on a miss.
        missingId: {
            // First of 26 lookups; the order below decides which id is reported when more than one
            // is absent, with the earliest winning.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_cancellation_open;
            ImageView ivCancellationOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivCancellationOpen == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_email;
            ImageView loginManageImgGotoEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoEmail == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_facebook;
            ImageView loginManageImgGotoFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoFacebook == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_paypal;
            ImageView loginManageImgGotoPaypal = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoPaypal == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_qq;
            ImageView loginManageImgGotoQq = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoQq == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_weibo;
            ImageView loginManageImgGotoWeibo = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoWeibo == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_weixin;
            ImageView loginManageImgGotoWeixin = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoWeixin == null) {
                break missingId;
            }

            // Lookups go images first, then this container, then the six rows, the six texts and
            // the remaining title and cancellation views.
            id = R.id.login_manage_lin_data;
            LinearLayout loginManageLinData = ViewBindings.findChildViewById(rootView, id);
            if (loginManageLinData == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_email;
            RelativeLayout loginManageRelEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelEmail == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_facebook;
            RelativeLayout loginManageRelFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelFacebook == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_paypal;
            RelativeLayout loginManageRelPaypal = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelPaypal == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_qq;
            RelativeLayout loginManageRelQq = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelQq == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_weibo;
            RelativeLayout loginManageRelWeibo = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelWeibo == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_weixin;
            RelativeLayout loginManageRelWeixin = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelWeixin == null) {
                break missingId;
            }

            id = R.id.login_manage_text_email;
            SuperbuyTextView loginManageTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextEmail == null) {
                break missingId;
            }

            id = R.id.login_manage_text_facebook;
            SuperbuyTextView loginManageTextFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextFacebook == null) {
                break missingId;
            }

            id = R.id.login_manage_text_paypal;
            SuperbuyTextView loginManageTextPaypal = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextPaypal == null) {
                break missingId;
            }

            id = R.id.login_manage_text_qq;
            SuperbuyTextView loginManageTextQq = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextQq == null) {
                break missingId;
            }

            id = R.id.login_manage_text_weibo;
            SuperbuyTextView loginManageTextWeibo = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextWeibo == null) {
                break missingId;
            }

            id = R.id.login_manage_text_weixin;
            SuperbuyTextView loginManageTextWeixin = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextWeixin == null) {
                break missingId;
            }

            // Lookup 22; everything from here on is outside the six suffix groups.
            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.rl_account_cancellation;
            RelativeLayout rlAccountCancellation = ViewBindings.findChildViewById(rootView, id);
            if (rlAccountCancellation == null) {
                break missingId;
            }

            id = R.id.text_temp;
            SuperbuyTextView textTemp = ViewBindings.findChildViewById(rootView, id);
            if (textTemp == null) {
                break missingId;
            }

            id = R.id.text_title;
            SuperbuyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Last lookup; passing it means all 26 views exist.
            id = R.id.tv_cancellation_name;
            SuperbuyTextView tvCancellationName = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationName == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a RelativeLayout
            // fails with ClassCastException only when every id was found; a missing id is reported
            // first as a NullPointerException.
            return new ActivityLoginManageBinding((RelativeLayout) rootView, imgBack,
                    ivCancellationOpen, loginManageImgGotoEmail, loginManageImgGotoFacebook,
                    loginManageImgGotoPaypal, loginManageImgGotoQq, loginManageImgGotoWeibo,
                    loginManageImgGotoWeixin, loginManageLinData, loginManageRelEmail,
                    loginManageRelFacebook, loginManageRelPaypal, loginManageRelQq,
                    loginManageRelWeibo, loginManageRelWeixin, loginManageTextEmail,
                    loginManageTextFacebook, loginManageTextPaypal, loginManageTextQq,
                    loginManageTextWeibo, loginManageTextWeixin, relTitle, rlAccountCancellation,
                    textTemp, textTitle, tvCancellationName);
        }
        // Example: without rl_account_cancellation in the layout, 22 lookups succeed, id holds
        // R.id.rl_account_cancellation when the block breaks, and getResourceName gives the full
        // name ending in id/rl_account_cancellation.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException escapes through bind and both inflate overloads to
        // whoever asked for the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
