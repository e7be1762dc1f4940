/*
 * Checks that CartPayActivity's card form asks the stub backend on each submit: a package trade of
 * 120 is opened, the card fields are filled, and the first tap ends in a not-paid toast with the
 * screen still open. After providerPaid marks the trade, a second tap on the same screen finishes
 * it with RESULT_OK.
 */
package com.elvetor.allchinabuy.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.PayRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartPayActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void aCardFormStaysUnpaidUntilItsPaymentIsMade() throws Exception {
        // A package trade of 120 for the seed user with reference P1001; its number is the only
        // extra the screen needs.
        String tradeNo = PayRoutes.store().newTrade("10001", "package", 120, "P1001");
        CartPayActivity activity = Robolectric.buildActivity(CartPayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CartPayActivity.class).putExtra("tradeNo", tradeNo)).setup().get();
        // fields and values are parallel arrays: values[i] is typed into fields[i].
        int[] fields = {R.id.edit_card_number, R.id.edit_first_name, R.id.edit_last_name, R.id.edit_expiry_month, R.id.edit_expiry_year, R.id.edit_security_code};
        String[] values = {"4242 4242 4242 4242", "Ann", "Lee", "12", "2030", "123"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) activity.findViewById(fields[i])).setText(values[i]);
        }
        activity.findViewById(R.id.tv_go_pay).performClick();
        // The answer arrives asynchronously, so the test waits for the toast rather than checking
        // right after the tap.
        await(() -> "The card payment was not made".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // The same activity is tapped again, which shows that it does not keep the earlier
        // failure.
        PayRoutes.providerPaid(tradeNo);
        activity.findViewById(R.id.tv_go_pay).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
