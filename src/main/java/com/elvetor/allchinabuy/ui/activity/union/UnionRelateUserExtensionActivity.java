/*
 * Shows a promoter's invite code, lets the user change it, and shares registration or shop links
 * built from it. onCreate takes a UnionUserInfo from the intent and closes the screen if it is
 * missing. initView then wires the views and starts loading the shop goods list into
 * collectionList. Clicks fan out to the copy, edit, save and share paths, and each share link is
 * built at click time as the register URL plus promotCode when set, else the stored trackId.
 * promotCode starts null and is set only after the server accepts a new code in saveIniteCode, so
 * later shares use the new code.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.Config;
import com.elvetor.allchinabuy.http.api.DaigouApi;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.daigou.FavoritesDataBean;
import com.elvetor.allchinabuy.http.bean.daigou.OpenUserShopBean;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.logs.LogUtils;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.ui.dialog.UnionQrcodeShareDialog;
import com.elvetor.allchinabuy.ui.dialog.UnionShareDialog;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.ThreadUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.WarnCacheManager;
import com.elvetor.module.core.base.DdbBaseActivity;
import com.elvetor.module.core.share.CommonShareDialog;
import com.elvetor.module.core.share.PromoterShareDialog;
import com.elvetor.module.core.share.ShareIml;
import com.elvetor.module.core.ui.dialog.CommonTimeDialog;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.utils.ClipBoardUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UnionShareDialog.Callback, and onClick also calls the channel methods of that
 * interface directly for the channel icons.
 */
public class UnionRelateUserExtensionActivity extends DdbBaseActivity implements View.OnClickListener, UnionShareDialog.Callback {
    private TextView mEditInviteTV, mSaveInviteTV, mInviteCodeTV;
    private EditText mInviteCodeEt;
    /**
     * mRlInvite shows the code read-only and mLlInvite holds the editor; the edit click hides the
     * first and shows the second, and a successful save reverses that.
     */
    private LinearLayout mLlInvite;
    private RelativeLayout mRlInvite;

    /**
     * Set once in onCreate from the intent extra; the share paths read its userName, avatar or
     * distributionUser.trackId.
     */
    private UnionUserInfo mUnionUserInfo;
    /**
     * Stays null unless getShopGoodsList receives a non-empty list; tv_choose_share checks it
     * before opening the shop share.
     */
    private List<FavoritesDataBean.CollectionListEntity> collectionList;
    /**
     * Code accepted by the server in saveIniteCode; while empty, every link falls back to
     * distributionUser.trackId.
     */
    private String promotCode;

