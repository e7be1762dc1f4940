/*
 * Lets a user report an offline bank remittance in three steps: pick a currency, read the payee
 * bank details for it, then either type the payment details or upload a receipt photo. initData
 * fetches a currency-to-details string into dataMap and currencyKey. Choosing a currency in
 * CurrencyDialog calls showPayeeInfo, which reveals steps two and three and builds one row per
 * payee field. The manual path sends the form through PayApi. The photo path uploads the image to
 * OSS and then posts the returned URL through the same PayApi call. Either path opens
 * BankTransferSuccessActivity on success.
 */
package com.elvetor.allchinabuy.pay.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ServiceException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.bean.pay.PayeeInfoBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.logs.LogUtils;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.oss.upload.OssUploadCallback;
import com.elvetor.allchinabuy.oss.upload.OssUploadManager;
import com.elvetor.allchinabuy.oss.upload.UploadRunnable;
import com.elvetor.allchinabuy.pay.dialog.CurrencyDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.CompressUtils;
import com.elvetor.allchinabuy.util.CrashReport;
import com.elvetor.allchinabuy.util.FileUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.view.PayeeInfoView;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.SuperBuyBaseActivity;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * @description: 银行汇款页面
 */

public class BankTransferActivity extends SuperBuyBaseActivity {
    private LinearLayout mLinStep2;
    private LinearLayout mLinStep3;
    private View mViewFillInManually;
    private View mViewUploadPhoto;
    private TextView mTvCurrency,mTvCurrencyStep3,mTvCommit;
    //填写付款信息
    private EditText mEtFullName,mEtBank,mEtOrderNo,mEtMoney;
    //上传支付截图
    private TextView mTvChangePic,mTvSubmitPic;
    private ImageView mImgDefaultAdd,mImgPic;
    private PayeeInfoBean mPayeeInfoBean = null;
    private LoadingDialog mLoadingLayout;
    private LinearLayout mLlPayeeInfo,mLlOldPayeeInfo;
    /**
     * UI work from the upload callbacks is posted through this handler onto the main looper, so it
     * runs on the UI thread whatever thread reports the result.
     */
    private Handler mMainHandler;

    /**
     * 上传图片（保存在手机的路径）
     */
    private String mUploadPicLocalPath;

    /**
     * Currency picked in the dialog. It must be non-empty before the manual form can be committed,
     * and it is sent with the photo upload.
     */
    private String currency;
    private RadioGroup mRgFill;
    private RadioButton mRbFillInManually,mRbUploadPhoto;
    /**
     * Maps each currency label to a JSON array of payee entries parsed from the server string;
     * currencyKey holds the same keys in a list for the dialog.
     */
    private Map<String,String> dataMap;
    private List<String> currencyKey;
    private CurrencyDialog currencyDialog;
    public static final String STR_REMIND = "STR_REMIND";

