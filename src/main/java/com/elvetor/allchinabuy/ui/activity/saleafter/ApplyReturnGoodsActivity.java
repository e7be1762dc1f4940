/*
 * Lets the user ask to return or exchange one item of an order, with a chosen reason and a written
 * description. onCreate reads the order and item ids, and initViews wires the views. getData loads
 * the item and the available types and reasons. initRemind then opens an agreement screen unless
 * it was already accepted, and onActivityResult closes this page if that screen does not return
 * RESULT_OK. The shared field mCurrentType decides which reason list the dialog shows and which
 * type submit sends. Switching the type clears the selected reason. The reason dialog is built
 * once and then refreshed with the current list on later opens.
 */
package com.elvetor.allchinabuy.ui.activity.saleafter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.SaleAfterApi;
import com.elvetor.allchinabuy.http.bean.BaseResponse;
import com.elvetor.allchinabuy.http.bean.saleafter.ReturnGoodsInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.dialog.bottom.ReturnGoodsReasonSelectDialog;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;
import com.elvetor.allchinabuy.view.CommonTipView;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.bean.EventBean;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.utils.ClickUtils;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退货活动
 */
public class ApplyReturnGoodsActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Both ids are passed to the info request, but only the item id is sent on submit.
     */
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_ITEM_ID = "key_item_id";

    private SuperbuyTextView mTvServiceRemark;
    private EditText mReasonET;
    private TextView mNumTV;
    private TextView mReasonTV;
    private TextView mGoodsNameTV;
    private TextView mRemindTV;
    private ImageView mGoodsIV;
    private LoadingLayout mLoadingLayout;
    private String mOrderId;
    private String mItemId;
    private ReturnGoodsInfo mGoodsInfo;
    /**
     * Null until a reason is picked in the dialog, and cleared on each switch between return and
     * exchange because each type has its own reason list. submit refuses to proceed while it is
     * null.
     */
    private ReturnGoodsInfo.ReasonListBean.Reason mSelectReasonBean;
    /**
     * Created on first use and reused afterwards; later opens only swap in the current list and
     * selection.
     */
    private ReturnGoodsReasonSelectDialog mReasonSelectDialog;
    private TextView mReturnTV;
    private TextView mChangeTV;
    private TextView tvActiveTip;

    /**
     * 类型：换货
     */
    private final int TYPE_CHANGE = 1;

    /**
     * 类型：退货
     */
    private final int TYPE_RETURN = 2;

    /**
     * 退货类型，换货或者退货
     */
    private int mCurrentType = TYPE_CHANGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_return_goods);
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mItemId = getIntent().getStringExtra(KEY_ITEM_ID);
        initViews();
        // getData starts loading before initRemind may open the agreement screen, so the request
        // runs while that screen is on top.
        getData();
        initRemind();
    }

    @Override
    public void onClick(View view) {
        // Returns early when ClickUtils.isFastDoubleClick reports a repeated tap, so a quick
        // second tap does not submit twice or reopen the dialog.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.rl_select_reason) {
            showSelectReasonDialog();
            return;
        }
        if (id == R.id.tv_commit) {
            submit();
            return;
        }
        if (id == R.id.tv_return) {
            /*
             *  退货状态
             */
            if (mCurrentType != TYPE_RETURN) {

                /* 数据重置 */
                mCurrentType = TYPE_RETURN;
                // Switching type restyles both buttons and drops the selected reason and its
                // remark, because the next dialog shows the other type's reason list.
                mReturnTV.setBackgroundResource(R.drawable.shape_btn_float_blue_able);
                mReturnTV.setTextColor(ResourceUtil.getColor(R.color.fff));
                mChangeTV.setBackgroundResource(R.drawable.shape_corner_dm4_ccc_stroke_fff_solid);
                mChangeTV.setTextColor(ResourceUtil.getColor(R.color.t333));
                mSelectReasonBean = null;
                mReasonTV.setText("");
                mTvServiceRemark.setVisibility(View.GONE);
            }
            return;
        }
        if (id == R.id.tv_change) {
            /*
             *  选中换货
             */
            if (mCurrentType != TYPE_CHANGE) {

                /* 数据重置 */
                mCurrentType = TYPE_CHANGE;
                // Mirror of the return branch: the change button takes the selected style and the
                // previous reason and remark are dropped.
                mReturnTV.setBackgroundResource(R.drawable.shape_corner_dm4_ccc_stroke_fff_solid);
                mReturnTV.setTextColor(ResourceUtil.getColor(R.color.t333));
                mChangeTV.setBackgroundResource(R.drawable.shape_btn_float_blue_able);
                mChangeTV.setTextColor(ResourceUtil.getColor(R.color.fff));
                mSelectReasonBean = null;
                mReasonTV.setText("");
                mTvServiceRemark.setVisibility(View.GONE);
            }
            return;
        }
    }

    public void initViews() {
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());

        mTvServiceRemark = findViewById(R.id.tv_service_remark);
        // Hidden until a reason is chosen; the reason callback in showSelectReasonDialog fills it
        // and makes it visible.
        mTvServiceRemark.setVisibility(View.GONE);

        mReasonET = findViewById(R.id.et_return_reason);
        mNumTV = findViewById(R.id.tv_num);
        mReasonTV = findViewById(R.id.tv_reason);
        mGoodsNameTV = findViewById(R.id.tv_goods_name);
        mRemindTV = findViewById(R.id.tv_remind);
        tvActiveTip =  findViewById(R.id.tv_change_return_active_tip);
        // This text is replaced by the styled reminder built in getData, which runs right after
        // initViews in onCreate.
        mRemindTV.setText("12345698721215");
        mGoodsIV = findViewById(R.id.iv_goods);
        mReturnTV = findViewById(R.id.tv_return);
        mChangeTV = findViewById(R.id.tv_change);
        mReturnTV.setOnClickListener(this);
        mChangeTV.setOnClickListener(this);

        mLoadingLayout = findViewById(R.id.loading_layout);
        // A retry reruns all of getData, including the tip and reminder text, not only the
        // request.
        mLoadingLayout.setReloadingClick(view -> getData());

        mReasonET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 500; for example, 12 typed characters give
                // 12/500.
                mNumTV.setText(mReasonET.getText().toString().length() + "/500");
            }
        });

        findViewById(R.id.rl_select_reason).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);

        CommonTipView commonTipView = findViewById(R.id.common_tip_view);
        // The same copywriting key also fills tvActiveTip in getData.
        ActiveCopyWritingTip.detailCopywriting(commonTipView.getTipTextview(), "return_exchange_1");

        mRemindTV.setOnClickListener(v -> {
            // 跳转至退换货帮助页面
            JumpManager.goWebView(ApplyReturnGoodsActivity.this, UrlConfig.getApplyReturnGoodsHelpUrl2(), false);
        });
    }

    private static final int REQUEST_CODE_NEED_KNOW_AGREEMENT = 100;

    private void initRemind() {
        // The agreement screen is only opened while this stored flag is false. Its result is
        // handled in onActivityResult.
        boolean isAgree = CommonPrefer.getInstance().getBoolean("is_agree_return_goods_agreement", false);
        if (!isAgree) {
            Intent intent = new Intent(ApplyReturnGoodsActivity.this, ReturnGoodsNeedKnowActivity.class);
            startActivityForResult(intent, REQUEST_CODE_NEED_KNOW_AGREEMENT);
        }
    }

    private void getData() {
        ActiveCopyWritingTip.detailCopywriting(tvActiveTip, "return_exchange_1");

        // The phrase and colour lists are built in the same order, five entries each, so each
        // phrase sits at the same index as its colour.
        List<String> strings = new ArrayList<>();
        strings.add(ResourceUtil.getString(R.string.apply_return_change_goods1));
        strings.add(ResourceUtil.getString(R.string.apply_return_change_goods2));
        strings.add(ResourceUtil.getString(R.string.apply_return_change_goods3));
        strings.add(ResourceUtil.getString(R.string.apply_return_change_goods4));
        strings.add(ResourceUtil.getString(R.string.apply_return_change_goods5));
        List<Integer> colors = new ArrayList<>();
        colors.add(ResourceUtil.getColor(R.color.yellow_7));
        colors.add(ResourceUtil.getColor(R.color.t333));
        colors.add(ResourceUtil.getColor(R.color.t333));
        colors.add(ResourceUtil.getColor(R.color.t333));
        colors.add(ResourceUtil.getColor(R.color.blue_4788CA));
        mRemindTV.setText(SpanUtil.getPannable(ResourceUtil.getString(R.string.apply_return_change_goods), strings, colors, true, false));

        mLoadingLayout.showLoading();
        SaleAfterApi.getApplyReturnGoodsInfo(mOrderId, mItemId, new HttpBaseResponseCallback<ReturnGoodsInfo>() {

            @Override
            public void onSuccess(ReturnGoodsInfo returnGoodsInfo) {
                // A successful call with no body is shown as a network error, which keeps the
                // retry action available.
                if (returnGoodsInfo == null) {
                    mLoadingLayout.showNetError();
                    return;
                }

                mLoadingLayout.showSuccess();
                // The reason lists are later read from the converted mGoodsInfo, while the goods
                // name, picture and type labels here come from the raw response.
                mGoodsInfo = returnGoodsInfo.transferData(returnGoodsInfo);
                if (returnGoodsInfo.goodsInfo != null) {
                    mGoodsNameTV.setText(returnGoodsInfo.goodsInfo.goodsName);
                    DdtImageLoader.loadImage(mGoodsIV, returnGoodsInfo.goodsInfo.goodsPic, 200, 200, R.drawable.bg_e5);
                }

                // When the server leaves a type's label empty, that button is hidden and the other
                // type is forced and styled as selected. If both labels are empty, both buttons
                // are hidden and the type ends as return, since the exchange check runs last. With
                // applyType null, the default exchange type stays.
                if (returnGoodsInfo.applyType != null) {
                    /* 退货 */
                    if (!StringUtil.isEmpty(returnGoodsInfo.applyType.chargeback)) {
                        mReturnTV.setVisibility(View.VISIBLE);
                        mReturnTV.setText(returnGoodsInfo.applyType.chargeback);
                    } else {
                        mReturnTV.setVisibility(View.GONE);
                        mCurrentType = TYPE_CHANGE;
                        mChangeTV.setBackgroundResource(R.drawable.shape_btn_float_blue_able);
                        mChangeTV.setTextColor(ResourceUtil.getColor(R.color.fff));
                    }


                    /* 换货*/
                    if (!StringUtil.isEmpty(returnGoodsInfo.applyType.replacement)) {
                        mChangeTV.setText(returnGoodsInfo.applyType.replacement);
                        mChangeTV.setVisibility(View.VISIBLE);
                    } else {
                        mChangeTV.setVisibility(View.GONE);
                        mCurrentType = TYPE_RETURN;
                        mReturnTV.setBackgroundResource(R.drawable.shape_btn_float_blue_able);
                        mReturnTV.setTextColor(ResourceUtil.getColor(R.color.fff));
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int errId) {
                mLoadingLayout.showNetError();
                ToastUtil.show(errorMsg);
            }

        }, ApplyReturnGoodsActivity.class);
    }

    private void showSelectReasonDialog() {
        // Stops the dialog from opening before data has loaded, or when the response had no reason
        // lists.
        if (mGoodsInfo == null || mGoodsInfo.reasonList == null) {
            ToastUtil.show(R.string.data_fail);
            return;
        }

        List<ReturnGoodsInfo.ReasonListBean.Reason> list = null;
        // Exchange uses the trade list and return uses the recede list.
        if (mCurrentType == TYPE_CHANGE) {
            list = mGoodsInfo.reasonList.trade;
        } else {
            list = mGoodsInfo.reasonList.recede;
        }

        if (mReasonSelectDialog == null) {
            // The callback stores the picked reason in the field that submit and later dialog
            // refreshes read, so the single dialog keeps working after the type is switched.
            mReasonSelectDialog = new ReturnGoodsReasonSelectDialog(ApplyReturnGoodsActivity.this, mSelectReasonBean, list, reason -> {
                mSelectReasonBean = reason;
                mReasonTV.setText(mSelectReasonBean.remarkMsg);

                mTvServiceRemark.setVisibility(View.VISIBLE);
                // Makes the apply_return_change_goods5 phrase inside the remark clickable, opening
                // the return and exchange help page.
                List<String> returnGoodsReasonSpan = new ArrayList<>();
                returnGoodsReasonSpan.add(ResourceUtil.getString(R.string.apply_return_change_goods5));
                List<ClickableSpan> returnGoodsListener = new ArrayList<>();
                returnGoodsListener.add(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // 跳转至退换货帮助页面
                        JumpManager.goWebView(ApplyReturnGoodsActivity.this, UrlConfig.getApplyReturnGoodsHelpUrl2(), false);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(0xff1268bb);
                        ds.setUnderlineText(true);
                    }
                });
                String remarkMsg = null;
                // notifyMsg is HTML and is converted to plain text. From API 24 (N) the overload
                // with flags is used, and the single-argument form is used before that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                     remarkMsg = Html.fromHtml(mSelectReasonBean.notifyMsg, Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    remarkMsg = Html.fromHtml(mSelectReasonBean.notifyMsg).toString();
                }
                SpanUtil.setClickSpan(mTvServiceRemark, remarkMsg, returnGoodsReasonSpan, returnGoodsListener);
            });
        } else {
            mReasonSelectDialog.setReasonList(mSelectReasonBean, list);
        }
        mReasonSelectDialog.show();
    }

    private void submit() {
        // A selected reason and a non-blank, trimmed description are both required before anything
        // is sent.
        if (mSelectReasonBean == null) {
            ToastUtil.show(R.string.return_reason_remind);
            return;
        }
        String reason = mReasonET.getText().toString().trim();
        if (StringUtil.isEmpty(reason)) {
            ToastUtil.show(R.string.return_reason_remind_detail);
            return;
        }

        final Dialog loadingDialog = new LoadingDialog(ApplyReturnGoodsActivity.this);
        loadingDialog.show();
        // The boolean is true for a return and false for an exchange. The reason id is turned into
        // a string, and the reason's remark and notice texts are sent along with it.
        SaleAfterApi.applyReturnGoods(mCurrentType == TYPE_RETURN, mItemId, mSelectReasonBean.id + "", reason,
                mSelectReasonBean.remarkMsg, mSelectReasonBean.notifyMsg, new HttpBaseResponseCallback2<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The server message is shown for every response, but only state 10000
                        // posts the event and closes the page. Any other state leaves the form
                        // open for another try.
                        ToastUtil.show(response.msg);
                        if (response.state == 10000) {
                            EventBus.getDefault().post(new EventBean(6));
                            finish();
                        }
                    }

                    @Override
                    public void onError(String errorMsg, int errId) {
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onAfter(int responseId) {
                        // The loading dialog is dismissed here rather than in onSuccess or
                        // onError.
                        loadingDialog.dismiss();
                    }
                }, ApplyReturnGoodsActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NEED_KNOW_AGREEMENT) {
            // Any result other than RESULT_OK, such as leaving the agreement screen with the back
            // key, closes this page, so the form is only usable after agreeing.
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
    }

}
