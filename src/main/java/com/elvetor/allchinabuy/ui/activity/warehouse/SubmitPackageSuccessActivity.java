/*
 * Shows the screen reached after a parcel is submitted: a four-step guide, an action bar that
 * fades in as the page scrolls, delivery-time tips filled from the server, and, for Stripe
 * payments, a dialog about parcel insurance. onCreate first builds the views through initView,
 * which ends on step one. It then reads the intent extras and starts the requests, so the extras
 * must be read before either request runs. The step methods share one set of buttons and rebind
 * their click listeners on every call, so moving between steps is a chain of listener swaps. A
 * stored preference, read once, switches every step to its "finished" look, and it is set when the
 * user leaves from step four.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.package2.PackageOrderDetailBean;
import com.elvetor.allchinabuy.http.bean.package2.PackageSuccessDataBean;
import com.elvetor.allchinabuy.http.bean.package2.ShareRedPacketBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.FlutterJumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.dialog.DialogShareGift;
import com.elvetor.allchinabuy.ui.dialog.GiftShareDialog;
import com.elvetor.allchinabuy.ui.dialog.OpenPushDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.DeviceUtil;
import com.elvetor.allchinabuy.util.android.NotificationUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.superbuy.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 提交包裹成功页面
 */
public class SubmitPackageSuccessActivity extends SwipeBackActivity {

    /**
     * Switches between loading, content and network-error states; its reload click repeats the
     * payment-result request.
     */
    private LoadingLayout mLoadingLayout;
    private TextView mTvPreviousStep;
    private TextView mTvCheckPkg;
    private TextView mTvBottomCheckPkg;
    private ImageView mImgStep;
    private RelativeLayout mRelStep01;
    private RelativeLayout mRelStep02;
    private RelativeLayout mRelStep03;
    private RelativeLayout mRelStep04;
    private TextView mTvStep1;
    private TextView mTvStep2;
    private TextView mTvStep3;
    private TextView mTvStep4;
    /**
     * Loaded once in initView from the preference "is_got_into_pkg_success_page". When it is true,
     * every step shows the finish image, and steps one to three also show the bottom check-parcel
     * button.
     */
    private Boolean mIsGotInto;

    private ImageView imgShareForGift;
    /**
     * Created only after the share request returns a usable activity id; until then the share
     * icon's click does nothing.
     */
    private DialogShareGift dialogShareGift;

    private LinearLayout linBg;
    private ImageView imgAircraft;
    /**
     * Last action-bar alpha computed from the scroll offset, in the range 0 to 255.
     */
    private float alpha;

    /**
     * Request keys from the intent; they stay null when the launcher omits an extra.
     */
    private String packageId;
    private String payType;

