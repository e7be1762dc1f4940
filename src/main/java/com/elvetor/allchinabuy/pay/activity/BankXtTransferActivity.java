/*
 * Collects an offline bank remittance. On load it fetches a map from currency codes to payee
 * detail rows, and the currency picker lists the map's keys; picking "GLOBAL" opens a second
 * picker with a fixed code list whose rows come from the map's "GLOBAL" entry. A pick reveals
 * steps 2 and 3, fills the payee rows and stores the code in currency, which the text watcher
 * needs along with name, bank and amount before it enables commit. Commit either submits the form
 * at once or first uploads the chosen image through OssUploadManager, then submits with the
 * returned URL after posting back through mMainHandler. On success it opens
 * BankTransferSuccessActivity with the type extra and finishes.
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
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ServiceException;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.bean.pay.BankXtTransferCurrencyBean;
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
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.view.PayeeInfoView;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.SuperBuyBaseActivity;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.utils.ClickUtils;
import com.elvetor.module.core.utils.LoginUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class BankXtTransferActivity extends SuperBuyBaseActivity {

    /**
     * Intent extra key for an optional message; startActivity adds it only when the message is
     * non-empty, so the extra is absent rather than empty.
     */
    public static final String STR_REMIND = "STR_REMIND";

    public static void startActivity(Context context, String msg) {
        Intent intent = new Intent(context, BankXtTransferActivity.class);
        if (!StringUtil.isEmpty(msg)) {
            intent.putExtra(STR_REMIND, msg);
        }
        context.startActivity(intent);
    }

    private LinearLayout mLinStep2;
    private LinearLayout mLinStep3;
    private RadioButton mRbFillInManually;
    private RadioButton mRbUploadPhoto;

    //手动填写
    private View mViewFillInManually;
    private EditText mEtFullName;
    private EditText mEtBank;
    private EditText mEtOrderNo;
    private EditText mEtMoney;
    private TextView mTvCommit;

    //上传图片
    private ImageView mImgDefaultAdd;
    private ImageView mImgPic;
    private TextView mTvChangePic;

    private TextView mTvCurrency;
    private TextView mTvCurrencyStep3;
    private RadioGroup mRgFill;
    /**
     * Set only by setPicture once the file exists; submitData uses its emptiness to choose between
     * a direct submit and upload-then-submit.
     */
    private String mUploadPicLocalPath;
    private LoadingDialog mLoadingLayout;
    private PayeeInfoBean mPayeeInfoBean = null;
    private LinearLayout mLlPayeeInfo;
    private LinearLayout mLlOldPayeeInfo;
    private CurrencyDialog currencyDialog;
    /**
     * Keys of allCurrencyData in map iteration order; created empty in initData and refilled in
     * place on each successful fetch, and it is this same list object that showDialog passes to
     * CurrencyDialog.
     */
    private List<String> currencyKey;
    private TextView mTvGlobalTip;
    /**
     * Overwritten on every successful fetch, including with a null or empty result, before the
     * size check runs.
     */
    LinkedHashMap<String, List<BankXtTransferCurrencyBean>> allCurrencyData;
    /**
     * Chosen currency code; it stays empty until a picker selection, and while it is empty the
     * watcher keeps commit disabled.
     */
    private String currency;
    /**
     * The upload callbacks post through this handler so that dialog, toast and form-submit work
     * runs on the main looper.
     */
    private Handler mMainHandler;
    private CurrencyDialog currencyGlobalDialog;
    private List<String> currencyGlobalKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected int setView() {
        return R.layout.activity_bank_xt_transfer;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.bank_transfer_remittance));
        mLoadingLayout = new LoadingDialog(this);
        mLinStep2 = findViewById(R.id.lin_step2);
        mLinStep3 = findViewById(R.id.lin_step3);
        mViewFillInManually = findViewById(R.id.view_transfer_fill_in_manually);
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

        mTvGlobalTip = findViewById(R.id.tv_global_tip);
        // Hidden at start; a pick from the global picker shows it and a pick from the regular
        // picker hides it again.
        mTvGlobalTip.setVisibility(View.GONE);

        mViewFillInManually.setVisibility(View.VISIBLE);
        mLlPayeeInfo = findViewById(R.id.ll_payee_info);
        mLlOldPayeeInfo = findViewById(R.id.ll_old_payee_info);


        // Fast double taps are dropped so the help page opens only once; it loads the help-center
        // URL for a fixed id.
        findViewById(R.id.tv_help_more).setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            JumpManager.goWebView(this, UrlConfig.getHelpCenter("1453"), false);
        });

    }

    /**
     * Builds the fixed code list and the dialog only on the first call and reuses them later. A
     * pick shows the global tip and calls showPayeeInfo with type 2, so the header shows the
     * picked code but the rows come from the "GLOBAL" entry.
     */
    private void showGlobalDialog() {
        if (currencyGlobalKey == null) {
            currencyGlobalKey = new ArrayList<>();
            currencyGlobalKey.add("USD");
            currencyGlobalKey.add("HKD");
            currencyGlobalKey.add("AUD");
            currencyGlobalKey.add("CAD");
            currencyGlobalKey.add("CNY");
            currencyGlobalKey.add("CHF");
            currencyGlobalKey.add("EUR");
            currencyGlobalKey.add("GBP");
            currencyGlobalKey.add("SGD");
        }
        if (currencyGlobalDialog == null) {
            currencyGlobalDialog = new CurrencyDialog(this, currencyGlobalKey, new CurrencyDialog.OnSelectCurrencyCodeListener() {
                @Override
                public void onSelectCurrencyCode(String currencyCode) {
                    mTvGlobalTip.setVisibility(View.VISIBLE);
                    showPayeeInfo(currencyCode, 2);
                }
            });
        }
        currencyGlobalDialog.show();
    }

    /**
     * The dialog is built once from currencyKey. A "GLOBAL" entry does not select a currency; it
     * opens the second picker instead, and any other code is shown with type 1.
     */
    private void showDialog() {
        if (currencyDialog == null) {
            currencyDialog = new CurrencyDialog(this, currencyKey, new CurrencyDialog.OnSelectCurrencyCodeListener() {
                @Override
                public void onSelectCurrencyCode(String currencyCode) {
                    if ("GLOBAL".equals(currencyCode)) {
                        showGlobalDialog();
                    } else {
                        showPayeeInfo(currencyCode, 1);
                        mTvGlobalTip.setVisibility(View.GONE);
                    }
                }
            });
        }
        currencyDialog.show();
    }

    @Override
    protected void initEvent() {
        // While no keys are loaded (the first fetch failed or returned nothing), a tap refetches
        // instead of opening an empty picker; onSuccess only refills the keys and does not open
        // the dialog.
        findViewById(R.id.rel_choose_currency).setOnClickListener(v -> {
            if (ArrayUtil.hasData(currencyKey)) {
                showDialog();
            } else {
                getPayeeInfo(true);
            }
        });

        // Only the manual-entry block is toggled; the upload area keeps its layout visibility
        // whichever button is checked.
        mRgFill.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mRbFillInManually.getId()) {
                    mViewFillInManually.setVisibility(View.VISIBLE);
                } else {
                    mViewFillInManually.setVisibility(View.GONE);
                }
            }
        });

        // One watcher is shared by the three fields; the order number field is not watched, so it
        // does not affect whether commit is enabled.
        MyEditTextTextWatcher textWatcher = new MyEditTextTextWatcher();
        mEtFullName.addTextChangedListener(textWatcher);
        mEtBank.addTextChangedListener(textWatcher);
        mEtMoney.addTextChangedListener(textWatcher);

        mTvCommit.setOnClickListener(v -> {
            submitData();
        });
        findViewById(R.id.rel_upload_pic).setOnClickListener(v -> {
            getSDOrCameraPicture();
        });
        mTvChangePic.setOnClickListener(v -> {
            getSDOrCameraPicture();
        });

    }

    @Override
    protected void initData() {
        // The list must exist before the fetch because onSuccess clears and appends to it.
        currencyKey = new ArrayList<>();
        getPayeeInfo(false);
    }

    /**
     * Shows the loading dialog and requests the currency map with the same fixed "4" code that the
     * form submit sends. For a result ordered {"USD":[…], "EUR":[…], "GLOBAL":[…]}, currencyKey
     * becomes [USD, EUR, GLOBAL]. A null or empty result only shows a "no data" toast and leaves
     * the earlier keys untouched.
     */
    private void getPayeeInfo(boolean isChooseCurrency) {
        mLoadingLayout.show();
        PayApi.getPayeeInfoLinkMap("4", new HttpBaseResponseCallback<LinkedHashMap<String, List<BankXtTransferCurrencyBean>>>() {
            @Override
            public void onSuccess(LinkedHashMap<String, List<BankXtTransferCurrencyBean>> result) {
                mLoadingLayout.dismiss();
                allCurrencyData = result;
                if (result != null && result.size() > 0) {
                    currencyKey.clear();
                    for (Map.Entry<String, List<BankXtTransferCurrencyBean>> entry : result.entrySet()) {
                        currencyKey.add(entry.getKey());
                    }
                } else {
                    ToastUtil.showInCenter(ResourceUtil.getString(R.string.prime_cal_by_pkg_no_data));
                }
            }

            @Override
            public void onError(String msg, int type) {
                mLoadingLayout.dismiss();
                ToastUtil.showInCenter(msg);
            }
        }, BankXtTransferActivity.class);
    }


    /**
     * @param currencyCode
     * @param type         1 本位币 2全球
     */
    private void showPayeeInfo(String currencyCode, int type) {
        // Example: picking "EUR" in the global picker shows "EUR(GLOBAL)" in the header and plain
        // "EUR" in step 3, which is the currency text that submitRemittanceData sends, while the
        // rows come from the "GLOBAL" entry.
        this.currency = currencyCode;
        mTvCurrency.setText(currencyCode);
        if (type == 2) {
            mTvCurrency.setText(currencyCode + "(GLOBAL)");
        }
        mTvCurrency.setTextColor(ResourceUtil.getColor(R.color.t333));
        mLinStep2.setVisibility(View.VISIBLE);
        mLinStep3.setVisibility(View.VISIBLE);
        mTvCurrencyStep3.setText(currencyCode);

        // When no map is loaded, the previously shown payee rows are left as they are.
        if (allCurrencyData != null && allCurrencyData.size() > 0) {
            setPayeeInfo(type == 2 ? allCurrencyData.get("GLOBAL") : allCurrencyData.get(currencyCode));
        }
    }

    /**
     * Clears and rebuilds the row list for each selection, so rows from an earlier currency never
     * remain. Each row's title uses the Chinese or English name according to LanguageManager.
     */
    private void setPayeeInfo(List<BankXtTransferCurrencyBean> payeeInfoData) {
        mLlPayeeInfo.removeAllViews();
        for (BankXtTransferCurrencyBean item : payeeInfoData) {
            PayeeInfoView view = new PayeeInfoView(BankXtTransferActivity.this);
            mLlPayeeInfo.addView(view.init());

            view.setTitle(LanguageManager.isChinese() ? item.getCnName() : item.getEnName());
            view.setValue(item.getDesc());
        }
    }

    /**
     * Re-evaluated after each edit of name, bank or amount; commit is enabled only when all three
     * are non-empty and a currency has been picked.
     */
    class MyEditTextTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtil.isEmpty(mEtFullName.getText())
                    || StringUtil.isEmpty(mEtBank.getText())
                    || StringUtil.isEmpty(mEtMoney.getText())
                    || StringUtil.isEmpty(currency)) {
                mTvCommit.setEnabled(false);
            } else {
                mTvCommit.setEnabled(true);
            }
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // With a picture chosen, the form is sent from the upload's success callback with the
        // image URL; without one, it is sent now with a null image URL.
        if (StringUtil.isEmpty(mUploadPicLocalPath)) {
            submitRemittanceData(null);
        } else {
            uploadPic();
        }
    }

    /**
     * Sends the manual fields together with fixed "1" and "4" codes; the currency comes from the
     * step 3 text, so it is always the plain code without "(GLOBAL)". The loading dialog is tied
     * to onBefore and onAfter. On error a toast is shown and the screen stays; the stored picture
     * path remains set, so pressing commit again uploads it again.
     */
    private void submitRemittanceData(String imgUrl) {
        PayApi.offlineRemittancePayForm("1",
                imgUrl,
                null,
                null,
                "4",
                mEtMoney.getText().toString(),
                mTvCurrencyStep3.getText().toString(),
                mEtOrderNo.getText().toString(),
                mEtFullName.getText().toString(),
                null,
                mEtBank.getText().toString(), new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingLayout.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingLayout.dismiss();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        Intent intent = new Intent(BankXtTransferActivity.this, BankTransferSuccessActivity.class);
                        // This extra is what makes the success screen show the specific reminder
                        // text instead of its default description.
                        intent.putExtra(BankTransferSuccessActivity.IN_TYPE_KEY, BankTransferSuccessActivity.IN_TYPE_VALUE);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(String result, int type) {
                        ToastUtil.show(result);
                    }
                }, BankXtTransferActivity.class);
    }

    /**
     * Item index 0 is the gallery and 1 is the camera, matching the array order. Both results come
     * back through the overrides below and end in setPicture.
     */
    @Override
    protected void getSDOrCameraPicture() {
        new AlertDialog.Builder(this).setTitle(R.string.image_select
        ).setItems(new String[]{getString(R.string.gallery_local), getString(R.string.camera)}, (dialog, which) -> {
            switch (which) {
                case 0:
                    getSDPicture();
                    break;
                case 1:
                    getCameraPicture();
                    break;
            }
        }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }


    @Override
    protected void onTakeCameraResult(String filePath) {
        setPicture(filePath);
    }

    @Override
    protected void onSDPictureResult(String filePath) {
        setPicture(filePath);
    }

    /**
     * A path that does not exist is ignored and any earlier selection is kept. Otherwise the
     * stored path, the preview and the hidden placeholder are all updated together.
     */
    private void setPicture(String filePath) {
        if (!FileUtil.isExist(filePath)) {
            return;
        }
        mUploadPicLocalPath = filePath;
        Bitmap bitmap = CompressUtils.getBitmapFromFile(filePath);
        mImgPic.setImageBitmap(bitmap);
        mImgDefaultAdd.setVisibility(View.GONE);
    }

    /**
     * The loading dialog shown here is dismissed directly only on failure. On success it stays up
     * into the form request, whose onAfter dismisses it.
     */
    private void uploadPic() {
        mLoadingLayout.show();
        OssUploadManager.getInstance().upload(new UploadRunnable(mUploadPicLocalPath, new OssUploadCallback() {
            @Override
            public void onProgress(String fileName, int progress) {
                LogUtils.i("上传进度：" + progress + "%");
            }

            @Override
            public void onFail(String fileName, Exception clientException, ServiceException serviceException) {
                // Only the dismissal and the toast go through the main handler; the crash report
                // calls run directly in the callback. String.valueOf turns a null exception into
                // the text "null".
                mMainHandler.post(() -> {
                    mLoadingLayout.dismiss();
                    ToastUtil.show(R.string.img_upload_fail_retry);
                });
                CrashReport.postCatchedException(new Throwable("发生错误！！！线下汇款-上传图片失败"));
                CrashReport.putUserData(BankXtTransferActivity.this, "userName", LoginUtils.getUserName(BankXtTransferActivity.this));
                CrashReport.putUserData(BankXtTransferActivity.this, "Exception", String.valueOf(clientException));
                CrashReport.putUserData(BankXtTransferActivity.this, "ServiceException", String.valueOf(serviceException));
            }

            @Override
            public void onSuccess(String fileName, String url) {
                // The form is submitted through the main handler with the URL the upload returned.
                mMainHandler.post(() -> {
                    submitRemittanceData(url);
                });
            }
        }));
    }

    /**
     * Sends only the image URL and the chosen currency with fixed "2" and "3" codes. On success it
     * opens the success screen without the type extra, so that screen keeps its default text; on
     * error it also reports the message and the user name.
     */
    private void uploadPicData(String url) {
        PayApi.offlineRemittancePayForm("2", url, null, null, "3", null, currency
                , null, null, null, null, new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingLayout.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingLayout.dismiss();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        startActivity(new Intent(BankXtTransferActivity.this, BankTransferSuccessActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(String result, int type) {
                        ToastUtil.show(result);
                        CrashReport.postCatchedException(new Throwable("发生错误！！！线下汇款-图片上传成功，但上传数据失败，msg:" + result));
                        CrashReport.putUserData(BankXtTransferActivity.this, "userName", LoginUtils.getUserName(BankXtTransferActivity.this));
                    }
                }, BankXtTransferActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPayeeInfoBean = null;
    }
}
