/*
 * Turns the login screen layout into typed view references. inflate builds the tree from
 * R.layout.activity_login, and bind looks up each required child by id in a fixed order. Only when
 * every lookup succeeds does bind pass the views to the private constructor. Callers then use the
 * public final fields and take getRoot as the screen's content view. A missing id stops bind with
 * a NullPointerException naming the resource, so every looked-up view in a returned instance has
 * already been checked for null.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.dotdotlibrary.view.PasswordEditText;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.superbuy.widget.superbuy.SuperbuyTextView;

/**
 * Each reference is assigned once in the constructor and never changes, so an instance stays tied
 * to the one view tree it was bound to; a fresh tree needs a fresh call to inflate or bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout's top view; relRootView below holds the very same object, so either can be used.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonActionBar actionbar;

    @NonNull
    public final EditText et;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final ImageView imgCleanEmail;

    @NonNull
    public final ImageView imgRefreshVerifyCode;

    @NonNull
    public final ImageView imgVerify;

    @NonNull
    public final LinearLayout linLogin3rd;

    @NonNull
    public final CheckBox loginCheckbox;

    @NonNull
    public final AutoCompleteTextView loginEditEmail;

    @NonNull
    public final PasswordEditText loginEditPassword;

    /**
     * The six loginImg fields are separate ImageViews, each with its own id check in bind, so
     * dropping any one of them from the layout makes binding fail rather than leaving a null
     * field.
     */
    @NonNull
    public final ImageView loginImgFacebook;

    @NonNull
    public final ImageView loginImgIm;

    @NonNull
    public final ImageView loginImgPaypal;

    @NonNull
    public final ImageView loginImgQq;

    @NonNull
    public final ImageView loginImgWeibo;

    @NonNull
    public final ImageView loginImgWeixin;

    @NonNull
    public final ProgressBar progressBarVerify;

    /**
     * Never looked up by id: bind casts the root view itself into this field, so it has no
     * missing-id check and is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout relRootView;

    @NonNull
    public final RelativeLayout rlVerifyCode;

    @NonNull
    public final StickyRestUserView stickyRestView;

    @NonNull
    public final SuperbuyTextView tvForgetPassword;

    @NonNull
    public final SuperbuyTextView tvGotoRegister;

    @NonNull
    public final SuperbuyTextView tvLogin;

    @NonNull
    public final SuperbuyTextView tvThirdLogin;

    /**
     * Private, so bind is the only way to construct one, and bind calls it only after every lookup
     * succeeded; the body just stores references.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CommonActionBar actionbar,
            @NonNull EditText et, @NonNull EditText etVerifyCode, @NonNull ImageView imgCleanEmail,
            @NonNull ImageView imgRefreshVerifyCode, @NonNull ImageView imgVerify,
            @NonNull LinearLayout linLogin3rd, @NonNull CheckBox loginCheckbox,
            @NonNull AutoCompleteTextView loginEditEmail, @NonNull PasswordEditText loginEditPassword,
            @NonNull ImageView loginImgFacebook, @NonNull ImageView loginImgIm,
            @NonNull ImageView loginImgPaypal, @NonNull ImageView loginImgQq,
            @NonNull ImageView loginImgWeibo, @NonNull ImageView loginImgWeixin,
            @NonNull ProgressBar progressBarVerify, @NonNull RelativeLayout relRootView,
            @NonNull RelativeLayout rlVerifyCode, @NonNull StickyRestUserView stickyRestView,
            @NonNull SuperbuyTextView tvForgetPassword, @NonNull SuperbuyTextView tvGotoRegister,
            @NonNull SuperbuyTextView tvLogin, @NonNull SuperbuyTextView tvThirdLogin) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.et = et;
        this.etVerifyCode = etVerifyCode;
        this.imgCleanEmail = imgCleanEmail;
        this.imgRefreshVerifyCode = imgRefreshVerifyCode;
        this.imgVerify = imgVerify;
        this.linLogin3rd = linLogin3rd;
        this.loginCheckbox = loginCheckbox;
        this.loginEditEmail = loginEditEmail;
        this.loginEditPassword = loginEditPassword;
        this.loginImgFacebook = loginImgFacebook;
        this.loginImgIm = loginImgIm;
        this.loginImgPaypal = loginImgPaypal;
        this.loginImgQq = loginImgQq;
        this.loginImgWeibo = loginImgWeibo;
        this.loginImgWeixin = loginImgWeixin;
        this.progressBarVerify = progressBarVerify;
        this.relRootView = relRootView;
        this.rlVerifyCode = rlVerifyCode;
        this.stickyRestView = stickyRestView;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGotoRegister = tvGotoRegister;
        this.tvLogin = tvLogin;
        this.tvThirdLogin = tvThirdLogin;
    }

    /**
     * Returns RelativeLayout instead of View, which is allowed as a covariant override and holds
     * because bind casts the root to RelativeLayout before construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: with no parent, the inflater cannot create layout params for the
     * root from its XML layout attributes, and nothing is added anywhere.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent fails with a NullPointerException at
     * parent.addView, so a parent is required whenever attaching.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when the caller asks to, because attaching there
        // would make it return parent; parent is still passed so the root gets layout params for
        // it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching is done by hand here, after inflation, so root stays the layout's own top
        // view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the layout's root, not parent, so every lookup and the RelativeLayout cast
        // apply to this layout only.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when the block is left early, id still names the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it; the
        // success path returns from inside, so the code after the block runs only on a miss.
        missingId: {
            // Lookups go in this fixed order and stop at the first miss, so if several ids are
            // absent only the earliest one in this sequence is reported.
            id = R.id.actionbar;
            CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.img_clean_email;
            ImageView imgCleanEmail = ViewBindings.findChildViewById(rootView, id);
            if (imgCleanEmail == null) {
                break missingId;
            }

            id = R.id.img_refresh_verify_code;
            ImageView imgRefreshVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (imgRefreshVerifyCode == null) {
                break missingId;
            }

            id = R.id.img_verify;
            ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
            if (imgVerify == null) {
                break missingId;
            }

            id = R.id.lin_login_3rd;
            LinearLayout linLogin3rd = ViewBindings.findChildViewById(rootView, id);
            if (linLogin3rd == null) {
                break missingId;
            }

            id = R.id.login_checkbox;
            CheckBox loginCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (loginCheckbox == null) {
                break missingId;
            }

            id = R.id.login_edit_email;
            AutoCompleteTextView loginEditEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginEditEmail == null) {
                break missingId;
            }

            id = R.id.login_edit_password;
            PasswordEditText loginEditPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginEditPassword == null) {
                break missingId;
            }

            id = R.id.login_img_facebook;
            ImageView loginImgFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginImgFacebook == null) {
                break missingId;
            }

            id = R.id.login_img_im;
            ImageView loginImgIm = ViewBindings.findChildViewById(rootView, id);
            if (loginImgIm == null) {
                break missingId;
            }

            id = R.id.login_img_paypal;
            ImageView loginImgPaypal = ViewBindings.findChildViewById(rootView, id);
            if (loginImgPaypal == null) {
                break missingId;
            }

            id = R.id.login_img_qq;
            ImageView loginImgQq = ViewBindings.findChildViewById(rootView, id);
            if (loginImgQq == null) {
                break missingId;
            }

            id = R.id.login_img_weibo;
            ImageView loginImgWeibo = ViewBindings.findChildViewById(rootView, id);
            if (loginImgWeibo == null) {
                break missingId;
            }

            id = R.id.login_img_weixin;
            ImageView loginImgWeixin = ViewBindings.findChildViewById(rootView, id);
            if (loginImgWeixin == null) {
                break missingId;
            }

            id = R.id.progress_bar_verify;
            ProgressBar progressBarVerify = ViewBindings.findChildViewById(rootView, id);
            if (progressBarVerify == null) {
                break missingId;
            }

            // Cast, not looked up; if the inflated root is not a RelativeLayout this throws
            // ClassCastException here, before rl_verify_code and the later ids are checked.
            RelativeLayout relRootView = (RelativeLayout) rootView;

            id = R.id.rl_verify_code;
            RelativeLayout rlVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (rlVerifyCode == null) {
                break missingId;
            }

            id = R.id.sticky_rest_view;
            StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
            if (stickyRestView == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            SuperbuyTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_goto_register;
            SuperbuyTextView tvGotoRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoRegister == null) {
                break missingId;
            }

            id = R.id.tv_login;
            SuperbuyTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // Last of the 23 lookups; getting past this check means every required view was found.
            id = R.id.tv_third_login;
            SuperbuyTextView tvThirdLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLogin == null) {
                break missingId;
            }

            // The root is cast a second time here for rootView, so rootView and relRootView end up
            // as the same object.
            return new ActivityLoginBinding((RelativeLayout) rootView, actionbar, et, etVerifyCode,
                    imgCleanEmail, imgRefreshVerifyCode, imgVerify, linLogin3rd, loginCheckbox,
                    loginEditEmail, loginEditPassword, loginImgFacebook, loginImgIm, loginImgPaypal,
                    loginImgQq, loginImgWeibo, loginImgWeixin, progressBarVerify, relRootView,
                    rlVerifyCode, stickyRestView, tvForgetPassword, tvGotoRegister, tvLogin,
                    tvThirdLogin);
        }
        // Example: if the layout lacks tv_login, the first 21 lookups succeed, id still holds
        // R.id.tv_login at the break, and getResourceName turns it into the full resource name
        // ending in id/tv_login.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it leaves bind and both inflate overloads without
        // any throws clause; the message is where the missing name shows up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
