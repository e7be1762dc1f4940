/*
 * Opens the payment success screen with the extras a payer would send. A top-up (from 13) shows
 * the amount paid, and its finish button ends the screen. A paid order (from 1) asks the backend
 * about the signed-in user and then shows either the text for a promoter or the text for joining;
 * for a user who is not a promoter, tapping it opens the union home screen with the order number.
 * open builds the screen from an intent carrying only the given extras.
 */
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

    /**
     * setClass keeps the extras already in the intent and only points it at PaySuccessActivity.
     */
    private static PaySuccessActivity open(Intent extras) {
        return Robolectric.buildActivity(PaySuccessActivity.class, extras.setClass(RuntimeEnvironment.getApplication(),
                PaySuccessActivity.class)).setup().get();
    }

    @Test
    public void aTopUpShowsTheAmountPaid() {
        // A top-up needs no backend answer; title and amount are set straight from the extras.
        PaySuccessActivity activity = open(new Intent().putExtra("from", 13).putExtra("rechargeAmount", "CN ￥720.00"));
        assertEquals(activity.getString(R.string.recharge_success), ((TextView) activity.findViewById(R.id.text_title)).getText().toString());
        assertEquals("CN ￥720.00", ((TextView) activity.findViewById(R.id.tv_recharge_amount)).getText().toString());
        activity.findViewById(R.id.btn_finish).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPaidOrderOffersJoiningToANonPromoterAndTheUnionHomeToAPromoter() throws Exception {
        // The promoter text is hidden until the backend has answered for the signed-in seed user,
        // so the test waits for it to become visible.
        TextView promoter = open(new Intent().putExtra("from", 1).putExtra("out_order_no", "DG2301")).findViewById(R.id.tv_promoter_share);
        await(() -> promoter.getVisibility() == View.VISIBLE);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.yes_promotion), promoter.getText().toString());

        // Signing in as another user before opening a new screen changes the backend's answer for
        // the next order.
        signIn("nomail");
        PaySuccessActivity activity = open(new Intent().putExtra("from", 1).putExtra("out_order_no", "DG2320"));
        TextView join = activity.findViewById(R.id.tv_promoter_share);
        await(() -> join.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_promotion), join.getText().toString());
        // The join text can be tapped and passes the screen's order number on to the union home
        // screen.
        join.performClick();
        Intent union = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnionHomeActivity.class.getName(), union.getComponent().getClassName());
        assertEquals("DG2320", union.getStringExtra(UnionHomeActivity.ORDERNO));
    }
}