    /**
     * A non-empty remind text is attached and later shown above the form with a help-centre link.
     * An empty one is left out, which hides that panel.
     */
    public static void startActivity(Context context,String remind){
        Intent intent = new Intent(context, BankTransferActivity.class);
        if(!StringUtil.isEmpty(remind)){
            intent.putExtra(STR_REMIND,remind);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected int setView() {
        return R.layout.activity_bank_transfer;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.bank_transfer_remittance));
        mLoadingLayout = new LoadingDialog(this);
        mLinStep2 = findViewById(R.id.lin_step2);
        mLinStep3 = findViewById(R.id.lin_step3);
        mViewFillInManually = findViewById(R.id.view_transfer_fill_in_manually);
        mViewUploadPhoto = findViewById(R.id.view_upload_photo);
        mTvCurrency = findViewById(R.id.tv_currency);
        mRgFill = findViewById(R.id.radio_group);
        mRbFillInManually = findViewById(R.id.radio_btn_fill_in_manually);
        mRbUploadPhoto = findViewById(R.id.radio_btn_upload_photo);
        mEtFullName = findViewById(R.id.edit_full_name);
        mEtBank = findViewById(R.id.edit_bank);
        mEtOrderNo = findViewById(R.id.edit_overseas_order_no);
        mEtMoney = findViewById(R.id.edit_money);
        mTvCurrencyStep3 = findViewById(R.id.tv_currency_step3);
        mTvCommit = findViewById(R.id.tv_commit);
        mImgDefaultAdd = findViewById(R.id.img_default);
        mImgPic = findViewById(R.id.img_pic);
        mTvChangePic = findViewById(R.id.tv_change_pic);
        mTvSubmitPic = findViewById(R.id.tv_submit_pic);
        mLlPayeeInfo = findViewById(R.id.ll_payee_info);
        mLlOldPayeeInfo = findViewById(R.id.ll_old_payee_info);
        LinearLayout linDiscountRemind  = findViewById(R.id.lin_discount_remind);
        TextView tvRemind = findViewById(R.id.tv_remind);
        String remind =  getIntent().getStringExtra(STR_REMIND);
        if(!StringUtil.isEmpty(remind)){
            linDiscountRemind.setVisibility(View.VISIBLE);
            // The keyword string is appended to the reminder and also passed as the only span
            // target, so exactly that tail becomes the link that opens the help-centre page.
            String str = remind+getString(R.string.delivery_expert_service_remind_keyword);
            List<String> strings = new ArrayList<>();
            strings.add(ResourceUtil.getString(R.string.delivery_expert_service_remind_keyword));
            List<ClickableSpan> clickableSpans = new ArrayList<>();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xff1268bb);
                }

