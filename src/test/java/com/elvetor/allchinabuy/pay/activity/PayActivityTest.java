/*
 * Drives the cashier for parcel trades against the stub backend: paying from the balance with a
 * pay password, the lock after the last wrong try, the fallback to card when the balance is too
 * low, and per-method currency choice. cashier makes a trade for the seed user, whose balance
 * starts at 800, and waits until the methods are listed. row and chip locate views inside the
 * method list and the currency dialog. Balance and pay password state live in the store's user
 * object, which the tests both change and read.
 */
package com.elvetor.allchinabuy.pay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.pay.Stripe.StripeActivity;
import com.elvetor.allchinabuy.ui.activity.pay.SettingPayPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.PayRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** A cashier on a new parcel trade (from 5) of the seed user, with its methods listed. */
    private PayActivity cashier(double amount) throws InterruptedException {
        String tradeNo = PayRoutes.store().newTrade("10001", "package", amount, "P" + amount);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("invoice", tradeNo).putExtra("from", 5)).setup().get();
        await(() -> ((ViewGroup) activity.findViewById(R.id.tag_flow_layout)).getChildCount() > 0);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the clickable root of the method row at position in tag_flow_layout.
     */
    private static View row(PayActivity activity, int position) {
        return ((ViewGroup) activity.findViewById(R.id.tag_flow_layout)).getChildAt(position).findViewById(R.id.rel_rootView);
    }

    @Test
    public void theBalancePaysWithThePayPasswordAndTheNextCashierShowsItLowered() throws Exception {
        PayActivity activity = cashier(120);
        assertEquals("Total: CN ￥120.00", text(activity.getWindow().getDecorView(), R.id.tv_pay_total));
        activity.findViewById(R.id.tv_go_pay).performClick();
        // The click leads to a backend call first, so the test waits until an activity has been
        // started.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // With no pay password stored, paying opens the screen for setting one instead of the
        // keypad.
        assertEquals(SettingPayPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        JSONObject user = PayRoutes.store().userById("10001");
        user.put("payPassword", "135790");
        user.put("payTries", 5);
        activity.findViewById(R.id.tv_go_pay).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // With 5 tries stored, a wrong password leaves 4, as the toast awaited next says.
        typePayPassword(keypad, "123456");
        await(() -> "Wrong pay password, 4 tries left".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        typePayPassword(keypad, "135790");
        await(activity::isFinishing);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(5, result.getIntExtra("from", 0));
        // 800 minus the 120 paid leaves 680.
        assertEquals(680.0, user.getDoubleValue("balance"), 0);
        // A fresh cashier for another trade reads the lowered balance from the backend.
        assertEquals("Balance: CN ￥680.00", text(cashier(50).getWindow().getDecorView(), R.id.tv_pay_balance));
    }

    @Test
    public void theLastWrongTryLocksThePayPasswordAndClosesTheKeypad() throws Exception {
        JSONObject user = PayRoutes.store().userById("10001");
        user.put("payPassword", "135790");
        // Only one try is left, so a single wrong password uses it up.
        user.put("payTries", 1);
        PayActivity activity = cashier(120);
        activity.findViewById(R.id.tv_go_pay).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        typePayPassword(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "123456");
        // The keypad closes on the last wrong try instead of waiting for another one.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Wrong pay password, 0 tries left", ShadowToast.getTextOfLatestToast());
        // Nothing was paid, so the balance stays at 800.
        assertEquals(800.0, user.getDoubleValue("balance"), 0);
    }

    @Test
    public void aBalanceThatCannotCoverTheAmountIsGreyedAndTheCardIsChosen() throws Exception {
        // 900 is more than the 800 balance, so the balance row cannot be tapped and a card method
        // is chosen.
        PayActivity activity = cashier(900);
        assertFalse(row(activity, 0).isClickable());
        // The total of 128.75 is the amount in dollars plus the 3.75 fee shown next, that is
        // 125.00 plus 3.75.
        assertEquals("Total: US $128.75", text(activity.getWindow().getDecorView(), R.id.tv_pay_total));
        assertEquals("Fee: US $3.75", text(activity.getWindow().getDecorView(), R.id.tv_pay_fee));

        // Row 4 is hidden until show all is tapped.
        assertEquals(View.GONE, row(activity, 4).getVisibility());
        activity.findViewById(R.id.tv_show_all).performClick();
        assertEquals(View.VISIBLE, row(activity, 4).getVisibility());
    }

    @Test
    public void aChosenCurrencyWritesItsCodeFeeAndTotalOnTheTappedMethodOnly() throws Exception {
        PayActivity activity = cashier(720);
        // A row ignores a tap within 500 ms of the last one that any earlier test made.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // Row 2 and then row 1 each get EUR, and each tap moves the clock a second on so that the
        // second tap is also past 500 ms.
        for (int position : new int[]{2, 1}) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            row(activity, position).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            chip((ViewGroup) dialog.getWindow().getDecorView(), "EUR").performClick();
            dialog.findViewById(R.id.tv_sure).performClick();
        }
        // Total and fee follow the method tapped last; the 95.08 total is 92.31 plus the 2.77 fee.
        assertEquals("Total: €95.08", text(activity.getWindow().getDecorView(), R.id.tv_pay_total));
        assertEquals("Fee: €2.77", text(activity.getWindow().getDecorView(), R.id.tv_pay_fee));

        activity.findViewById(R.id.tv_go_pay).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(StripeActivity.class.getName(), page.getComponent().getClassName());
        // The chosen currency reaches the card page as the last parameter of its URL.
        assertTrue(page.getStringExtra(StripeActivity.STRIPE_URL).endsWith("&configCurrencyCode=EUR"));
    }

    /**
     * Searches the tree depth first and returns the first TextView whose text equals code, or null
     * when none does.
     */
    private static View chip(ViewGroup group, String code) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && code.contentEquals(((TextView) child).getText())) {
                return child;
            }
            View found = child instanceof ViewGroup ? chip((ViewGroup) child, code) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
