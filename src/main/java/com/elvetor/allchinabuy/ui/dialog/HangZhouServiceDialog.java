/*
 * Shows a service notice with a title from copywriting, a styled content text, and an 11-second
 * countdown that closes the dialog on its own. Every way out calls cancel and then
 * BackClick.backOnClick: the close and browse buttons, the other-service button, the content text,
 * the back key, and the end of the timer. The other-service button and the content text also open
 * a web page first. show starts the timer and onStop cancels it, so the countdown only runs while
 * the dialog is shown.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;
import com.elvetor.module.core.utils.ClickUtils;

public class HangZhouServiceDialog extends Dialog {
    /**
     * Notified after each close so the caller can continue its flow. It must be non-null, because
     * every close path calls it directly.
     */
    private BackClick mBackClick;
    private Context mContext;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvsurplusTime;
    private CountDownTimer mTimer;

    /**
     * The width is the screen width minus twice the dm30 margin, the height wraps the content, and
     * the window is centred.
     */
    public HangZhouServiceDialog(Context context, BackClick mBackClick) {
        super(context);
        this.setContentView(this.getLayoutId());
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm30) * 2;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.CENTER);
        this.mBackClick = mBackClick;
        this.mContext = context;
        // init must run before initData, because initData writes into mTvContent, which init looks
        // up.
        this.init();
        this.initData();
        // Not cancelable, so the back key only closes the dialog through onKeyDown, which also
        // notifies mBackClick.
        this.setCancelable(false);
    }

    protected int getLayoutId() {
        return com.elvetor.allchinabuy.R.layout.dialog_hangzhou_service;
    }

    private void init() {
        this.mTvTitle = (TextView) this.findViewById(com.elvetor.allchinabuy.R.id.tv_hangzhou_service_tip_title);
        this.mTvContent = (TextView) this.findViewById(com.elvetor.allchinabuy.R.id.tv_hangzhou_service_tip_content);
        this.mTvsurplusTime = (TextView) this.findViewById(com.elvetor.allchinabuy.R.id.tv_hangzhou_service_surplus_time);
        // Copywriting is looked up under the "shopping_agent_modal_1" key, and the title view is
        // filled from it.
        String CopyWriting = ActiveCopyWritingTip.isHaveCopywriting("shopping_agent_modal_1");


        //设置弹框内容
        ActiveCopyWritingTip.setTextLocalView(mContext, mTvTitle, CopyWriting, mBackClick, HangZhouServiceDialog.this);

        // Each listener skips fast double clicks, so the callback fires once per tap.
        this.findViewById(com.elvetor.allchinabuy.R.id.iv_hangzhou_service_close).setOnClickListener(view -> {
            if(!ClickUtils.isFastDoubleClick()) {
                HangZhouServiceDialog.this.cancel();
                HangZhouServiceDialog.this.mBackClick.backOnClick();
            }

        });
        this.findViewById(com.elvetor.allchinabuy.R.id.tv_hangzhou_service_browse).setOnClickListener(view -> {
            if(!ClickUtils.isFastDoubleClick()) {
                HangZhouServiceDialog.this.cancel();
                HangZhouServiceDialog.this.mBackClick.backOnClick();
            }

        });
        // Opens the page from UrlConfig.getWegobuyUrl before closing and notifying.
        this.findViewById(com.elvetor.allchinabuy.R.id.tv_hangzhou_service_other).setOnClickListener(view -> {
            if(!ClickUtils.isFastDoubleClick()) {
                JumpManager.goWebView(HangZhouServiceDialog.this.mContext, UrlConfig
                        .getWegobuyUrl());
                HangZhouServiceDialog.this.cancel();
                HangZhouServiceDialog.this.mBackClick.backOnClick();
            }

        });


        this.mTvContent.setOnClickListener(view -> {
            if(!ClickUtils.isFastDoubleClick()) {
                JumpManager.goWebView(HangZhouServiceDialog.this.mContext, UrlConfig
                        .getWegobuyUrl());
                HangZhouServiceDialog.this.cancel();
                HangZhouServiceDialog.this.mBackClick.backOnClick();
            }

        });
    }

    /**
     * Builds the content text with case-insensitive styling. The first match of key1 is bold in
     * txt_black_2, and the first match of key2 is blue and underlined. A key that is not found
     * leaves the text unstyled there.
     */
    private void initData() {
        SpannableString spannableString = new SpannableString(this.mContext.getString(com.elvetor.allchinabuy.R.string
                .hangzhou_service_tip_content_dec));
        String key1 = this.mContext.getString(com.elvetor.allchinabuy.R.string.hangzhou_service_tip_color_black);
        String key2 = this.mContext.getString(com.elvetor.allchinabuy.R.string.hangzhou_service_tip_color_un_blue);
        int index1 = spannableString.toString().toLowerCase().indexOf(key1.toLowerCase());
        if(index1 >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(com.elvetor.allchinabuy.R.color.txt_black_2)), index1, index1 + key1.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), index1, index1 + key1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int index2 = spannableString.toString().toLowerCase().indexOf(key2.toLowerCase());
        if(index2 >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(com.elvetor.allchinabuy.R.color.txt_blue)), index2, index2 + key2.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span only draws the blue underline, because its onClick is empty. Taps on the
            // content are handled by the mTvContent listener set in init.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ResourceUtil.getColor(com.elvetor.allchinabuy.R.color.txt_blue));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                }
            }, index2, index2 + key2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.mTvContent.setText(spannableString);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The close runs on ACTION_DOWN, and the event still goes to super.onKeyDown
            // afterwards.
            case KeyEvent.KEYCODE_BACK:// 点击了返回键
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    this.cancel();
                    this.mBackClick.backOnClick();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        // Each show starts a new timer, after the window is up.
        this.countDown();
    }

    @Override
    protected void onStop() {
        // Stopping the timer here keeps it from ticking into, or closing, a dialog that has
        // already stopped.
        super.onStop();
        if(this.mTimer != null) {
            this.mTimer.cancel();
        }
    }

    private void countDown() {
        // The timer runs 11 seconds with 1-second ticks. Integer division floors the remaining
        // time, so 10998 ms shows as "10s".
        this.mTimer = new CountDownTimer(11 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                HangZhouServiceDialog.this.mTvsurplusTime.setText(String.format(HangZhouServiceDialog.this.mContext.getString(com.elvetor.allchinabuy.R.string
                        .hangzhou_service_tip_content_time), millisUntilFinished / 1000 + "s"));
            }

            @Override
            public void onFinish() {
                // The context must be an Activity for this cast to succeed. The close is skipped
                // when that Activity is finishing.
                if(!((Activity) HangZhouServiceDialog.this.mContext).isFinishing()) {
                    // Any exception from cancel or from the callback is printed, not thrown out of
                    // the timer.
                    try {
                        HangZhouServiceDialog.this.cancel();
                        HangZhouServiceDialog.this.mBackClick.backOnClick();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        this.mTimer.start();
    }

    /**
     * Called after every close path, including the timer running out.
     */
    public interface BackClick {
        public void backOnClick();
    }
}
