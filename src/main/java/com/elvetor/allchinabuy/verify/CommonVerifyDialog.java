/*
 * Wraps the verification view in a translucent dialog and maps its results onto the caller's
 * VerifyDialogCallBack. getInstance reads the "verify_common_is_open" preference and returns null
 * when verification is off, so callers must check for null before showing the dialog. A close
 * reported by the page calls cancelCallBack and then dismisses the dialog. Every dismiss or cancel
 * also destroys the embedded WebView.
 */
package com.elvetor.allchinabuy.verify;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.util.android.ScreenUtils;

/**
 * 加载验证码
 */
public class CommonVerifyDialog extends Dialog {

    private Context mContext;

    private VerifyDialogCallBack mVerifyDialogCallBack;

    private CfTenVerifyView cfTenVerifyView;

    /**
     * Returns null when the flag is "0" and also when it is unset, since "0" is the default.
     */
    public static CommonVerifyDialog getInstance(Context context, VerifyDialogCallBack clickListener) {
        String verifyType = CommonPrefer.getInstance().getString("verify_common_is_open", "0");
        if ("0".equals(verifyType)) {
            return null;
        }
        return new CommonVerifyDialog(context, R.style.DialogTranslucentNoTitle, clickListener);
    }


    public CommonVerifyDialog(Context context, int themeResId, VerifyDialogCallBack clickListener) {
        super(context, themeResId);
        this.mVerifyDialogCallBack = clickListener;
        this.mContext = context;
        initView();
    }

    private void initView() {
        cfTenVerifyView = new CfTenVerifyView(mContext);
        cfTenVerifyView.setVerifyCallBack(new CfTenVerifyView.VerifyCallBack() {
            @Override
            public void successTxCallBack(String ticket, String randstr) {
                mVerifyDialogCallBack.successTxCallBack(ticket, randstr);
            }

            @Override
            public void successCfCallBack(String cfData) {
                mVerifyDialogCallBack.successCfCallBack(cfData);
            }

            @Override
            public void closeCallBack() {
                // The caller hears about the cancel before dismiss tears down the WebView.
                mVerifyDialogCallBack.cancelCallBack();
                CommonVerifyDialog.this.dismiss();
            }
        });
        this.setContentView(cfTenVerifyView);
        this.setCancelable(true);

        // The window size is set after setContentView. With "CN" the window is a square whose side
        // is the screen width minus dm60 on each side; for example, a 1080px-wide screen with a
        // 60px dm60 gives 960 by 960. Otherwise it is a fixed dm100 square.
        WindowManager.LayoutParams dialogParams = getWindow().getAttributes();
        String verifyType = CommonPrefer.getInstance().getString("verify_common_type", "");
        if ("CN".equals(verifyType)) {
            dialogParams.width = ScreenUtils.getScreenWidth(mContext) - 2 * mContext.getResources().getDimensionPixelOffset(R.dimen.dm60);
            dialogParams.height = ScreenUtils.getScreenWidth(mContext) -  2 * mContext.getResources().getDimensionPixelOffset(R.dimen.dm60);
        } else {
            dialogParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dm100);
            dialogParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.dm100);
        }

        this.getWindow().setAttributes(dialogParams);

    }

    /**
     * The WebView is destroyed after super.dismiss, so the dialog leaves the screen before the
     * WebView is released.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (cfTenVerifyView != null) {
            cfTenVerifyView.webViewDestroy();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (cfTenVerifyView != null) {
            cfTenVerifyView.webViewDestroy();
        }
    }

    public interface VerifyDialogCallBack {

        void isCloseVerify();

        void successTxCallBack(String ticket, String randstr);

        void successCfCallBack(String cfData);

        void cancelCallBack();
    }

}