                @Override
                public void onClick(View view) {
                    JumpManager.goWebView(BankTransferActivity.this, UrlConfig.getHelpCenter("1195"),false);
                }
            };
            clickableSpans.add(clickableSpan);
            SpanUtil.setClickSpan(tvRemind,str,strings,clickableSpans);
        }else{
            linDiscountRemind.setVisibility(View.GONE);
        }

    }

    private void showDialog(){
        if(currencyDialog == null){
            // The dialog is built once and reused. It is handed the same currencyKey list that
            // getPayeeInfo clears and refills in place.
            currencyDialog  = new CurrencyDialog(BankTransferActivity.this, currencyKey, item -> showPayeeInfo(item));
        }
        currencyDialog.show();
    }

    @Override
    protected void initEvent() {
        // If no keys are loaded yet, for example because the first fetch failed or returned
        // nothing, the tap fetches again and opens the dialog when data arrives.
        findViewById(R.id.rel_choose_currency).setOnClickListener(v->{
            if(ArrayUtil.hasData(currencyKey)){
                showDialog();
            }else{
                getPayeeInfo(true);
            }
        });
        // Only one of the two step-three panels is visible at a time, and any id other than the
        // manual button counts as photo mode.
        mRgFill.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == mRbFillInManually.getId()){
                mViewFillInManually.setVisibility(View.VISIBLE);
                mViewUploadPhoto.setVisibility(View.GONE);
            }else{
                mViewFillInManually.setVisibility(View.GONE);
                mViewUploadPhoto.setVisibility(View.VISIBLE);
            }
        });
        // One watcher serves all four fields, so any edit rechecks the whole form.
        MyEditTextTextWatcher myEditTextTextWatcher = new MyEditTextTextWatcher();
        mEtFullName.addTextChangedListener(myEditTextTextWatcher);
        mEtBank.addTextChangedListener(myEditTextTextWatcher);
        mEtOrderNo.addTextChangedListener(myEditTextTextWatcher);
        mEtMoney.addTextChangedListener(myEditTextTextWatcher);

        mTvCommit.setOnClickListener(v -> submitRemittanceData());
        findViewById(R.id.rel_upload_pic).setOnClickListener(v->getSDOrCameraPicture());
        mTvChangePic.setOnClickListener(v -> getSDOrCameraPicture());
        mTvSubmitPic.setOnClickListener(v -> uploadPic());
    }

    @Override
    protected void initData() {
        currencyKey = new ArrayList<>();
        // Fetches in the background without opening the dialog; the user opens it by tapping the
        // currency row.
        getPayeeInfo(false);
    }

    private void getPayeeInfo(boolean isShowDailog) {
        mLoadingLayout.show();

        PayApi.getPayeeInfoStr("3", new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                mLoadingLayout.dismiss();
                // The list is cleared before refilling, so a second fetch does not duplicate
                // currencies. An empty response leaves the old keys in place and shows a no-data
                // toast.
                if(!StringUtil.isEmpty(data)){
                    dataMap = StringUtil.stringToMap(data);
                    currencyKey.clear();
                    for(Map.Entry<String,String> entry:dataMap.entrySet()){
                        currencyKey.add(entry.getKey());
                    }
                    if(isShowDailog)
                        showDialog();
                }else{
                    ToastUtil.showInCenter(ResourceUtil.getString(R.string.prime_cal_by_pkg_no_data));
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                mLoadingLayout.dismiss();
                ToastUtil.showInCenter(msg);
            }
        },BankTransferActivity.class);
    }

    private void showPayeeInfo(String item){
        currency = item;
        mTvCurrency.setText(item);
        mTvCurrency.setTextColor(ResourceUtil.getColor(R.color.t333));
        mLinStep2.setVisibility(View.VISIBLE);
        mLinStep3.setVisibility(View.VISIBLE);
        mTvCurrencyStep3.setText(item);
        // The chosen currency's value is a JSON array parsed into PayeeInfo entries, e.g. a
        // two-element array gives two rows.
        String data = dataMap.get(item);
        Gson gson = new Gson();
        List<PayeeInfoBean.PayeeInfo> dataBean =  gson.fromJson(data,
                new TypeToken<List<PayeeInfoBean.PayeeInfo>>(){}.getType());
        setPayeeInfo(dataBean);
    }

    /**
     * Hides the old payee layout and picks the list for the chosen currency from a bean holding
     * one list per currency. Codes other than the five listed leave the rows as they were.
     */
    private void selectPayeeInfo(PayeeInfoBean payeeInfoBean) {
        mLlOldPayeeInfo.setVisibility(View.GONE);
        mLlPayeeInfo.setVisibility(View.VISIBLE);
        switch (currency){
            case "USD":
                setPayeeInfo(payeeInfoBean.getUSD());
                break;
            case "AUD":
                setPayeeInfo(payeeInfoBean.getAUD());
                break;
            case "NZD":
                setPayeeInfo(payeeInfoBean.getNZD());
                break;
            case "GBP":
                setPayeeInfo(payeeInfoBean.getGBP());
                break;
            case "EUR":
                setPayeeInfo(payeeInfoBean.getEUR());
                break;
        }
    }

    private void setPayeeInfo(List<PayeeInfoBean.PayeeInfo> data){
        // Old rows are removed first, so switching currency replaces the details instead of
        // appending to them.
        mLlPayeeInfo.removeAllViews();
        for(PayeeInfoBean.PayeeInfo item:data){
            PayeeInfoView view = new PayeeInfoView(BankTransferActivity.this);
            mLlPayeeInfo.addView(view.init());
            // Each row takes its title from the Chinese or English name depending on the current
            // language, and its value from the entry's description.
            view.setTitle(LanguageManager.isChinese()?item.getCnName():item.getEnName());
            view.setValue(item.getDesc());
        }
    }

    private void submitRemittanceData(){
        // Manual report: passes "1" where the photo path passes "2", together with the amount, the
        // currency shown in step three, order number, name and bank. The loading dialog spans the
        // request through onBefore and onAfter.
        PayApi.offlineRemittancePayForm("1",null,null,null,"3",
                mEtMoney.getText().toString(),mTvCurrencyStep3.getText().toString(),
                mEtOrderNo.getText().toString(),mEtFullName.getText().toString()
                ,null,mEtBank.getText().toString(), new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingLayout.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingLayout.dismiss();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The success screen replaces this one, so going back does not return to a
                        // form that was already sent.
                        startActivity(new Intent(BankTransferActivity.this,BankTransferSuccessActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        ToastUtil.show(msg);
                    }
                }, BankTransferActivity.class);
    }


    @Override
    protected void getSDOrCameraPicture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.image_select);
        // Item 0 opens the gallery and item 1 the camera. Either choice's path ends in setPicture
        // through the two overrides below.
        builder.setItems(new String[]{getString(R.string.gallery_local),getString(R.string.camera)}, (dialog, which) -> {
            switch (which) {
                case 0:
                    getSDPicture();
                    break;
                case 1:
                    getCameraPicture();
                    break;
            }
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    protected void onTakeCameraResult(String path) {
        setPicture(path);
    }

    @Override
    protected void onSDPictureResult(String path) {
        setPicture(path);
    }

    private void setPicture(String path){
        // A missing file is ignored, so the previous picture and its path stay in place.
        if (!FileUtil.isExist(path))
            return;
        //更换图片
        mUploadPicLocalPath = path;
        Bitmap bitmap = CompressUtils.getBitmapFromFile(path);
        mImgPic.setImageBitmap(bitmap);

        // Once a picture is set, submitting is enabled, and the add placeholder gives way to the
        // change-picture button.
        mTvSubmitPic.setEnabled(true);
        mImgDefaultAdd.setVisibility(View.GONE);
        mTvChangePic.setVisibility(View.VISIBLE);
    }

    private void uploadPic(){
        mLoadingLayout.show();
        // The loading dialog stays up from here until either the failure toast or the follow-up
        // form request finishes.
        UploadRunnable runnable = new UploadRunnable(mUploadPicLocalPath, new OssUploadCallback() {
            @Override
            public void onProgress(String objectKey, int progress) {
                LogUtils.i("上传进度："+progress+"%");
            }

            @Override
            public void onFail(String objectKey, Exception exception, ServiceException serviceException) {
                // The dialog and toast changes are posted to the main looper. The crash report
                // records the user name and both exceptions.
                mMainHandler.post(() -> {
                    mLoadingLayout.dismiss();
                    ToastUtil.show(R.string.img_upload_fail_retry);
                });
                CrashReport.postCatchedException(new Throwable("发生错误！！！线下汇款-上传图片失败"));
                CrashReport.putUserData(BankTransferActivity.this,"userName", LoginUtils.getUserName(BankTransferActivity.this));
                CrashReport.putUserData(BankTransferActivity.this,"Exception",exception.toString());
                CrashReport.putUserData(BankTransferActivity.this,"ServiceException", serviceException.toString());
            }

            @Override
            public void onSuccess(String objectKey, String picUrl) {
                // On success the picture URL is handed to the main thread and sent with the chosen
                // currency as a type "2" form.
                mMainHandler.post(() -> {
                    uploadPicData(picUrl);
                });
            }
        });

        OssUploadManager.getInstance().upload(runnable);
    }

    private void uploadPicData(String url){
        PayApi.offlineRemittancePayForm("2",url,null,null,"3",
                null,currency,null,null,null,
                null, new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingLayout.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingLayout.dismiss();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        startActivity(new Intent(BankTransferActivity.this,BankTransferSuccessActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        ToastUtil.show(msg);
                        // Here the image is already on OSS but the form failed, so the report
                        // records that case together with the server message.
                        CrashReport.postCatchedException(new Throwable("发生错误！！！线下汇款-图片上传成功，但上传数据失败，msg:"+msg));
                        CrashReport.putUserData(BankTransferActivity.this,"userName", LoginUtils.getUserName(BankTransferActivity.this));
                    }
                }, BankTransferActivity.class);
    }

    /**
     * Keeps the manual commit button's enabled state in step with the four text fields.
     */
    class MyEditTextTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // In photo mode the commit button is left as it is.
            if(!mRbFillInManually.isChecked()){
                return;
            }
            // Commit is enabled only when all four fields have text and a currency has been
            // chosen, e.g. a fully typed form with no currency stays disabled.
            if(StringUtil.isEmpty(mEtFullName.getText()) || StringUtil.isEmpty(mEtBank.getText())
                    || StringUtil.isEmpty(mEtOrderNo.getText()) || StringUtil.isEmpty(mEtMoney.getText())
                    || StringUtil.isEmpty(currency)){
                mTvCommit.setEnabled(false);
            }else{
                mTvCommit.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPayeeInfoBean = null;
    }
}
