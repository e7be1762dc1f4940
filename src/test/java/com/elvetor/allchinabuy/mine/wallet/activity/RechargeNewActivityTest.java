/*
 * Tests the top-up screen, opened with a USD rate of 7.2 after the stub backend is started and
 * signed into. recharge types an amount, reads the live estimate and taps recharge. cashierTrade
 * then waits for the payment screen and fetches the trade the backend stored under the intent's
 * invoice. takeOffer answers the tip dialogs shown when the account's email is missing or
 * unverified. The email tests change the stub user record, walk through binding or verifying, then
 * recharge again to show the flow goes on.
 */
package com.elvetor.allchinabuy.mine.wallet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.personal.activity.BindingEmailActivity;
import com.elvetor.allchinabuy.mine.personal.activity.EmailManageActivity;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.module.core.ui.dialog.CommonTipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.PayRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeNewActivityTest {
    private RechargeNewActivity activity;

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
        // The rate extra is a string; with 7.2, an amount of 720 CNY is estimated as US $100.0
        // (720 / 7.2).
        activity = Robolectric.buildActivity(RechargeNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RechargeNewActivity.class).putExtra(RechargeNewActivity.USD_RATE, "7.2")).setup().get();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    private String recharge(String amount) {
        ((TextView) activity.findViewById(R.id.edit_recharge)).setText(amount);
        // The estimate label is read after typing and before the tap, and is returned for the
        // caller to check.
        String estimate = ((TextView) activity.findViewById(R.id.tv_change_result)).getText().toString();
        activity.findViewById(R.id.tv_recharge).performClick();
        return estimate;
    }

    /** The trade of the cashier that the top-up opened. */
    private JSONObject cashierTrade() throws InterruptedException {
        // The cashier starts only after a backend round trip, so the queue is peeked, which leaves
        // the intent in place, until something is there; getNextStartedActivity then takes it off.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        // The from extra is expected to be 13 for a top-up.
        assertEquals(13, cashier.getIntExtra("from", 0));
        return PayRoutes.store().trades.get(cashier.getStringExtra("invoice"));
    }

    @Test
    public void aTopUpInCnyOpensTheCashierOnAnUnpaidRechargeTrade() throws Exception {
        assertEquals("≈US $100.0", recharge("720"));
        JSONObject trade = cashierTrade();
        assertEquals("recharge", trade.getString("kind"));
        assertEquals(720.0, trade.getDoubleValue("amount"), 0);
        assertFalse(trade.getBooleanValue("paid"));
    }

    @Test
    public void aUsdAmountIsEstimatedAndSentInCnyRoundedToCents() throws Exception {
        // Switches the amount to USD: 33.33 × 7.2 = 239.976, which both the estimate and the
        // amount sent round to 239.98 CNY.
        activity.findViewById(R.id.ck_recharge_en).performClick();
        assertEquals("≈CN ￥239.98", recharge("33.33"));
        assertEquals(239.98, cashierTrade().getDoubleValue("amount"), 0);
    }

    /** Waits for the tip dialog with that title and takes its offer: the screen it starts. */
    private Intent takeOffer(int title) throws InterruptedException {
        // The latest dialog may be another one or may not be showing yet, so the wait checks its
        // type, that it is showing, and that its title equals the string for title.
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonTipDialog && ShadowDialog.getLatestDialog().isShowing()
                && activity.getString(title).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.common_tip_dialog_title)).getText().toString()));
        // The right-hand button takes the offer; the screen it opens is the next started activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_tip_dialog_right).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anUnverifiedEmailIsVerifiedWithTheMailedCodeAndTheTopUpGoesOn() throws Exception {
        // With emailVerified false on the stub user, the top-up stops at the verify offer instead
        // of opening the cashier.
        PayRoutes.store().userById("10001").put("emailVerified", false);
        recharge("720");
        Intent verify = takeOffer(R.string.email_validate_title);
        // The verify screen is told to start verification by itself, which the wait below sees as
        // its code-sent notice.
        assertTrue(verify.getBooleanExtra(EmailManageActivity.KEY_BOOLEAN_AUTO_ACTIVE, false));
        EmailManageActivity email = Robolectric.buildActivity(EmailManageActivity.class, verify).setup().get();
        await(() -> email.findViewById(R.id.tv_email_sent).getVisibility() == View.VISIBLE);
        ((TextView) email.findViewById(R.id.et_verify_code)).setText(PayRoutes.store().userById("10001").getString("activeCode"));
        email.findViewById(R.id.tv_commit).performClick();
        await(() -> activity.getString(R.string.email_verified).equals(text(email, R.id.tv_email_state)));
        // Once the email is verified, the same top-up reaches the cashier with a recharge trade.
        recharge("720");
        assertEquals("recharge", cashierTrade().getString("kind"));
    }

    @Test
    public void anAccountWithoutEmailBindsOneAndIsThenAskedToVerifyIt() throws Exception {
        // An empty email makes the top-up offer binding before anything else.
        PayRoutes.store().userById("10001").put("email", "");
        recharge("720");
        BindingEmailActivity binding = Robolectric.buildActivity(BindingEmailActivity.class, takeOffer(R.string.email_bind_title)).setup().get();
        ((TextView) binding.findViewById(R.id.et_email)).setText("anna@example.com");
        binding.findViewById(R.id.tv_commit).performClick();
        // The binding screen finishes after a successful commit; the next top-up then offers
        // verification of the new address.
        await(binding::isFinishing);
        recharge("720");
        assertEquals(EmailManageActivity.class.getName(), takeOffer(R.string.email_validate_title).getComponent().getClassName());
    }
}
