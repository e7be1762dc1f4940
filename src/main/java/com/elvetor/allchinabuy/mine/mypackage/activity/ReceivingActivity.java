/*
 * Screen where the user confirms a package was received and rates it. onCreate reads a package id,
 * an origin tag and a JSON list of items from the launching intent, and closes at once if the id
 * is empty or the list is missing. The receive button does nothing until the rating is above zero.
 * Submitting builds a request bean with the comment and a whole star count and hands it to
 * ReceivingUtils together with the user id. On success the screen reports result code 1000, posts
 * an EventBus event and swaps to the success panel.
 */
package com.elvetor.allchinabuy.mine.mypackage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.mine.mypackage.utils.ReceivingUtils;
import com.elvetor.allchinabuy.model.bean.request.ReceivingRequestBean;
import com.elvetor.allchinabuy.model.manager.order.OrderJumpManager;
import com.elvetor.allchinabuy.util.android.NetworkUtil;
import com.elvetor.allchinabuy.utils.ToastUtils;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.bean.EventBean;
import com.elvetor.module.core.utils.LoginUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的包裹--签收/评价
 */
public class ReceivingActivity extends BaseSwipeBackActivity {

    private EditText editText;
    private RatingBar ratingBar;
    private Button btnReceive;
    private LinearLayout linReceiving;
    private LinearLayout linReceivingSuccess;
    private Button btnShow;
    private TextView textTitle;
    /**
     * Intent extra "PackageId"; onCreate rejects null or empty values, so later code reads it as
     * non-empty.
     */
    private String packageId;
    /**
     * Intent extra "from"; only the value "mall" changes behaviour, hiding the show button and tip
     * after success.
     */
    private String from;
    /**
     * Item list parsed from the "data" extra. The show button serialises it back to JSON to pass
     * the same items on.
     */
    private List<TransportBean> PackageItems;
    private TextView tvShowTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving);
        // initView runs before the extras are read, so the listeners it installs must read
        // packageId and PackageItems when clicked, not when built.
        initView();
        packageId = getIntent().getStringExtra("PackageId");
        from = getIntent().getStringExtra("from");
        PackageItems = JSON.parseArray(getIntent().getStringExtra("data"), TransportBean.class);

        // Missing or bad intent data ends the screen before any user action. finish() is not a
        // return, but nothing follows it in this method.
        if (packageId == null || "".equals(packageId) || PackageItems == null)
        {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        }
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        btnReceive = (Button) findViewById(R.id.receiving_btn);
        // The button starts grey with no click listener. Only the rating listener below attaches
        // one, so tapping it before rating does nothing.
        btnReceive.setBackgroundResource(R.drawable.shape_public_tv_gray);
        btnShow = (Button) findViewById(R.id.receiving_btn_show);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderJumpManager.mallPostOrder(ReceivingActivity.this, packageId, JSON.toJSONString(PackageItems));
            }
        });
        tvShowTip = (TextView) findViewById(R.id.receiving_btn_show_tips);

        textTitle = (TextView) findViewById(R.id.text_title);
        linReceiving = (LinearLayout) findViewById(R.id.receiving_lin_receiving);
        linReceivingSuccess = (LinearLayout) findViewById(R.id.receiving_lin_receiving_success);
        editText = (EditText) findViewById(R.id.receiving_edit);
        // Turning off horizontal scrolling with an unlimited line count lets long comments wrap
        // over several visible lines instead of scrolling sideways.
        editText.setHorizontallyScrolling(false);
        editText.setMaxLines(Integer.MAX_VALUE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action hides the keyboard. The listener returns true for every
                // action, so the editor's default action handling never runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                }
                return true;
            }
        });

        ratingBar = (RatingBar) findViewById(R.id.receiving_ratingbar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Rating above zero arms the button and gives it the active style. Dropping back
                // to zero restores the grey style and removes the listener, so a tap is ignored
                // again.
                if (ratingBar.getRating()>0){
                    btnReceive.setBackgroundResource(R.drawable.selector_public_dark_blue_solid_5dp_corners);
                    btnReceive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (checkData()){
                                receiving();
                            }
                        }
                    });
                }else {
                    btnReceive.setBackgroundResource(R.drawable.shape_public_tv_gray);
                    btnReceive.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * Second check of the rating at click time. It shows a reminder toast and blocks submission
     * when the rating is exactly 0.
     */
    private boolean checkData() {
        if (ratingBar.getRating() == 0){
            ToastUtils.showToast(this,R.string.rating_input_remind);
            return false;
        }
        return true;
    }

    private void receiving() {
        if (NetworkUtil.isNetworkAvailable()) {
            ReceivingRequestBean bean = new ReceivingRequestBean();
            // The comment is trimmed first, so text that is only spaces counts as empty and is
            // replaced by the fixed default review text.
            if (!"".equals(editText.getText().toString().trim())) {
                bean.setContent(editText.getText().toString().trim());
            }else {
                bean.setContent("用户很懒，没有留下任何评价");
            }

            // The cast truncates toward zero and the result is sent as text: a rating of 3.5
            // becomes "3" and 4.0 becomes "4".
            bean.setStar((int)ratingBar.getRating() + "");

            // The user id comes from LoginUtils, the request body is the bean serialised to JSON,
            // and "from" is passed along unchanged. The callback below reacts to the outcome.
            new ReceivingUtils(ReceivingActivity.this
                    ,LoginUtils.getUserID(ReceivingActivity.this)
                    , packageId
                    , JSON.toJSONString(bean)
                    , from
                    , new ReceivingUtils.SuccessGetData() {
                @Override
                public void onSuccess() {
                    // Result code 1000 tells the calling screen that receipt succeeded.
                    // onActivityResult below passes on the same code.
                    setResult(1000);
                    EventBus.getDefault().post(new EventBean(5));
                    textTitle.setText(R.string.receiving_success);
                    // Hiding the form and showing the success panel keeps the user from submitting
                    // twice from this screen.
                    linReceiving.setVisibility(View.GONE);
                    linReceivingSuccess.setVisibility(View.VISIBLE);
                    if ("mall".equals(from)){
                        btnShow.setVisibility(View.GONE);
                        tvShowTip.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                }
            });
        } else {
            ToastUtils.showToast(ReceivingActivity.this, R.string.net_error);
        }
    }


    @Override
    public String getTCEventString() {
        // Fixed event label returned to the base class for this screen.
        return "我的包裹签收";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match: when a screen started with request code 100 finishes with 1000,
        // this screen passes 1000 up and closes. Any other pair is ignored.
        if (100 == requestCode &&
                1000 == resultCode)
        {
            setResult(1000);
            scrollToFinishActivity();
        }
    }
}