    /**
     * Supplies the union green color resource for the status bar.
     */
    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_relate_user_extension);

        // The extra must be a UnionUserInfo. Anything else, including null, shows a data error and
        // finishes before initView runs, so no view setup happens without a user.
        Serializable unionUserInfo = getIntent().getSerializableExtra("unionUserInfo");
        if (unionUserInfo == null || !(unionUserInfo instanceof UnionUserInfo)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        mUnionUserInfo = (UnionUserInfo) unionUserInfo;

        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEditInviteTV = (TextView) findViewById(R.id.tv_edit_invite_code);
        mSaveInviteTV = (TextView) findViewById(R.id.tv_save_invite_code);
        mInviteCodeTV = (TextView) findViewById(R.id.tv_invite_code);
        mInviteCodeEt = (EditText) findViewById(R.id.et_invite_code);
        // The read-only label and the editor both start with the stored trackId, so editing begins
        // from the current code.
        mInviteCodeTV.setText(mUnionUserInfo.distributionUser.trackId);
        mInviteCodeEt.setText(mUnionUserInfo.distributionUser.trackId);

        mRlInvite = (RelativeLayout) findViewById(R.id.rl_invite_code);
        mLlInvite = (LinearLayout) findViewById(R.id.ll_invite_code);
        mEditInviteTV.setOnClickListener(this);
        mSaveInviteTV.setOnClickListener(this);

        findViewById(R.id.v_facebook).setOnClickListener(this);
        findViewById(R.id.v_qq).setOnClickListener(this);
        findViewById(R.id.v_wechat).setOnClickListener(this);
        findViewById(R.id.v_sina).setOnClickListener(this);
        findViewById(R.id.v_more).setOnClickListener(this);
        findViewById(R.id.tv_copy_invite_code).setOnClickListener(this);

        findViewById(R.id.tv_goto_index).setOnClickListener(this);
        findViewById(R.id.tv_choose_products).setOnClickListener(this);
        findViewById(R.id.tv_choose_share).setOnClickListener(this);
        // For English, the three step images are replaced with their English drawables; otherwise
        // the layout's own images stay.
        if (LanguageManager.isEnglish()) {
            ImageView iv_1 = (ImageView) findViewById(R.id.promoters_number_1);
            ImageView iv_2 = (ImageView) findViewById(R.id.promoters_number_2);
            ImageView iv_3 = (ImageView) findViewById(R.id.promoters_number_3);
            iv_1.setImageDrawable(getResources().getDrawable(R.drawable.pic_alliance_share_01xhdpi_en));
            iv_2.setImageDrawable(getResources().getDrawable(R.drawable.pic_alliance_share_02xhdpi_en));
            iv_3.setImageDrawable(getResources().getDrawable(R.drawable.pic_alliance_share_03xhdpi_en));
        }
        // Started here so that collectionList may already be filled when tv_choose_share is
        // tapped; nothing in this class waits for it.
        getShopGoodsList();
    }


    /**
     * Loads the shop goods list. Errors are ignored, and a null or empty result leaves
     * collectionList unchanged, which makes tv_choose_share show the prompt dialog instead of
     * sharing.
     */
    private void getShopGoodsList() {
        DaigouApi.getShopGoodsList(new HttpBaseResponseCallback<FavoritesDataBean>() {
            @Override
            public void onError(String msg, int errCode) {

            }

            @Override
            public void onSuccess(FavoritesDataBean favoritesDataBean) {
                if (favoritesDataBean == null) return;
                if (favoritesDataBean.getCollectionList() != null && favoritesDataBean.getCollectionList().size() > 0) {
                    collectionList = favoritesDataBean.getCollectionList();
                }
            }
        }, this);
    }

    /**
     * Dispatches each clickable view by id. The channel icons go through the callback methods into
     * goShare, while v_more and tv_choose_share build their dialogs inline.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.v_more) {
            if (mUnionUserInfo == null || mUnionUserInfo.distributionUser == null) {
                ToastUtil.show(R.string.data_error);
                return;
            }

            if (StringUtil.isEmpty(mUnionUserInfo.distributionUser.trackId)) {
                ToastUtil.show(R.string.null_invite_code);
                return;
            }

            // Example: with trackId ABC and no saved promotCode, both links end in ABC; after XYZ
            // is saved they end in XYZ. The two links differ only in the base URL returned by
            // getShareRegisterUrl.
            String cnShareUrl = UrlConfig.getShareRegisterUrl(true) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);
            String enShareUrl = UrlConfig.getShareRegisterUrl(false) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);
            String chStr = mUnionUserInfo.userName + "邀请你一起来嗨购啦 " + WarnCacheManager.getTip(WarnCacheManager.UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_CN);
            String enStr = mUnionUserInfo.userName + " invites you to shop here! " + WarnCacheManager.getTip(WarnCacheManager.UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_EN);
            // The dialog receives the titles, texts and links in both languages.
            new CommonShareDialog(this, "BuyBridge-中国商品代购平台", "BuyBridge- Shopping Agent Platform for Chinese Products", chStr, enStr, cnShareUrl, enShareUrl, null).show();
        } else if (id == R.id.tv_copy_invite_code) {
            // Copies the label's text, which holds trackId or the code from the last successful
            // save, not any unsaved text in the editor.
            ClipBoardUtil.setClipBoardContent(mInviteCodeTV.getText().toString());
            ToastUtil.show(R.string.invite_code_is_copied);
        } else if (id == R.id.tv_edit_invite_code) {
            // Switches to edit mode and puts the cursor at the trimmed length; for the text "AB12
            // " that is 4, just before the trailing space.
            mRlInvite.setVisibility(View.GONE);
            mLlInvite.setVisibility(View.VISIBLE);
            mInviteCodeEt.requestFocus();
            mInviteCodeEt.setSelection(mInviteCodeEt.getText().toString().trim().length());
        } else if (id == R.id.tv_save_invite_code) {
            saveIniteCode();
        } else if (id == R.id.v_facebook) {
            onFacebookShare();
        } else if (id == R.id.v_qq) {
            onQQShare();
        } else if (id == R.id.v_wechat) {
            onWechatShare();
        } else if (id == R.id.v_sina) {
            onSinaShare();
        } else if (id == R.id.tv_goto_index || id == R.id.tv_choose_products) {
            // tv_goto_index and tv_choose_products run the same action: sGoDiscovery is called,
            // then MainActivity is started.
            MainActivity.sGoDiscovery();
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.tv_choose_share) {
            // With no shop goods loaded, a prompt dialog is shown whose button leads to the same
            // MainActivity discovery path, and no shop request is made.
            if (collectionList == null || collectionList.size() <= 0) {
                new CommonTimeDialog.Builder(this)
                        .setTitle(ResourceUtil.getString(R.string.warm_prompt))
                        .setContent(ResourceUtil.getString(R.string.share_hint_content1))
                        .setOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MainActivity.sGoDiscovery();
                                startActivity(new Intent(UnionRelateUserExtensionActivity.this, MainActivity.class));
                            }
                        }).build().show();
                return;
            }
            // Calls openUserShop; on failure nothing is shown to the user.
            DaigouApi.openUserShop(new HttpBaseResponseCallback<OpenUserShopBean>() {
                @Override
                public void onError(String msg, int errCode) {

                }

                @Override
                public void onSuccess(OpenUserShopBean openUserShopBean) {
                    if (openUserShopBean == null) return;
                    String shareCnUrl = "";
                    String shareEnUrl = "";
                    // The link prefix depends on the build's URL_TYPE. For any type other than
                    // PRODUCT, TEST or PRE both prefixes stay empty, so a shop id of 42 gives the
                    // link "42".
                    if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
                        shareCnUrl = "https://m.globecart.example/cn/boutique?shopId=";
                        shareEnUrl = "https://m.globecart.example/en/boutique?shopId=";
                    } else if (Config.URL_TYPE == Config.URLTYPE.TEST || Config.URL_TYPE == Config.URLTYPE.PRE) {
                        shareEnUrl = "http://m.dev-globecart.example/en/boutique?shopId=";
                        shareCnUrl = "http://m.dev-globecart.example/cn/boutique?shopId=";
                    }
                    // The shop id is appended to each prefix, and the loaded collectionList is
                    // passed along with the fixed titles, texts and logo image.
                    new PromoterShareDialog(UnionRelateUserExtensionActivity.this,
                            "【全场1折起】我的GlobeCart优选店，快来选购！",
                            "[Up To 90% Off Storewide] My GlobeCart Top Store, Check It Out!",
                            "商品全球售，注册立享￥560元运费礼包", "Products Shipped Worldwide! Sign up now to get 560 shipping coupon package!",
                            shareCnUrl + openUserShopBean.getId(), shareEnUrl + openUserShopBean.getId(),
                            "https://img.globecart.example/logo_globecart.png", null, collectionList).show();
                }
            }, UnionRelateUserExtensionActivity.class);
        }
    }

    /**
     * Sends the edited code to the server. An empty or whitespace-only entry returns before any
     * request is made or loading dialog is shown.
     */
    private void saveIniteCode() {
        final String inviteCode = mInviteCodeEt.getText().toString().trim();
        if (StringUtil.isEmpty(inviteCode)) return;
        // Shown before the call and cancelled first in both callbacks, so it closes on a failure
        // and on any response.
        final LoadingDialog mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
        UnionApi.changeUnionPromotionCode(inviteCode, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mLoadingDialog.cancel();
                ToastUtil.show(getResources().getString(R.string.server_error_please_retry));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mLoadingDialog.cancel();
                // The body is read once into sbstr, which is what gets parsed; sbcode, sbbody and
                // sburl are only logged.
                int sbcode = response.code();
                String sbstr = new String(response.body().bytes());
                String sbbody = response.body().toString();
                String sburl = response.request().url().toString();

                LogUtils.d("startAuthentication -- sbcode: " + sbcode);
                LogUtils.d("startAuthentication -- sbstr: " + sbstr);
                LogUtils.d("startAuthentication -- sbbody: " + sbbody);
                LogUtils.d("startAuthentication -- sburl: " + sburl);
                try {
                    JSONObject jsonObject = new JSONObject(sbstr);
                    // Only a state of "0" counts as success. The toast, the switch back to
                    // read-only mode, the label update and the setting of promotCode are posted to
                    // the main thread through ThreadUtil.postMain.
                    if ("0".equals(jsonObject.getString("state"))) {
                        ThreadUtil.postMain(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(getResources().getString(R.string.paypal_info_supplement_result_success));
                                mRlInvite.setVisibility(View.VISIBLE);
                                mLlInvite.setVisibility(View.GONE);
                                mInviteCodeTV.setText(inviteCode);
                                promotCode = inviteCode;
                            }
                        });

                    } else {
                        // Any other state shows the server's msg text and leaves the editor open
                        // with promotCode unchanged.
                        ToastUtil.show(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks state or msg, is only printed; the
                    // user sees no message and the editor stays open.
                    e.printStackTrace();
                }

            }
        }, UnionRelateUserExtensionActivity.class);
    }

    /**
     * Each channel method passes a fixed type string that goShare compares exactly.
     */
    @Override
    public void onSinaShare() {
        goShare("Sina");
    }

    @Override
    public void onWechatShare() {
        goShare("Wechat");
    }

    @Override
    public void onWechatMomentsShare() {
        goShare("WechatMoments");
    }

    @Override
    public void onQQShare() {
        goShare("QQ");
    }

    @Override
    public void onFacebookShare() {
        goShare("Facebook");
    }

    /**
     * Copies the link built from getShareRegisterUrl(true). Unlike goShare, it does not reject an
     * empty trackId, so with no promotCode the copied link is the base URL alone.
     */
    @Override
    public void onCopyLink() {
        if (mUnionUserInfo == null || mUnionUserInfo.distributionUser == null) {
            ToastUtil.show(R.string.data_error);
            return;
        }
        String shopedLinkStr = UrlConfig.getShareRegisterUrl(true) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);
        ClipBoardUtil.setClipBoardContent(shopedLinkStr);
        ToastUtil.show(R.string.copy_good_link_success);
    }

    /**
     * Builds the same link as onCopyLink and passes it to UnionQrcodeShareDialog together with the
     * avatar and userName.
     */
    @Override
    public void onQrcodeShare() {
        if (mUnionUserInfo == null || mUnionUserInfo.distributionUser == null) {
            ToastUtil.show(R.string.data_error);
            return;
        }

        String shopedLinkStr = UrlConfig.getShareRegisterUrl(true) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);
        new UnionQrcodeShareDialog(this, mUnionUserInfo.avatar, mUnionUserInfo.userName, shopedLinkStr).show();
    }

    /**
     * Checks the type and the user data, builds the title, subtitle and link, and calls the
     * ShareIml method for that type. A non-empty type that matches none of the five names passes
     * the checks but shares nothing.
     */
    private void goShare(String type) {
        if (StringUtil.isEmpty(type) || (mUnionUserInfo == null || mUnionUserInfo.distributionUser == null)) {
            ToastUtil.show(R.string.data_error);
            return;
        }
        if (StringUtil.isEmpty(mUnionUserInfo.distributionUser.trackId)) {
            ToastUtil.show(R.string.null_invite_code);
            return;
        }

        String shareTitle = getString(R.string.share_title);
        // Uses getShareRegisterUrl(true) whatever the language, with the same promotCode fallback
        // as the other paths.
        String shopedLink = UrlConfig.getShareRegisterUrl(true) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);
        String subTitle;
        // The two branches use the same format resource and differ only in which cached tip,
        // Chinese or English, is appended.
        if (LanguageManager.isChinese()) {
            // userName fills the placeholder in union_share_sub_title, and the cached tip is
            // appended after formatting.
            subTitle = String.format(getString(R.string.union_share_sub_title), mUnionUserInfo.userName) + WarnCacheManager.getTip(WarnCacheManager.UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_CN);
        } else {
            subTitle = String.format(getString(R.string.union_share_sub_title), mUnionUserInfo.userName) + WarnCacheManager.getTip(WarnCacheManager.UNION_RELATE_USER_EXTENSION_SHARE_SUBTITLE_EN);
        }
        if ("Sina".equals(type)) {
            new ShareIml(this, shareTitle, subTitle, shopedLink).sinaShare();
        } else if ("Wechat".equals(type)) {
            new ShareIml(this, shareTitle, subTitle, shopedLink).wechatShare();
        } else if ("WechatMoments".equals(type)) {
            new ShareIml(this, shareTitle, subTitle, shopedLink).wechatMomentShare();
        } else if ("QQ".equals(type)) {
            new ShareIml(this, shareTitle, subTitle, shopedLink).qqShare();
        } else if ("Facebook".equals(type)) {
            new ShareIml(this, shareTitle, subTitle, shopedLink).facebookShare();
        }
    }
}
