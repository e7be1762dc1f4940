/*
 * Exercises the withdrawal screen for the signed-in stub account. An amount over the withdrawable
 * sum is refused with an error line, the take-all link fills in the whole sum, and applying it
 * shows the success panel and lowers the balance the stub backend stores for user 10001.
 */
package com.elvetor.allchinabuy.mine.wallet.activity;

import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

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

@RunWith(RobolectricTestRunner.class)
public class ApplyWithdrawalsActivityTest {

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
    public void anAmountOverTheWithdrawableIsRefusedAndAllOfItIsWithdrawn() throws Exception {
        ApplyWithdrawalsActivity activity = Robolectric.buildActivity(ApplyWithdrawalsActivity.class).setup().get();
        // Waiting on the apply button lets the wallet figures arrive before the withdrawable label
        // is read.
        await(() -> activity.findViewById(R.id.tv_apply).isEnabled());
        assertEquals("Withdrawable: CN ￥500.00", ((TextView) activity.findViewById(R.id.tv_wallet_can_withdrawals)).getText().toString());
        ((TextView) activity.findViewById(R.id.edit_apply_money)).setText("600");
        activity.findViewById(R.id.tv_apply).performClick();
        // 600 is above the 500.00 withdrawable, so the error reminder is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_enter_error_remind).getVisibility());

        activity.findViewById(R.id.tv_apply_for_all_money).performClick();
        // The take-all link fills in the withdrawable sum with two decimals.
        assertEquals("500.00", ((TextView) activity.findViewById(R.id.edit_apply_money)).getText().toString());
        activity.findViewById(R.id.tv_apply).performClick();
        await(() -> activity.findViewById(R.id.lin_success).getVisibility() == View.VISIBLE);
        // The stored balance must read 300 once the 500.00 withdrawal succeeds.
        assertEquals(300.0, PayRoutes.store().userById("10001").getDoubleValue("balance"), 0);
    }
}
