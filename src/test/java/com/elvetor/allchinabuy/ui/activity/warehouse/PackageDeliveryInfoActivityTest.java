/*
 * Covers the parcel confirmation screen reached from settlement, its submission to the cashier,
 * and the detail and success screens that follow. confirmation() builds the settlement with
 * helpers from SettlementNewActivityTest, picks the route, declares 120 and waits for a total.
 * submitAndOpenTheParcel ticks the rules, submits, checks the cashier intent and opens the detail
 * for PK9001. One test switches the display currency, so tearDown clears its code and symbol
 * before stopping the backend. The third test calls PackageApi directly, chaining setItems and
 * then addNewPackage, and opens the success screen with the returned parcel.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.flutter.activity.SuperbuyFlutterActivity;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.BaseResponse;
import com.elvetor.allchinabuy.http.bean.transport.SettlementResponseBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.mine.order.activity.PackageOrderDetailActivity;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.storage.prefer.CurrencyPrefer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.confirmUntil;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static com.elvetor.allchinabuy.ui.activity.warehouse.SettlementNewActivityTest.chooseRoute;
import static com.elvetor.allchinabuy.ui.activity.warehouse.SettlementNewActivityTest.declare;
import static com.elvetor.allchinabuy.ui.activity.warehouse.SettlementNewActivityTest.settlement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PackageDeliveryInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        // Cleared so the next test does not inherit US$ and gets the CN ￥ amounts again.
        CurrencyPrefer.setCode(null);
        CurrencyPrefer.setSymbol(null);
        stopBackend();
    }

    /** The shirts and the notebook by DHL, declared at 120 EUR, on the parcel confirmation. */
    private static PackageDeliveryInfoActivity confirmation() throws Exception {
        SettlementNewActivity settlement = settlement();
        chooseRoute(settlement);
        declare(settlement, "120");
        settlement.findViewById(R.id.rel_create_waybill).performClick();
        PackageDeliveryInfoActivity confirmation = started(PackageDeliveryInfoActivity.class);
        // The total fills in only after the server answers, so an empty total means the page is
        // not ready.
        await(() -> text(confirmation, R.id.tv_total_money).length() > 0);
        return confirmation;
    }

    /** Submits the parcel; the first parcel of a session is PK9001. */
    private static PackageOrderDetailActivity submitAndOpenTheParcel(PackageDeliveryInfoActivity confirmation) throws Exception {
        // The rules box is ticked before submitting.
        confirmation.findViewById(R.id.ck_rule).performClick();
        confirmation.findViewById(R.id.tv_submit).performClick();
        PayActivity cashier = started(PayActivity.class);
        // The cashier must receive an invoice starting with "T" and a "from" value of 5.
        assertTrue(cashier.getIntent().getStringExtra("invoice").startsWith("T"));
        assertEquals(5, cashier.getIntent().getIntExtra("from", 0));
        // The detail is opened directly by number; PK9001 holds only for the first parcel since
        // the backend started, so each test submits at most one parcel.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackageOrderDetailActivity.class).putExtra(PackageOrderDetailActivity.PACKAGE_NO, "PK9001");
        PackageOrderDetailActivity detail = Robolectric.buildActivity(PackageOrderDetailActivity.class, intent).setup().get();
        await(() -> text(detail, R.id.tv_package_no).equals("PK9001"));
        return detail;
    }

    @Test
    public void theSubmittedParcelGoesToTheCashierAndItsDetailShowsIt() throws Exception {
        PackageDeliveryInfoActivity confirmation = confirmation();
        // Without points the total is 188 of freight and customs, 12 of surcharge and 0.4 of
        // storage: 200.40.
        assertEquals("CN ￥200.40", text(confirmation, R.id.tv_total_money));
        PackageOrderDetailActivity detail = submitAndOpenTheParcel(confirmation);
        assertEquals("Awaiting payment", text(detail, R.id.tv_package_status));
        assertEquals("CN ￥200.40", text(detail, R.id.tv_package_price));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void pointsStorageFeeAndSurchargeAreInTheRmbAmountSentOnceEach() throws Exception {
        // Set before confirmation() builds the screen, so every amount on it is shown in US$.
        CurrencyPrefer.setCode("USD");
        CurrencyPrefer.setSymbol("US$");
        PackageDeliveryInfoActivity confirmation = confirmation();
        // Reloads the page and waits until the storage fee appears in US$ (0.4 RMB shown as 0.06)
        // before any points are typed.
        confirmation.findViewById(R.id.loading_layout_reload).performClick();
        await(() -> text(confirmation, R.id.tv_warehous_storage_fee).equals("US$0.06"));
        ((EditText) confirmation.findViewById(R.id.et_use_point)).setText("1500");
        // The screen's estimate is marked ≈ and is one cent above the 25.75 that the detail shows
        // for the same parcel.
        assertEquals("US$≈25.76", text(confirmation, R.id.tv_total_money));
        // 188 RMB of DHL freight and customs, 12 of surcharge, 0.4 of storage, less 15 of points: 185.40 RMB = 25.75 US$.
        assertEquals("US$25.75", text(submitAndOpenTheParcel(confirmation), R.id.tv_package_price));
    }

    @Test
    public void aParcelUnderReviewShowsItsRouteTimeAndGuideToItsDetail() throws Exception {
        // Carries the answer out of the nested callbacks so that await can poll for it on the test
        // thread.
        AtomicReference<SettlementResponseBean> answer = new AtomicReference<>();
        // addNewPackage is called only from setItems' success callback, so the items are always
        // set before the parcel is created; any error throws an AssertionError.
        PackageApi.setItems("{\"itemIdList\":[70004]}", new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                PackageApi.addNewPackage("{\"deliveryId\":\"202\",\"packageItems\":[\"70004\"],\"addressId\":\"502\",\"packageAmount\":\"155\"}",
                        new HttpBaseResponseCallback2<SettlementResponseBean>() {
                            @Override
                            public void onSuccess(BaseResponse<SettlementResponseBean> response) {
                                // The response state must be 50012 before its data is stored.
                                assertEquals(50012, response.state);
                                answer.set(response.data);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                throw new AssertionError(msg);
                            }
                        }, PackageDeliveryInfoActivityTest.class);
            }

            @Override
            public void onError(String msg, int code) {
                throw new AssertionError(msg);
            }
        }, PackageDeliveryInfoActivityTest.class);
        await(() -> answer.get() != null);

        // The numeric packageId is turned into a string by concatenating it with "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitPackageSuccessActivity.class)
                .putExtra(SubmitPackageSuccessActivity.PACKAGE_ID, answer.get().pkgInfo.packageId + "")
                .putExtra(SubmitPackageSuccessActivity.PACKAGE_NO, answer.get().pkgInfo.packageNo);
        SubmitPackageSuccessActivity success = Robolectric.buildActivity(SubmitPackageSuccessActivity.class, intent).setup().get();
        // The delay tip is filled in asynchronously, so it is awaited before its text is compared.
        await(() -> text(success, R.id.tv_delay_tip).length() > 0);
        assertEquals("US Sensitive Goods Line to United States usually takes 10—16 working days. Delays may happen.", text(success, R.id.tv_delay_tip));
        // confirmUntil gets the step to repeat (tap return, then stop once the screen finishes or
        // the button reads "Check parcel") and the id of the dialog's confirm button.
        confirmUntil(() -> {
            success.findViewById(R.id.tv_return).performClick();
            return success.isFinishing() || text(success, R.id.tv_return).equals("Check parcel");
        }, R.id.tv_dialog_confirm);
        // With the button reading "Check parcel", one more tap opens the page whose parameter
        // names pkgId as a quoted string.
        success.findViewById(R.id.tv_return).performClick();
        String page = started(SuperbuyFlutterActivity.class).getIntent().getStringExtra(SuperbuyFlutterActivity.FLUTTER_ENGINE_PARAM);
        assertTrue(page.contains("\"pkgId\":\"" + answer.get().pkgInfo.packageId + "\""));
    }
}
