/*
 * Collects the card form for one trade and submits it through PayApi.payByCard, taking the trade
 * number from the tradeNo extra of the opening intent. A success answers RESULT_OK and closes,
 * which PayActivity counts as paid under REQUEST_CARD. An error only shows the message and leaves
 * the form filled, so it can be sent again.
 */
package com.elvetor.allchinabuy.pay.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.bean.pay.IpayLinksReqBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * Bank card payment screen; PayTagAdapter opens it for a result with the extra tradeNo. The card
 * form (IpayLinksReqBean) goes to the card provider; RESULT_OK tells the cashier the trade is paid.
 */
public class CartPayActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_pay);
        setFinishView(((CommonActionBar) findViewById(R.id.actionbar)).getBackView());
        findViewById(R.id.tv_go_pay).setOnClickListener(v -> pay());
    }

    private String text(int id) {
        // trim() drops surrounding spaces, e.g. " 4242 " is sent as "4242"; an empty field is sent
        // as an empty string.
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    private void pay() {
        IpayLinksReqBean card = new IpayLinksReqBean();
        card.tradeNo = getIntent().getStringExtra("tradeNo");
        card.cardHolderNumber = text(R.id.edit_card_number);
        card.cardHolderFirstName = text(R.id.edit_first_name);
        card.cardHolderLastName = text(R.id.edit_last_name);
        card.cardExpirationMonth = text(R.id.edit_expiry_month);
        card.cardExpirationYear = text(R.id.edit_expiry_year);
        card.securityCode = text(R.id.edit_security_code);
        PayApi.payByCard(card, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // RESULT_OK is set before finish() so that it reaches the caller's
                // onActivityResult.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, CartPayActivity.class);
    }
}