    /**
     * Intent extra keys that callers use to pass the payment type, parcel number and parcel id.
     */
    public static String PAY_TYPE = "pay_type";
    public static String PACKAGE_NO = "packageNo";
    public static String PACKAGE_ID = "packageId";
    private String packageNo;

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkg_pay_success);
        // initView runs before the extras are read, but its listeners only read the fields when
        // clicked, so they see the values set below.
        initView();
        // Shows a prompt to enable push notifications whenever the system reports them turned off.
        checkNotification();
        packageId = getIntent().getStringExtra(PACKAGE_ID);
        payType = getIntent().getStringExtra(PAY_TYPE);
        packageNo = getIntent().getStringExtra(PACKAGE_NO);
        // The payment result is fetched only when a parcel id was passed, though the request
        // itself is keyed by packageNo.
        if (!StringUtil.isEmpty(packageId)) {
            getDataFromServer();
        }

        // Only a "stripe" payment type triggers the parcel-detail request that may show an
        // insurance dialog.
        if (!StringUtil.isEmpty(payType) && "stripe".equals(payType)) {
            getPakageInfo();
        }
    }

    private void checkNotification() {
        if (!NotificationUtil.checkNotificationPushStatus()) {
            OpenPushDialog mDialog = new OpenPushDialog(this);
            mDialog.show();
        }
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    private void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        // The retry button on the error state repeats only the payment-result request.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });
        linBg = (LinearLayout) findViewById(R.id.lin_bg);
        imgAircraft = (ImageView) findViewById(R.id.img_aircraft);
        final CommonActionBar mCommonActionBar = findViewById(R.id.actionbar);
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToFinishActivity();
            }
        });
        // The background is given a colour and then made fully transparent, so the scroll listener
        // can fade it in later by changing only its alpha.
        mCommonActionBar.setBackgroundColor(getResources().getColor(R.color.bg_main));
        mCommonActionBar.getBackground().setAlpha(0);

        // On newer devices the status bar is transparent, so the action bar is made taller by the
        // status bar height plus 38 dp. The aircraft image is pushed down by dm140 plus dm104 so
        // it does not sit under the bar.
        if (DeviceUtil.isOver4_4()) {
            int top = ScreenUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    top + ScreenUtils.dip2px(getApplicationContext(), 38));
            mCommonActionBar.setLayoutParams(params);

            LinearLayout.LayoutParams aircraftParams = (LinearLayout.LayoutParams) imgAircraft.getLayoutParams();
            aircraftParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dm140) + getResources().getDimensionPixelOffset(R.dimen.dm104), 0, 0);
            imgAircraft.setLayoutParams(aircraftParams);

        }
        ObservableVerticalScrollView mScrollView = findViewById(R.id.scroll_view);
        mScrollView.setOnScrollListener(new ObservableVerticalScrollView.OnScrollListener() {
            @Override
            public void onScrollY(int scrollY) {
                // Maps scroll distance to action-bar opacity. Scrolling up to dm290 fades it in
                // linearly; past that it stays opaque; at or above the top it is clear. For
                // example, if dm290 is 580 px and scrollY is 290, the alpha is 290/580·255 =
                // 127.5, which is cast to 127.
                if (scrollY > 0) {
                    if (scrollY <= getResources().getDimensionPixelOffset(R.dimen.dm290)) {
                        alpha = (float) scrollY / getResources().getDimensionPixelOffset(R.dimen.dm290) * 255;
                        mCommonActionBar.getBackground().setAlpha((int) alpha);
                    } else {
                        mCommonActionBar.getBackground().setAlpha(255);
                    }
                } else {
                    mCommonActionBar.getBackground().setAlpha(0);
                }
            }
        });

        TextView mTvEstimatedFreightTip = findViewById(R.id.tv_estimated_freight_tip);
        mTvEstimatedFreightTip.setText(ResourceUtil.getString(R.string.submit_pkg_success_tip));

        imgShareForGift = findViewById(R.id.img_share_for_gift);

        mImgStep = findViewById(R.id.img_step);
        mTvStep1 = findViewById(R.id.tv_step1);
        mTvStep2 = findViewById(R.id.tv_step2);
        mTvStep3 = findViewById(R.id.tv_step3);
        mTvStep4 = findViewById(R.id.tv_step4);
        mRelStep01 = findViewById(R.id.rel_step_01);
        mRelStep02 = findViewById(R.id.rel_step_02);
        mRelStep03 = findViewById(R.id.rel_step_03);
        mRelStep04 = findViewById(R.id.rel_step_04);
        mTvPreviousStep = findViewById(R.id.tv_privious_step);
        mTvCheckPkg = findViewById(R.id.tv_return);
        mTvBottomCheckPkg = findViewById(R.id.tv_check_pkg);
        mTvBottomCheckPkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPackage();
            }
        });

        TextView mTvPkgSendingTip = findViewById(R.id.tv_pkg_sending_tip);
        // Holds the Chinese and English forms of the in-app path to the parcel details. SpanUtil
        // colours whichever of them appears in the localized tip white.
        List<String> tipList = new ArrayList<>();
        tipList.add("我的 ＞ 待收货/晒单 ＞ 包裹详情");
        tipList.add("Me -Delivered /Reviews -Parcel Details");

        String sendingTip = getString(R.string.pkg_success_speed);
        mTvPkgSendingTip.setText(SpanUtil.getPannable(sendingTip, tipList, ResourceUtil.getColor(R.color.white), true, false));
        // Read after every view is bound so that setStep1 can pick its labels and image from it.
        mIsGotInto = CommonPrefer.getInstance().getBoolean("is_got_into_pkg_success_page", false);
        setStep1();
    }

    /**
     * 查看包裹
     */
    private void toPackage() {
        // Opens the parcel detail page built with Flutter and closes this screen, so going back
        // does not return to the guide.
        FlutterJumpManager.goFlutterPackageDetail(this, packageId);
        finish();
    }

    /**
     * Shows guide step one: only its panel is visible, its label is blue and the others are black.
     * There is no previous button, and the main button advances to step two.
     */
    private void setStep1() {
        // With the flag set, the main button reads "next" and the finish image is shown, and the
        // bottom check-parcel button lets the user skip the rest.
        if (mIsGotInto) {
            mTvCheckPkg.setText(R.string.settlement_info_next);
            mImgStep.setImageResource(R.drawable.pkg_success_finish);
            mTvBottomCheckPkg.setVisibility(View.VISIBLE);
        } else {
            mTvCheckPkg.setText(R.string.daigou_confirm_next_step);
            mImgStep.setImageResource(R.drawable.pkg_success_1);
            mTvBottomCheckPkg.setVisibility(View.GONE);
        }
        mTvPreviousStep.setVisibility(View.GONE);
        // A new listener replaces the one an earlier step set, so each click always matches the
        // step on screen.
        mTvCheckPkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStep2();
            }
        });
        mRelStep01.setVisibility(View.VISIBLE);
        mRelStep02.setVisibility(View.GONE);
        mRelStep03.setVisibility(View.GONE);
        mRelStep04.setVisibility(View.GONE);
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.blue_568aff));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep4.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
    }

    /**
     * Step two: same layout rules as step one, but with a previous button back to step one and the
     * main button moving on to step three.
     */
    private void setStep2() {
        if (mIsGotInto) {
            mTvCheckPkg.setText(R.string.settlement_info_next);
            mImgStep.setImageResource(R.drawable.pkg_success_finish);
            mTvBottomCheckPkg.setVisibility(View.VISIBLE);
        } else {
            mTvCheckPkg.setText(R.string.daigou_confirm_next_step);
            mImgStep.setImageResource(R.drawable.pkg_success_2);
            mTvBottomCheckPkg.setVisibility(View.GONE);
        }
        mTvPreviousStep.setVisibility(View.VISIBLE);
        mTvCheckPkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStep3();
            }
        });
        mTvPreviousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStep1();
            }
        });
        mRelStep01.setVisibility(View.GONE);
        mRelStep02.setVisibility(View.VISIBLE);
        mRelStep03.setVisibility(View.GONE);
        mRelStep04.setVisibility(View.GONE);
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.blue_568aff));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep4.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
    }

    /**
     * Step three: the previous button goes back to step two and the main button moves on to step
     * four.
     */
    private void setStep3() {
        if (mIsGotInto) {
            mTvCheckPkg.setText(R.string.settlement_info_next);
            mImgStep.setImageResource(R.drawable.pkg_success_finish);
            mTvBottomCheckPkg.setVisibility(View.VISIBLE);
        } else {
            mTvCheckPkg.setText(R.string.daigou_confirm_next_step);
            mImgStep.setImageResource(R.drawable.pkg_success_3);
            mTvBottomCheckPkg.setVisibility(View.GONE);
        }
        mTvCheckPkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStep4();
            }
        });
        mTvPreviousStep.setVisibility(View.VISIBLE);
        mTvPreviousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStep2();
            }
        });
        mRelStep01.setVisibility(View.GONE);
        mRelStep02.setVisibility(View.GONE);
        mRelStep03.setVisibility(View.VISIBLE);
        mRelStep04.setVisibility(View.GONE);
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.blue_568aff));
        mTvStep4.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
    }

    /**
     * Last step: the main button's text changes to the check-parcel wording, and the bottom button
     * is hidden because the main button now opens the parcel.
     */
    private void setStep4() {
        if (mIsGotInto) {
            mTvCheckPkg.setText(R.string.pkg_success_return_to_check_pkg);
            mImgStep.setImageResource(R.drawable.pkg_success_finish);
        } else {
            mTvCheckPkg.setText(R.string.settlement_pay_success_check_pkg);
            mImgStep.setImageResource(R.drawable.pkg_success_4);
        }
        // Hidden here whatever the flag says, since the main button already does the same jump.
        mTvBottomCheckPkg.setVisibility(View.GONE);
        mTvCheckPkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before leaving, so later visits start in the finished state
                // with the shortcut button.
                CommonPrefer.getInstance().setBoolean("is_got_into_pkg_success_page", true);
                toPackage();
            }
        });
        mTvPreviousStep.setVisibility(View.VISIBLE);
        mTvPreviousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStep3();
            }
        });
        mRelStep01.setVisibility(View.GONE);
        mRelStep02.setVisibility(View.GONE);
        mRelStep03.setVisibility(View.GONE);
        mRelStep04.setVisibility(View.VISIBLE);
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep4.setTextColor(ResourceUtil.getColor(R.color.blue_568aff));
    }

    private void getDataFromServer() {
        // Fetches the payment result by packageNo and hands its packageInfo to setData; the
        // loading layout shows progress before the call.
        PackageApi.packagePayReusult(packageNo, new HttpBaseResponseCallback<PackageSuccessDataBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(PackageSuccessDataBean response) {
                // A null body counts as a failure and shows the error state instead of empty
                // content.
                if (response != null) {
                    mLoadingLayout.showSuccess();
                    setData(response.packageInfo);
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Errors both show the retry state and toast the server message.
                mLoadingLayout.showNetError();
                ToastUtil.show(msg);
            }
        }, SubmitPackageSuccessActivity.class);
    }

    /**
     * Fills the two tip texts from the delivery info; a null packageInfo leaves the layout's
     * default texts.
     */
    private void setData(PackageSuccessDataBean.PackageInfoBean data) {
        if (data != null) {
            TextView mTvDelayTip = findViewById(R.id.tv_delay_tip);
            // The transit range is built as min, a dash, max and the working-day suffix. For
            // example, 7 and 15 give "7—15" plus the suffix. The same string is added to the
            // highlight list so it matches the formatted text exactly.
            String delayTip = String.format(getString(R.string.settlement_pay_success_tip7),
                    data.deliveryName, data.destinationCountry, data.minTimeInTransit + "—" + data.maxTimeInTransit + getString(R.string.working_day));
            List<String> mDelayHightList = new ArrayList<>();
            mDelayHightList.add(data.deliveryName);
            mDelayHightList.add(data.destinationCountry);
            mDelayHightList.add(data.minTimeInTransit + "—" + data.maxTimeInTransit + getString(R.string.working_day));
            // SpanUtil colours each highlight string where it appears in the formatted text, in
            // the yellow text colour.
            mTvDelayTip.setText(SpanUtil.getPannable(delayTip, mDelayHightList, getResources().getColor(R.color.txt_yello)));


            TextView mTvMissTip = findViewById(R.id.tv_miss_tip);
            String missTip = String.format(getString(R.string.settlement_pay_success_tip3),
                    data.deliveryName);
            List<String> mMissHightList = new ArrayList<>();
            mMissHightList.add(data.deliveryName);
            // The second highlight must match the wording in the localized tip3 string, so the
            // Chinese or English phrase is picked by the current language.
            if (LanguageManager.isChinese()) {
                mMissHightList.add("包裹保险及赔偿规则");
            } else {
                mMissHightList.add("parcel insurance and compensation policy.");
            }
            mTvMissTip.setText(SpanUtil.getPannable(missTip, mMissHightList, getResources().getColor(R.color.txt_yello)));

        }
    }

    /**
     * 创建分享
     *
     * @param packageId
     */
    private void createShare(String packageId) {
        PackageApi.createAppShareActivity(packageId, new HttpBaseResponseCallback<ShareRedPacketBean>() {
            @Override
            public void onSuccess(final ShareRedPacketBean response) {
                // The callback can arrive after the screen closes; returning early avoids building
                // dialogs for a finishing activity.
                if (isFinishing()) {
                    return;
                }
                // A share is offered only for a non-empty activity id other than "0".
                if (response != null && !StringUtil.isEmpty(response.activityId) && !"0".equals(response.activityId)) {
                    imgShareForGift.setVisibility(View.VISIBLE);
                    imgShareForGift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Guards against a click made before the dialog below is assigned.
                            if (dialogShareGift != null) {
                                dialogShareGift.show();
                            }
                        }
                    });
                    // The share dialog opens a gift-share dialog with fixed Chinese and English
                    // titles and texts, and share URLs built from the activity id.
                    dialogShareGift = new DialogShareGift(SubmitPackageSuccessActivity.this);
                    dialogShareGift.setShareContentListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new GiftShareDialog(SubmitPackageSuccessActivity.this,
                                    "我被AllChinaBuy礼包砸中啦~",
                                    "I am hit by a AllChinaBuy gift bag!",
                                    "土豪送你一个大礼包，让你买遍全中国~快来抢吧~",
                                    "A friend just sent you a gift bag to help you buy from China. Come get it now.",
                                    UrlConfig.getShareGiftCnUrlHeader(response.activityId),
                                    UrlConfig.getShareGiftEnUrlHeader(response.activityId),
                                    null).show();
                        }
                    });
                    // Shown at once when a share becomes available; the icon lets the user open it
                    // again later.
                    dialogShareGift.show();
                    // Clears the background's margins and moves the aircraft to dm140 on newer
                    // devices or dm88 otherwise, changing the layout for the share state.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linBg.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    linBg.setLayoutParams(params);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgAircraft.getLayoutParams();
                    if (DeviceUtil.isOver4_4()) {
                        layoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dm140), 0, 0);
                    } else {
                        layoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dm88), 0, 0);
                    }
                    imgAircraft.setLayoutParams(layoutParams);
                }
            }


            @Override
            public void onError(String msg, int code) {

            }
        }, SubmitPackageSuccessActivity.class);
    }

    /**
     * Asks for parcel details by id and number. When the response says insurance can be bought, it
     * shows one of two notice dialogs, depending on whether insurance was bought.
     */
    private void getPakageInfo() {

        PackageApi.getPackageInfo(packageId, packageNo, new HttpBaseResponseCallback<PackageOrderDetailBean>() {
            @Override
            public void onSuccess(PackageOrderDetailBean response) {
                if (response == null) {
                    return;
                }

                // canBuyInsurance arrives as a string; only the exact text "true" leads to a
                // dialog, and any other value shows nothing.
                if ("true".equals(response.canBuyInsurance)) {

                    boolean isBuyInsurance = false;

                    // Scans every insurance bill. Any entry whose insuranceId is 1 or 3 marks
                    // insurance as bought, and an empty or null list leaves it false.
                    if (ArrayUtil.size(response.insuranceBillList) > 0) {
                        for (int i = 0; i < ArrayUtil.size(response.insuranceBillList); i++) {
                            if (response.insuranceBillList.get(i).insuranceId == 1 || response.insuranceBillList.get(i).insuranceId == 3) {
                                isBuyInsurance = true;
                            }
                        }
                    }

                    if (isBuyInsurance) {//买了保险
                        DialogUtil.getBlueIKnowDialog(SubmitPackageSuccessActivity.this, ResourceUtil.getString(R.string.warm_prompt), ResourceUtil.getString(R.string.pay_stripe_dialog_tip), true).show();

                    } else {//没买保险
                        DialogUtil.getBlueIKnowDialog(SubmitPackageSuccessActivity.this, ResourceUtil.getString(R.string.warm_prompt), ResourceUtil.getString(R.string.pay_stripe_dialog_tip2), true).show();
                    }

                }

            }

            @Override
            public void onError(String msg, int code) {
                // A failed detail request also switches the page to the error state, even though
                // the reload button only repeats the payment-result request.
                mLoadingLayout.showNetError();
                ToastUtil.show(msg);
            }
        }, this);

    }

}
