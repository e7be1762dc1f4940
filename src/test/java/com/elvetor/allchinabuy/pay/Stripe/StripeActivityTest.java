/*
 * Drives the card top-up path end to end against the stub backend. setUp creates a recharge trade
 * of 720 for user 10001, opens the cashier on it and waits until the pay button is enabled.
 * payOnCardPage taps pay and builds the card page from the intent the cashier started. It then
 * fetches the page's URL over real HTTP, passes the redirect target found in the answer to the
 * page's WebViewClient, and routes the page's result back into the cashier. The two tests differ
 * only in whether the provider was marked paid before that path runs.
 */
package com.elvetor.allchinabuy.pay.Stripe;

import android.content.Intent;
import android.webkit.WebView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.pay.activity.PaySuccessActivity;
import com.elvetor.module.core.views.SuperbuyWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.PayRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StripeActivityTest {
    /**
     * The cashier under test, built again in every setUp and shared with payOnCardPage.
     */
    private PayActivity cashier;
    /**
     * Number of the trade made in setUp; the card URL, the store lookups and providerPaid all key
     * on it.
     */
    private String tradeNo;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before signIn and before the cashier fetches its data.
        startBackend();
        signIn();
        // A trade of 720 for the signed-in seed user; that amount comes back on the success screen
        // as CN ￥720.00.
        tradeNo = PayRoutes.store().newTrade("10001", "recharge", 720, null);
        // from 13 is the same value PaySuccessActivityTest passes with a rechargeAmount for a
        // top-up.
        cashier = Robolectric.buildActivity(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("invoice", tradeNo).putExtra("from", 13)).setup().get();
        // The pay button is enabled only once the cashier has its data, so payOnCardPage's click
        // does not race the backend.
        await(() -> cashier.findViewById(R.id.tv_go_pay).isEnabled());
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /**
     * Pays by card: the card page is loaded as a browser would, and its answer goes to the page's
     * client; the page's result goes back to the cashier.
     */
    private StripeActivity payOnCardPage() throws Exception {
        cashier.findViewById(R.id.tv_go_pay).performClick();
        // Robolectric records the intent without launching it, so the test builds the card page
        // from it.
        Intent intent = shadowOf(cashier).getNextStartedActivity();
        StripeActivity page = Robolectric.buildActivity(StripeActivity.class, intent).setup().get();
        WebView webView = ((SuperbuyWebView) page.findViewById(R.id.webView)).getWebView();
        String url = shadowOf(webView).getLastLoadedUrl();
        // The URL must carry this trade as invoice and the seed user's id and token, or the
        // backend would not know which trade to pay.
        assertTrue(url, url.contains("&invoice=" + tradeNo + "&lang=") && url.contains("&userId=10001&accessToken="));
        try (InputStream in = new URL(url).openStream()) {
            // Takes everything after "url=" up to the next double quote; for a body containing
            // url=abc" the group is abc.
            Matcher answer = Pattern.compile("url=([^\"]+)").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(answer.find());
            // The shadow WebView does not navigate, so the redirect is handed to the page's client
            // directly, the way a real WebView would report it.
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, answer.group(1));
        }
        // Seeing the result URL must end the card page; otherwise no result reaches the cashier.
        assertTrue(page.isFinishing());
        // Passing the same intent lets the cashier match the result to its request, since
        // Robolectric does not deliver results between separately built activities.
        shadowOf(cashier).receiveResult(intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        return page;
    }

    @Test
    public void anUnpaidCardPaymentEndsThePageWithItsFailureAndTheTradeStaysUnpaid() throws Exception {
        StripeActivity page = payOnCardPage();
        assertEquals(StripeActivity.APACPAY_RESULT_FAILURE, shadowOf(page).getResultCode());
        assertEquals("The payment was not made", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());
        // The provider was never marked paid, so the backend leaves the trade's paid flag false.
        assertFalse(PayRoutes.store().trades.get(tradeNo).getBooleanValue("paid"));
    }

    @Test
    public void aCardPaymentMadeEndsThePageWithSuccessAndShowsTheTopUp() throws Exception {
        // Must run before payOnCardPage, because the stub's answer to the card URL is read inside
        // it.
        PayRoutes.providerPaid(tradeNo);
        StripeActivity page = payOnCardPage();
        assertEquals(StripeActivity.APACPAY_RESULT_SUCCESS, shadowOf(page).getResultCode());
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("CN ￥720.00", result.getStringExtra("rechargeAmount"));
        // 1520 is the 800 the seed user starts with, as PayActivityTest finds it, plus the 720
        // top-up.
        assertEquals(1520.0, PayRoutes.store().userById("10001").getDoubleValue("balance"), 0);
    }
}
