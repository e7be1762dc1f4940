/*
 * Shows the member home screen for the promotion program. Member info is first drawn from a
 * per-user preference cache. A network fetch then replaces it, writes it back to the cache and
 * stores the member's tracking code. A tab strip switches one shared LinearLayout between a static
 * guide page and daily or novice task lists, which are fetched again on every resume. Tapping a
 * task routes on its integralType to share dialogs, other screens or a shop-share request, and
 * most routes report progress through setIntegralType, which fetches the task list again. Bus
 * events, the reload button, pull-to-refresh and a saved invite code all lead back to getData.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.Config;
import com.elvetor.allchinabuy.daigou.activity.RebateActivity;
import com.elvetor.allchinabuy.http.api.DaigouApi;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.daigou.FavoritesDataBean;
import com.elvetor.allchinabuy.http.bean.daigou.OpenUserShopBean;
import com.elvetor.allchinabuy.http.bean.union.UnionTaskItemBean;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.mine.other.activity.FavoritesActivity;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.eventbean.UnionBalanceChangeEventBean;
import com.elvetor.allchinabuy.model.eventbean.UnionBankEditSuccessEventBean;
import com.elvetor.allchinabuy.model.manager.UnionManager;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.ui.activity.union.withdraw.UnionBankTypeSelectActivity;
import com.elvetor.allchinabuy.ui.activity.union.withdraw.UnionWithDrawActivity;
import com.elvetor.allchinabuy.ui.dialog.PromoterAgreementDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.ThreadUtil;
import com.elvetor.allchinabuy.util.android.PhotoUtils;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.view.UnionTaskItemView;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.LoginManager;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.share.PromoterShareDialog;
import com.elvetor.module.core.ui.dialog.CommonTimeDialog;
import com.elvetor.module.core.ui.dialog.CommonUnionInviteDialog;
import com.elvetor.module.core.ui.dialog.CommonUnionTaskDialog;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.utils.ClickUtils;
import com.elvetor.module.core.utils.ClipBoardUtil;
import com.elvetor.module.core.utils.QrcodeUtil;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.refresh.SuperbuyRefreshView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UnionHomeActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Latest member record, set either from the preference cache or from a non-null
     * getUnionUserInfo response; it stays null until one of those succeeds, so several click paths
     * check it before use.
     */
    private UnionUserInfo mUnionUserInfo;
    private TextView mFrozenTV;
    private TextView mLastMothBalanceTV;
    private TextView mThisMonthExpectBalanceTV;
    private TextView mUsableBalanceTV;
    private TextView mThisMothBalanceTV;
    private LoadingLayout mLoadingLayout;
    private SuperbuyRefreshView mRefreshLayout;
    private TextView mExperienceValueTV;
    private TextView mWithDrawTV;
    private TextView mNameTV;
    private ImageView mHeadIV;
    private ImageView mExperenceIV;
    private LinearLayout mLlTaskList;
    private RelativeLayout mRlTaskDaily;
    private RelativeLayout mRlTaskNovice;
    private View mLineErryDay;
    private View mLineNewTask;
    private TextView mTvErryday;
    private TextView mTvNewTask;
    private CommonUnionInviteDialog mShareDialog;
    private CommonUnionInviteDialog.Builder mShareBuilder;
    private TextView mTvNewGuide;
    private View mLineNewGuide;
    /**
     * Invite code saved through the share dialog during this screen's life; when non-empty it
     * takes precedence over distributionUser.trackId in both the link dialog and the invite-code
     * dialog.
     */
    private String promotCode;
    /**
     * Intent extra key; when the extra holds a non-empty order number, openSpreader calls the
     * open-spreader API during initViews.
     */
    public static String ORDERNO = "orderNo_jion";
    private String orderNo;

    /**
     * Intent extra key; a true value makes initData show the timed hint dialog as soon as the
     * screen is created.
     */
    public static String SHOWTIMEDIALOG="show_time_dialog";

    /**
     * Rebuilt by handleTaskList from items of type "1" (novice) and "2" (daily); both stay null
     * until the first task fetch returns data.
     */
    List<UnionTaskItemBean> noviceTaskList;
    List<UnionTaskItemBean> dailyTaskList;

    /**
     * 记录任务列表默认打开的是哪个子项
     * 0：每日任务
     * 1：新手任务
     * 2：新手指北
     */
    private int taskTapType = 2;
    /**
     * Only assigned when the shop goods response has a non-empty list, so it stays null otherwise
     * and task 22 then shows the prompt dialog instead of sharing the shop.
     */
    private List<FavoritesDataBean.CollectionListEntity> collectionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_home);
        // The hint dialog in initData does not depend on any view, but initViews must follow
        // setContentView because it looks up every widget.
        initData();
        initViews();
        // The cache load runs after initViews because setData writes into the views found there,
        // and before getData so that a cached record stops getData from showing the full-screen
        // loading state.
        initHistoryData();
        getData();
        // Shop goods are fetched once here and not on refresh, so collectionList only reflects the
        // state at creation.
        getShopGoodsList();
    }

    private void initData() {
        if (getIntent().getBooleanExtra(SHOWTIMEDIALOG, false)) {
            new CommonTimeDialog.Builder(this).setTitle(ResourceUtil.getString(R.string.share_hint_title2)).setContent(ResourceUtil.getString(R.string.share_hint_content2)).setShowTime(true).build().show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Task progress is fetched on every resume, so tasks finished on other screens show as
        // completed when the user comes back.
        getIntegrals();
    }


    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    @Override
    public void onClick(View v) {
        //联盟协议
        if (v.getId() == R.id.rl_agreement) {
            UnionManager.goUnionDetail(this);
        }
        //奖励规则
        else if (v.getId() == R.id.tv_award_rule) {
            UnionManager.goUnionRewardRule(this);
        }
        //收益明细
        else if (v.getId() == R.id.tv_income_detail) {
            startActivity(new Intent(this, UnionIncomeDetailActivity.class));
        }
        //我的余额介绍
        else if (v.getId() == R.id.v_my_reward_detail || v.getId() == R.id.v_frozen_detail) {
            startActivity(new Intent(this, UnionMyRewardIntroductionActivity.class));
        }
        //经验详情
        else if (v.getId() == R.id.ll_experience) {
            startActivity(new Intent(this, UnionUserExperienceActivity.class));
        }
        //设置
        else if (v.getId() == R.id.tv_setting) {
            startActivity(new Intent(this, UnionManagerActivity.class));
        }
        //商品推广
        else if (v.getId() == R.id.rel_goto_goods_extension) {
            startActivity(new Intent(this, UnionCommodityPromotionActivity.class));
        }
        //邀友返利
        else if (v.getId() == R.id.rel_goto_link_user_extension) {
            Intent intent = new Intent(this, UnionRelateUserExtensionActivity.class);
            intent.putExtra("unionUserInfo", mUnionUserInfo);
            startActivity(intent);
        }
        //提现
        else if (v.getId() == R.id.tv_withdraw) {
            // A loaded record with both cnName and enName empty goes to the open/apply screen
            // instead of withdrawal, passing whether applyType is 2 and userName as the email; a
            // null record falls to goWithDraw, which shows the data-failure toast.
            if (mUnionUserInfo != null && TextUtils.isEmpty(mUnionUserInfo.cnName) && TextUtils.isEmpty(mUnionUserInfo.enName)) {
                startActivity(new Intent(this, UnionOpenActivity.class)
                        .putExtra("key_is_group", mUnionUserInfo.applyType == 2)
                        .putExtra("key_email", mUnionUserInfo.userName));

            } else {
                goWithDraw();
            }
        }
        //每日任务
        else if (v.getId() == R.id.rl_erry_day) {
            // taskTapType remembers the chosen tab so that handleTaskList redraws the same tab
            // after each task fetch.
            taskTapType = 0;
            dailyRefresh();
        }
        //初级任务
        else if (v.getId() == R.id.rl_new_task) {
            taskTapType = 1;
            noviceRefresh();
        }
        //新手指北
        else if (v.getId() == R.id.rl_new_guide) {
            taskTapType = 2;
            newGuideRefresh();
        }
    }


    private void initViews() {
        // orderNo has to be read before openSpreader, which returns early when it is empty.
        orderNo = getIntent().getStringExtra(ORDERNO);
        openSpreader();
        setFinishView(findViewById(R.id.rl_back));
        mHeadIV = (ImageView) findViewById(R.id.sdv_head);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mNameTV = (TextView) findViewById(R.id.tv_name);
        mExperienceValueTV = (TextView) findViewById(R.id.tv_experience_value);
        mUsableBalanceTV = (TextView) findViewById(R.id.tv_usable_balance);
        mFrozenTV = (TextView) findViewById(R.id.tv_frozen);
        mLastMothBalanceTV = (TextView) findViewById(R.id.tv_balance_last_month);
        mThisMonthExpectBalanceTV = (TextView) findViewById(R.id.tv_expect_balance_this_month);
        mThisMothBalanceTV = (TextView) findViewById(R.id.tv_balance_this_month);
        mLlTaskList = (LinearLayout) findViewById(R.id.ll_union_task_list);
        mRlTaskDaily = (RelativeLayout) findViewById(R.id.rl_erry_day);
        mRlTaskNovice = (RelativeLayout) findViewById(R.id.rl_new_task);
        mLineErryDay = findViewById(R.id.line_erry_day);
        mLineNewGuide = findViewById(R.id.line_new_guide);
        mLineNewTask = findViewById(R.id.line_new_task);
        mTvErryday = (TextView) findViewById(R.id.tv_erry_day);
        mTvNewGuide = (TextView) findViewById(R.id.tv_new_guide);
        mTvNewTask = (TextView) findViewById(R.id.tv_new_task);
        mExperenceIV = (ImageView) findViewById(R.id.tv_experence_level);
        // The reload button only calls getData; the task list and shop goods are not fetched again
        // here.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();                      //重新加载
            }
        });
        mRefreshLayout = (SuperbuyRefreshView) findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh only reloads member info; the indicator is stopped in getData's onAfter.
        mRefreshLayout.setOnRefreshListener(new SuperbuyRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                getData();
            }
        });
        findViewById(R.id.rl_agreement).setOnClickListener(this);
        findViewById(R.id.tv_award_rule).setOnClickListener(this);
        findViewById(R.id.tv_income_detail).setOnClickListener(this);
        findViewById(R.id.v_my_reward_detail).setOnClickListener(this);
        findViewById(R.id.v_frozen_detail).setOnClickListener(this);
        findViewById(R.id.ll_experience).setOnClickListener(this);
        findViewById(R.id.tv_setting).setOnClickListener(this);
        findViewById(R.id.rel_goto_goods_extension).setOnClickListener(this);
        findViewById(R.id.rel_goto_link_user_extension).setOnClickListener(this);
        mRlTaskDaily.setOnClickListener(this);
        mRlTaskNovice.setOnClickListener(this);
        findViewById(R.id.rl_new_guide).setOnClickListener(this);
        mWithDrawTV = (TextView) findViewById(R.id.tv_withdraw);
        mWithDrawTV.setOnClickListener(this);
        // English labels are longer, so all three tab titles are set to the smaller dm30 size in
        // pixels.
        if(LanguageManager.isEnglish()){
            mTvErryday.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtil.getDimen(R.dimen.dm30));
            mTvNewTask.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtil.getDimen(R.dimen.dm30));
            mTvNewGuide.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtil.getDimen(R.dimen.dm30));
        }
        // The guide tab is drawn right away, matching the default taskTapType of 2, so the list
        // area has content before any task fetch returns.
        newGuideRefresh();
    }

    private void initHistoryData() {
        try {
            // The cache key ends with the logged-in user ID, so each account reads and writes its
            // own stored record.
            String data = CommonPrefer.getInstance().getLargeString("union_home_data" + LoginManager.getUserID(), null);
            if (!StringUtil.isEmpty(data)) {
                // Only a parsed non-null record replaces the field; an empty string leaves
                // mUnionUserInfo null so getData shows the loading state.
                UnionUserInfo info = JSON.parseObject(data, UnionUserInfo.class);
                if (info != null) {
                    mUnionUserInfo = info;
                    setData();
                }
            }
        } catch (Exception e) {
            // Any parse failure is only logged, and the screen then waits for getData to fill in
            // the data.
            e.printStackTrace();
        }
    }

    private void getIntegrals() {
        UnionApi.getUnionIntegralsDetail(new HttpBaseResponseCallback<List<UnionTaskItemBean>>() {
            @Override
            public void onSuccess(List<UnionTaskItemBean> response) {
                // A null or empty response leaves the previous lists and tab content untouched,
                // and errors are ignored too.
                if (ArrayUtil.hasData(response)) {
                    handleTaskList(response);
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        }, UnionHomeActivity.class);
    }

    private void handleTaskList(List<UnionTaskItemBean> response) {
        //分离任务列表，分别存放
        noviceTaskList = new ArrayList<>();
        dailyTaskList = new ArrayList<>();
        for (int i = 0; i < ArrayUtil.size(response); i++) {
            UnionTaskItemBean item = response.get(i);
            // Items whose type is neither "1" nor "2" go into no list but are still renamed below.
            if ("1".equals(item.type)) {                //初级任务
                noviceTaskList.add(item);
            } else if ("2".equals(item.type)) {         //每日任务
                dailyTaskList.add(item);
            }
            // Renaming happens before any tab is drawn, so the task views show the local strings.
            setTaskItemName(item);
        }
        //初始化显示
        if (taskTapType == 0) {
            dailyRefresh();
        } else if (taskTapType == 1) {
            noviceRefresh();
        } else {
            newGuideRefresh();
        }
    }

    private void newGuideRefresh() {
        // Whatever tab content was there is removed, and a new guide view is inflated every time
        // this tab is shown.
        mLlTaskList.removeAllViews();
        View view = View.inflate(this, R.layout.view_union_new_guide, null);
        ImageView gradeIV = (ImageView) view.findViewById(R.id.iv_union_new_guide_grade);
        // In English the grade image uses the English background and the first step title is
        // shrunk to dm26.
        if (LanguageManager.isEnglish()) {
          gradeIV.setBackground(ResourceUtil.getDrawable(R.drawable.union_grade_bg_en));
          TextView title1 = ((TextView) view.findViewById(R.id.tv_union_new_guide_step1_title));
            title1.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtil.getDimen(R.dimen.dm26));
        }
        // The know-more link opens the help page in the Chinese or the non-Chinese variant, and
        // fast double taps are ignored.
        view.findViewById(R.id.tv_union_new_guide_know_more).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                JumpManager.goWebView(this, LanguageManager.isChinese() ? "https://m.globalmart.example/cn/helpsearchmenu/?superCateId=1061&categoryId=1062":"https://m.globalmart.example/en/helpsearchmenu/?superCateId=1061&categoryId=1062");
            }
        });
        mLlTaskList.addView(view);
        mLlTaskList.invalidate();
        // Every tab refresh sets all three underlines, typefaces and colours, so exactly one tab
        // looks selected: bold with t333 text, the others normal with t999.
        mLineErryDay.setVisibility(View.GONE);
        mLineNewTask.setVisibility(View.GONE);
        mLineNewGuide.setVisibility(View.VISIBLE);
        mTvErryday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvNewTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvNewGuide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvErryday.setTextColor(getResources().getColor(R.color.t999));
        mTvNewTask.setTextColor(getResources().getColor(R.color.t999));
        mTvNewGuide.setTextColor(getResources().getColor(R.color.t333));
    }

    private void dailyRefresh() {
        mLlTaskList.removeAllViews();
        // One UnionTaskItemView is built per daily item, in list order; each click is guarded
        // against fast double taps and passed to handleTaskJump with that item.
        for (int i = 0; i < ArrayUtil.size(dailyTaskList); i++) {
            UnionTaskItemBean unionTaskItemBean = dailyTaskList.get(i);
            UnionTaskItemView view = new UnionTaskItemView(this);
            view.initView(unionTaskItemBean , new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick()) {
                        handleTaskJump(unionTaskItemBean);
                    }
                }
            });
            mLlTaskList.addView(view);
        }
        // The daily tab is highlighted the same way newGuideRefresh highlights the guide tab.
        mLlTaskList.invalidate();
        mLineErryDay.setVisibility(View.VISIBLE);
        mLineNewTask.setVisibility(View.GONE);
        mLineNewGuide.setVisibility(View.GONE);
        mTvErryday.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvNewTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvNewGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvErryday.setTextColor(getResources().getColor(R.color.t333));
        mTvNewTask.setTextColor(getResources().getColor(R.color.t999));
        mTvNewGuide.setTextColor(getResources().getColor(R.color.t999));
    }

    private void noviceRefresh() {
        mLlTaskList.removeAllViews();
        // Same rendering as dailyRefresh, but taken from noviceTaskList and ending with the novice
        // tab highlighted.
        for (int i = 0; i < ArrayUtil.size(noviceTaskList); i++) {
            UnionTaskItemBean unionTaskItemBean = noviceTaskList.get(i);
            UnionTaskItemView view = new UnionTaskItemView(this);
            view.initView(unionTaskItemBean , new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick()) {
                        handleTaskJump(unionTaskItemBean);
                    }
                }
            });
            mLlTaskList.addView(view);
        }
        mLlTaskList.invalidate();
        mLineErryDay.setVisibility(View.GONE);
        mLineNewGuide.setVisibility(View.GONE);
        mLineNewTask.setVisibility(View.VISIBLE);
        mTvErryday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvNewGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvNewTask.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvErryday.setTextColor(getResources().getColor(R.color.t999));
        mTvNewGuide.setTextColor(getResources().getColor(R.color.t999));
        mTvNewTask.setTextColor(getResources().getColor(R.color.t333));
    }

    private void handleTaskJump(UnionTaskItemBean unionTaskItemBean) {
        // Routing uses integralType, not the item's type or id; any value not listed falls through
        // to the empty default and the tap does nothing.
        switch (unionTaskItemBean.integralType) {
            case 18: {
                // Opens the invite-code dialog in mode 1, where the confirm button copies the code
                // and reports the task.
                showShareDialog(unionTaskItemBean,1);
                break;
            }
            case 10: {//复制分享文案
                // Mode 0 opens the same dialog with an edit button for changing the invite code
                // instead of copying it.
                showShareDialog(unionTaskItemBean,0);
                break;
            }
            case 11: {//返利购物
                startActivity(new Intent(this, RebateActivity.class));
                break;
            }
            case 16: {//复制二维码
                // Modes are passed on to showLinkDialog: 1 shows and saves a QR code, 0 copies the
                // link, as case 17 does.
                showLinkDialog(unionTaskItemBean, 1);
                break;
            }
            case 17: {//复制分享链接
                showLinkDialog(unionTaskItemBean, 0);
                break;
            }
            case 12: {
                // Only unfinished tasks open the apply screen; a completed one does nothing, and a
                // missing record shows the data-failure toast.
                if (!unionTaskItemBean.completed) {
                    if (mUnionUserInfo == null) {
                        ToastUtil.show(R.string.data_fail);
                        break;
                    }
                    startActivity(new Intent(this, UnionOpenActivity.class)
                            .putExtra("key_is_group", mUnionUserInfo.applyType == 2)
                            .putExtra("key_email", mUnionUserInfo.userName));
                }
                break;
            }
            case 13: {//添加银行卡
                // As with cases 12 and 14, a completed task does nothing; the current record goes
                // along under "user_info".
                if (!unionTaskItemBean.completed) {
                    startActivity(new Intent(this, UnionBankTypeSelectActivity.class)
                            .putExtra("user_info", mUnionUserInfo));
                }
                break;
            }
            case 14: {//申请提现
                if (!unionTaskItemBean.completed) {
                    Intent intent = new Intent(this, UnionWithDrawActivity.class);
                    intent.putExtra("user_info", mUnionUserInfo);
                    startActivity(intent);
                }
                break;
            }
            case 15: {//添加喜欢商品
                startActivity(new Intent(this, FavoritesActivity.class));
                // The task is reported as done as soon as the favorites screen opens, before the
                // user adds anything there.
                setIntegralType(unionTaskItemBean.integralType+"");
                break;
            }
            case 21: {//阅读新手指北
                startActivity(new Intent(this, UnionStrategyActivity.class));
                setIntegralType(unionTaskItemBean.integralType+"");
                break;
            }
            case 22: {//分享店铺
                // Sharing the shop needs the goods list loaded at creation; without it the user is
                // sent to the discovery page instead.
                if(collectionList != null && collectionList.size() > 0 ){
                    DaigouApi.openUserShop(new HttpBaseResponseCallback<OpenUserShopBean>() {

                        @Override
                        public void onSuccess(OpenUserShopBean openUserShopBean) {
                            // A null response ends the flow quietly, with no dialog and no report;
                            // errors are ignored too.
                            if(openUserShopBean==null) return;
                            String cnUrla="";
                            String enUrl="";
                            // The link prefix depends on Config.URL_TYPE, with PRODUCT using the
                            // live host and TEST or PRE the dev host; the shop id is then
                            // appended, so an id of 42 yields the chosen prefix followed by "42".
                            if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
                                // 商业环境
                                cnUrla = "https://m.globalmart.example/cn/boutique?shopId=";
                                enUrl = "https://m.globalmart.example/en/boutique?shopId=";
                            } else if (Config.URL_TYPE == Config.URLTYPE.TEST || Config.URL_TYPE == Config.URLTYPE.PRE) {
                                // 测试环境
                                enUrl = "http://m.dev-globalmart.example/en/boutique?shopId=";
                                cnUrla = "http://m.dev-globalmart.example/cn/boutique?shopId=";
                            }
                            // The dialog gets Chinese and English titles, descriptions and shop
                            // URLs, a logo image and the loaded collectionList to show.
                            PromoterShareDialog dialog = new PromoterShareDialog(UnionHomeActivity.this, "【全场1折起】我的GlobalMart优选店，快来选购！", "[Up To 90% Off Storewide] My GlobalMart Top Store, Check It Out!",  "商品全球售，注册立享￥560元运费礼包", "Products Shipped Worldwide! Sign up now to get 560 shipping coupon package!", cnUrla + openUserShopBean.getId(), enUrl + openUserShopBean.getId(), "https://img.globalmart.example/logo_globalmart.png", null,collectionList);
                            dialog.show();
                            // The task is only reported once the shop request succeeds and the
                            // dialog is shown.
                            setIntegralType(unionTaskItemBean.integralType+"");
                        }

                        @Override
                        public void onError(String s, int i) {

                        }
                    },UnionHomeActivity.class);
                }else {
                    // Confirming the prompt marks the main screen to open on discovery and then
                    // starts MainActivity.
                    new CommonTimeDialog.Builder(this).setTitle(ResourceUtil.getString(R.string.warm_prompt)).setContent(ResourceUtil.getString(R.string.share_hint_content1)).setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MainActivity.sGoDiscovery();
                            startActivity(new Intent(UnionHomeActivity.this, MainActivity.class));
                        }
                    }).build().show();
                }
                break;
            }
            default: {
                //do nothing
            }
        }
    }

    private void setTaskItemName(UnionTaskItemBean item) {
        // Replaces the server-given name with a local string keyed on item id; ids not listed
        // here, such as 10 or 11, keep the name from the server.
        switch (item.id) {
            case 1: {
                item.name = getResources().getString(R.string.union_item_code);
                break;
            }
            case 2: {
                item.name = getResources().getString(R.string.union_item_cellotion_good);
                break;
            }
            case 3: {
                item.name = getResources().getString(R.string.union_item_input_data);
                break;
            }
            case 4: {
                item.name = getResources().getString(R.string.union_item_set_count);
                break;
            }
            case 5: {
                item.name = getResources().getString(R.string.union_item_fist_reward);
                break;
            }
            case 6: {
                item.name = getResources().getString(R.string.union_item_cellotion_page);
                break;
            }
            case 7: {
                item.name = getResources().getString(R.string.union_item_share_qr);
                break;
            }
            case 8: {
                item.name = getResources().getString(R.string.union_item_share_link);
                break;
            }
            case 9: {
                item.name = getResources().getString(R.string.union_item_share_code);
                break;
            }
            case 12: {
                item.name = getResources().getString(R.string.union_item_share_good);
                break;
            }
            case 13: {
                item.name = getResources().getString(R.string.union_item_share_good_list);
                break;
            }
        }
    }

    private void showLinkDialog(UnionTaskItemBean item, final int type) {
        // Type 0 is the copy-link dialog and type 1 the QR code dialog; the builder is kept final
        // so the confirm handler can change its texts later.
        final CommonUnionTaskDialog.Builder builder = new CommonUnionTaskDialog.Builder(this, type);
        CommonUnionTaskDialog taskDialog = builder.build();
        // A code is needed from either a saved promotCode or the distributor's trackId; without
        // one the method toasts and returns without showing the dialog.
        if (StringUtil.isEmpty(promotCode) && (mUnionUserInfo == null || mUnionUserInfo.distributionUser == null)) {
            ToastUtil.show(R.string.data_fail);
            return;
        }
        // Both registration URLs are the language-specific share-register base plus the code, so
        // promotCode "ABC" gives the base followed by "ABC"; the English one is used when the UI
        // is English.
        String regiseCNUrl = UrlConfig.getShareRegisterUrl(true) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);
        String regiseENUrl = UrlConfig.getShareRegisterUrl(false) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);

        final String finalLinkUrl = LanguageManager.isEnglish() ? regiseENUrl : regiseCNUrl;

        if (type == 0) {
            builder.setTitle(getResources().getString(R.string.union_item_share_link));
            builder.setContent(getResources().getString(R.string.union_share_dialog_copy_link_dec));
        } else {
            builder.setTitle(getResources().getString(R.string.union_item_share_qr));
            builder.setContent(getResources().getString(R.string.union_share_dialog_copy_qrcode));
            builder.setSureButtonStr(getResources().getString(R.string.union_share_dialog_download_qrcode));
            // The QR image shown in the dialog is built from the same link that is later saved or
            // copied.
            builder.setImagePicture(finalLinkUrl);
        }

        builder.setSureOnClick((View.OnClickListener) v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                if (type == 0) {
                    // After copying, the button and content texts change to show the success
                    // state, while the dialog stays open.
                    ClipBoardUtil.setClipBoardContent(finalLinkUrl);
                    ToastUtil.show(R.string.copy_order_no_success);
                    builder.setSureButtonStr(getResources().getString(R.string.copy_order_no_success));
                    builder.setContent(getResources().getString(R.string.union_share_dialog_copy_link_tip));
                } else {
                    // The QR code is generated again at 800 by 800 pixels from the link and saved;
                    // the button text only changes when the save succeeds.
                    Bitmap qrcodeBitmap = QrcodeUtil.generateBitmap(finalLinkUrl, 800, 800);
                    if (PhotoUtils.saveBitmap(this, qrcodeBitmap)) {
                        builder.setSureButtonStr(getResources().getString(R.string.union_share_dialog_download_success));
                        ToastUtil.show(getResources().getString(R.string.union_share_dialog_download_success));
                    } else {
                        ToastUtil.show(getResources().getString(R.string.union_share_dialog_download_fail));
                    }
                }
                // The task is reported after every accepted tap, whether the copy or save worked
                // or not.
                setIntegralType(item.integralType+"");
            }
        });

        taskDialog.show();

    }

    private void showShareDialog(UnionTaskItemBean item, final int type) {
        // Builder and dialog are kept in fields so that saveIniteCode's main-thread callback can
        // update this same dialog after the code is saved.
        mShareBuilder = new CommonUnionInviteDialog.Builder(this);
        mShareDialog = (CommonUnionInviteDialog) mShareBuilder.build();
        mShareBuilder.setEditButtonGone();
        mShareBuilder.setTitle(getResources().getString(R.string.share_register_code));
        mShareBuilder.setContent(getResources().getString(R.string.union_share_dialog_content));
        // Precedence of the code shown: saved promotCode, then trackId, then an empty string when
        // no user info or distributor record is loaded.
        mShareBuilder.setInviteCode(StringUtil.isEmpty(promotCode)? mUnionUserInfo == null || mUnionUserInfo.distributionUser == null ? "" : mUnionUserInfo.distributionUser.trackId : promotCode);

        // Saving from the dialog passes the typed code and this task item to saveIniteCode, which
        // also reports the task when the save succeeds.
        mShareBuilder.setSaveInviteCodeOnclick(new CommonUnionInviteDialog.Builder.SaveInviteCodeOnclick() {
            @Override
            public void saveInviteOnlick(String code) {
                saveIniteCode(code,item);
            }
        });
        if (type == 0) {
            // In mode 0 the confirm button starts out labelled as an edit button, and that label
            // drives the toggle below.
            mShareBuilder.setSureButtonStr(getResources().getString(R.string.tv_edit));
        }
        mShareBuilder.setSureOnClick((View.OnClickListener) v -> {
            // Mode 1 reports the task first, then copies whatever the invite field holds and shows
            // the copied label.
            if (type == 1) {
                setIntegralType(item.integralType+"");
                ClipBoardUtil.setClipBoardContent(mShareBuilder.getEdiTextInvite().getText().toString());
                ToastUtil.show(R.string.invite_code_is_copied);
                mShareBuilder.setSureButtonStr(getResources().getString(R.string.copy_order_no_success));
            } else {
                // Mode 0 toggles on the button label: the edit label makes the code field
                // editable, any other label runs the builder's save path, and a successful save
                // sets the label back to edit.
                if(mShareBuilder.getSureTextView().getText().toString().equals(getResources().getString(com.elvetor.allchinabuy.core.R.string.tv_edit))){
                    mShareBuilder.setEditeCodeEnable();
                }else{
                        mShareBuilder.setEditeCodeSave();
                }
            }
        });
        mShareDialog.show();
    }

    private void setIntegralType(String type) {
        // The type is sent as a string; on success the task list is fetched again so the completed
        // state shows, and failures change nothing.
        UnionApi.setUnionIntegralsType(type, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                getIntegrals();
            }

            @Override
            public void onError(String msg, int code) {

            }
        }, UnionHomeActivity.class);
    }

    private void saveIniteCode(String inviteCode, UnionTaskItemBean unionTaskItemBean) {
        // An empty code returns before any loading dialog or request.
        if (StringUtil.isEmpty(inviteCode)) return;
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // A raw OkHttp Callback is used here, so the body is parsed by hand instead of through
        // HttpBaseResponseCallback.
        UnionApi.changeUnionPromotionCode(inviteCode, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The loading dialog is cancelled on both the failure and the response path.
                loadingDialog.cancel();
                ToastUtil.show(getResources().getString(R.string.server_error_please_retry));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                loadingDialog.cancel();
                int code = response.code();
                String body = new String(response.body().bytes());
                String data = response.body().toString();
                String url = response.request().url().toString();
                try {
                    JSONObject object = new JSONObject(body);
                    // A "state" of "0" counts as success; any other value shows the server's "msg"
                    // text.
                    if ("0".equals(object.getString("state"))) {

                        // UI changes and follow-up requests are posted to the main thread through
                        // ThreadUtil.
                        ThreadUtil.postMain(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(getResources().getString(R.string.paypal_info_supplement_result_success));
                                mShareBuilder.setSureButtonStr(getResources().getString(R.string.tv_edit));
                                mShareBuilder.setEditeCodeEnable(false);
                                // Storing promotCode makes later share and link dialogs use the
                                // new code over trackId, while getData reloads member info and the
                                // task is then reported.
                                promotCode = inviteCode;
                                getData();
                                setIntegralType(unionTaskItemBean.integralType+"");
                            }
                        });
                    } else {
                        ToastUtil.show(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or lacks "state" or "msg", is only logged and gives
                    // no feedback to the user.
                    e.printStackTrace();
                }
            }
        }, UnionHomeActivity.class);
    }
    private void getShopGoodsList() {
        DaigouApi.getShopGoodsList(new HttpBaseResponseCallback<FavoritesDataBean>(){
            @Override
            public void onSuccess(FavoritesDataBean favoritesDataBean) {
                // Null or empty results leave collectionList as it was, and errors are ignored.
                if(favoritesDataBean==null)return;
                if(favoritesDataBean.getCollectionList()==null||favoritesDataBean.getCollectionList().size()<=0)return;
                collectionList = favoritesDataBean.getCollectionList();
            }

            @Override
            public void onError(String s, int i) {

            }
        },this);
    }

    private void getData() {
        // The full-screen loading state only appears when nothing is shown yet, so cached or
        // earlier data stays visible while refreshing.
        if (mUnionUserInfo == null) {
            mLoadingLayout.showLoading();
        }
        UnionApi.getUnionUserInfo(new HttpBaseResponseCallback<UnionUserInfo>() {
            @Override
            public void onSuccess(UnionUserInfo response) {
                // A null response only shows the no-data state when there was no earlier data;
                // otherwise the old record stays on screen.
                if (response == null) {
                    if (mUnionUserInfo == null) {
                        mLoadingLayout.showNoData();
                    }
                } else {
                    mUnionUserInfo = response;
                    // Each good response overwrites the per-user cache that initHistoryData reads
                    // on the next start.
                    CommonPrefer.getInstance().setLargeString("union_home_data" + LoginManager.getUserID(), JSON.toJSONString(response));
                    mLoadingLayout.showSuccess();
                    setData();
                    // The distributor trackId is handed to UnionManager as the member's code, and
                    // the preference flag for a member user is set.
                    if (response.distributionUser != null) {
                        UnionManager.setUnionCode(response.distributionUser.trackId);
                        CommonPrefer.setUnionUser();
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                // The network-error state replaces the screen only when nothing was loaded, while
                // the error message is shown as a toast every time.
                if (mUnionUserInfo == null) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int respcode) {
                // onAfter stops the pull-to-refresh indicator, however the request ended.
                mRefreshLayout.completeRefresh();
            }
        }, UnionHomeActivity.class);

    }

    private void setData() {
        if (mUnionUserInfo == null) return;
        // Only the exact string "true" in restrict hides the withdraw button; any other value,
        // null included, shows it.
        if ("true".equals(mUnionUserInfo.restrict)) {
            mWithDrawTV.setVisibility(View.GONE);
        } else {
            mWithDrawTV.setVisibility(View.VISIBLE);
        }
        DdtImageLoader.loadImage(mHeadIV, mUnionUserInfo.avatar, 200, 200, R.drawable.alliance_pic_user_normal);
        mNameTV.setText(mUnionUserInfo.userName);
        UnionUserInfo.DistributionUserBean distributionUser = mUnionUserInfo.distributionUser;
        if (distributionUser != null) {
            // Experience shown is nextIntegralValue minus nextIntegralDiff, for example 500 - 120
            // = 380.
            mExperienceValueTV.setText(String.format(getResources().getString(R.string.union_experience), (distributionUser.nextIntegralValue - distributionUser.nextIntegralDiff) + ""));
            // Levels 1 to 6 each map to their badge; any other level leaves whatever image the
            // view already had.
            switch (distributionUser.memberLevel) {
                case 1:

                    mExperenceIV.setImageResource(R.drawable.alliance_pic_v1_normal);
                    break;
                case 2:
                    mExperenceIV.setImageResource(R.drawable.alliance_pic_v2_normal);
                    break;
                case 3:
                    mExperenceIV.setImageResource(R.drawable.alliance_pic_v3_normal);
                    break;
                case 4:
                    mExperenceIV.setImageResource(R.drawable.alliance_pic_v4_normal);
                    break;
                case 5:
                    mExperenceIV.setImageResource(R.drawable.alliance_pic_v5_normal);
                    break;
                case 6:
                    mExperenceIV.setImageResource(R.drawable.alliance_pic_v6_normal);
                    break;
            }
            // Balances are shown through toCeilStringWith2Point, except this month's settlement,
            // which goes through toCeilDoubleWith2Point and string joining.
            mUsableBalanceTV.setText(NumberUtil.toCeilStringWith2Point(distributionUser.balance));
            mFrozenTV.setText(NumberUtil.toCeilStringWith2Point(distributionUser.blockedBalance));
            mLastMothBalanceTV.setText(NumberUtil.toCeilStringWith2Point(distributionUser.lastMonthSettlement));
            mThisMonthExpectBalanceTV.setText(NumberUtil.toCeilStringWith2Point(distributionUser.thisMonthEstimate));
            mThisMothBalanceTV.setText("" + NumberUtil.toCeilDoubleWith2Point(distributionUser.thisMonthSettlement));
        }
    }


    private void goWithDraw() {
        // Withdrawal needs a loaded record to pass on; without one the user only sees the
        // data-failure toast.
        if (mUnionUserInfo == null) {
            ToastUtil.show(R.string.data_fail);
            return;
        }
        Intent intent = new Intent(this, UnionWithDrawActivity.class);
        intent.putExtra("user_info", mUnionUserInfo);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChangeEvent(UnionBalanceChangeEventBean eventBean) {
        // Any balance change event reloads member info so the amounts shown stay current.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccess(UnionBankEditSuccessEventBean eventBean) {
        // A successful bank edit also reloads member info, which can change the withdraw button
        // and balances.
        getData();
    }

    private void openSpreader(){
        if(TextUtils.isEmpty(orderNo)){
            return;
        }
        // On success the agreement dialog is shown and member info is reloaded 2000 ms later
        // through the decor view; errors are ignored.
        UnionApi.openSpreader(1, orderNo, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                new PromoterAgreementDialog(UnionHomeActivity.this).show();
                //刷新数据
                getWindow().getDecorView().postDelayed(() -> getData(), 2000);
            }

            @Override
            public void onError(String msg, int code) {
            }
        }, UnionHomeActivity.class);
    }

    @Override
    public boolean openEventBus() { return true; }


}
