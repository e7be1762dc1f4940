package com.elvetor.allchinabuy.pay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.PayRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    private static PaySuccessActivity open(Intent extras) {
        return Robolectric.buildActivity(PaySuccessActivity.class, extras.setClass(RuntimeEnvironment.getApplication(),
                PaySuccessActivity.class)).setup().get();
    }

    @Test
    public void aTopUpShowsTheAmountPaid() {
        PaySuccessActivity activity = open(new Intent().putExtra("from", 13).putExtra("rechargeAmount", "CN ￥720.00"));
        assertEquals(activity.getString(R.string.recharge_success), ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        assertEquals("CN ￥720.00", ((TextView) activity.findViewById(R.id.tv_recharge_amount)).getText().toString());
        activity.findViewById(R.id.btn_finish).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aParcelOrderThatAllowsPromotionOffersThePromoterButton() throws Exception {
        // The seed user is one of the union's promoters: here they are not yet.
        PayRoutes.store().list("unionPromoters").remove(0);
        String tradeNo = PayRoutes.store().newTrade("10001", "package", 120, "P1001");
        PaySuccessActivity activity = open(new Intent().putExtra("from", 5).putExtra("out_order_no", tradeNo));
        TextView promoter = activity.findViewById(R.id.tv_promoter_share);
        await(() -> promoter.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_promotion), promoter.getText().toString());
        promoter.performClick();
        Intent union = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnionHomeActivity.class.getName(), union.getComponent().getClassName());
        assertEquals(tradeNo, union.getStringExtra(UnionHomeActivity.ORDERNO));
    }
}
