/*
 * Drives the parcel detail screen against a signed-in backend. opened builds the screen for a
 * package number and waits until that number is shown. tapOperation clicks an operation in its row
 * by label. The tests cover an unpaid parcel made through the package API, sent to the cashier and
 * then cancelled. They also cover a shipped parcel signed for with a rating, and one tracked
 * abroad with its customs document shown. The last sends a customs clearance with a picture, after
 * which the parcel's operation says the document is being prepared. Screens the detail starts are
 * taken with started and their results go back with answer.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.BaseResponse;
import com.elvetor.allchinabuy.http.bean.transport.SettlementResponseBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.mine.mypackage.activity.ReceivingActivity;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.ui.activity.common.CommonImageScanActivity;
import com.elvetor.allchinabuy.ui.activity.order.CustomsClearanceActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.InternationalExpressDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.answer;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackageOrderDetailActivityTest {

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
     * Returns the controller rather than the activity so a test can drive the lifecycle; the
     * package number appears only after the parcel loads, so the wait marks it loaded.
     */
    private static ActivityController<PackageOrderDetailActivity> opened(String packageNo) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackageOrderDetailActivity.class).putExtra(PackageOrderDetailActivity.PACKAGE_NO, packageNo);
        ActivityController<PackageOrderDetailActivity> controller = Robolectric.buildActivity(PackageOrderDetailActivity.class, intent).setup();
        await(() -> text(controller.get(), R.id.tv_package_no).equals(packageNo));
        return controller;
    }

    private static PackageOrderDetailActivity detail(String packageNo) throws InterruptedException {
        return opened(packageNo).get();
    }

    /**
     * Each operation is a child holding a tv_operation label; the first label equal to name is
     * clicked, otherwise the test fails.
     */
    private static void tapOperation(PackageOrderDetailActivity detail, String name) {
        ViewGroup operations = detail.findViewById(R.id.tag_flow_op);
        for (int i = 0; i < operations.getChildCount(); i++) {
            TextView operation = operations.getChildAt(i).findViewById(R.id.tv_operation);
            if (name.equals(operation.getText().toString())) {
                operation.performClick();
                return;
            }
        }
        fail("no operation " + name);
    }

    /** A parcel of the shirts by DHL to the default address, not paid yet. */
    private static SettlementResponseBean unpaidParcel() throws InterruptedException {
        AtomicReference<SettlementResponseBean> parcel = new AtomicReference<>();
        // addNewPackage is sent only from setItems' success callback, so the two requests always
        // run in that order.
        PackageApi.setItems("{\"itemIdList\":[70001]}", new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                PackageApi.addNewPackage("{\"deliveryId\":\"101\",\"packageItems\":[\"70001\"],\"addressId\":\"501\",\"packageAmount\":\"200\"}",
                        new HttpBaseResponseCallback2<SettlementResponseBean>() {
                            @Override
                            public void onSuccess(BaseResponse<SettlementResponseBean> response) {
                                parcel.set(response.data);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                // Either failure throws from its callback, and the reference then
                                // stays null.
                                throw new AssertionError(msg);
                            }
                        }, PackageOrderDetailActivityTest.class);
            }

            @Override
            public void onError(String msg, int code) {
                throw new AssertionError(msg);
            }
        }, PackageOrderDetailActivityTest.class);
        // The settlement answer supplies the package number through pkgInfo and the invoice
        // through getTradeNumber.
        await(() -> parcel.get() != null);
        return parcel.get();
    }

    @Test
    public void anUnpaidParcelGoesToTheCashierOrIsCancelled() throws Exception {
        SettlementResponseBean parcel = unpaidParcel();
        PackageOrderDetailActivity detail = detail(parcel.pkgInfo.packageNo);
        // A parcel that has just been created is awaiting payment.
        assertEquals("Awaiting payment", text(detail, R.id.tv_package_status));

        tapOperation(detail, "Pay");
        // Pay starts the cashier with the parcel's trade number as the "invoice" extra.
        assertEquals(parcel.getTradeNumber(), started(PayActivity.class).getIntent().getStringExtra("invoice"));

        tapOperation(detail, "Cancel parcel");
        // Cancelling answers asynchronously; once the status reads Cancelled, the operation row
        // must be empty.
        await(() -> text(detail, R.id.tv_package_status).equals("Cancelled"));
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.tag_flow_op)).getChildCount());
    }

    @Test
    public void aShippedParcelIsSignedForWithARating() throws Exception {
        PackageOrderDetailActivity detail = detail("PK8801");
        tapOperation(detail, "Confirm receipt");
        // Confirm receipt opens the receiving screen, where a rating of 4 is set before sending.
        ReceivingActivity receiving = started(ReceivingActivity.class);
        ((RatingBar) receiving.findViewById(R.id.receiving_ratingbar)).setRating(4);
        receiving.findViewById(R.id.receiving_btn).performClick();
        // The title changes once the receipt is confirmed, and only then is the result handed back
        // to the detail.
        await(() -> text(receiving, R.id.text_title).equals("Receipt confirmed"));
        answer(receiving, detail);
        // The same detail instance shows Received after the answer, without being rebuilt.
        await(() -> text(detail, R.id.tv_package_status).equals("Received"));
    }

    @Test
    public void aShippedParcelIsTrackedAbroadAndShowsItsCustomsDocument() throws Exception {
        PackageOrderDetailActivity detail = detail("PK8801");
        tapOperation(detail, "Track parcel");
        InternationalExpressDetailsActivity tracking = started(InternationalExpressDetailsActivity.class);
        // The tracking header joins the carrier name and the tracking number with two spaces.
        assertEquals("DHL Express  EE123456789CN", text(tracking, R.id.tv_express));
        ListView events = tracking.findViewById(R.id.list_view);
        await(() -> events.getAdapter() != null);
        // Each event row's text ends with a newline followed by the event's description.
        assertTrue(events.getAdapter().getItem(0).toString().endsWith("\nOut for delivery"));

        tapOperation(detail, "Customs document");
        CommonImageScanActivity document = started(CommonImageScanActivity.class);
        // The document screen holds one picture, so its title reads 1/1.
        assertEquals("1/1", text(document, R.id.common_action_bar_title));
        // The requester line is the first child of the top layout and names the requester and the
        // SPU.
        TextView requester = (TextView) ((ViewGroup) document.findViewById(R.id.ll_top)).getChildAt(0);
        assertEquals("Requested by Demo User, SPU SP1001", requester.getText().toString());
    }

    @Test
    public void aCustomsClearanceWithAPictureIsSentAndThenInPreparation() throws Exception {
        ActivityController<PackageOrderDetailActivity> controller = opened("PK8802");
        PackageOrderDetailActivity detail = controller.get();
        tapOperation(detail, "Customs clearance");
        // Pausing and stopping the detail acts out leaving it, so the later restart().resume()
        // acts out coming back to it.
        controller.pause().stop();
        CustomsClearanceActivity clearance = started(CustomsClearanceActivity.class);
        clearance.findViewById(R.id.tv_add_pic).performClick();
        // The first item of the picture dialog starts an activity for result; the test answers it
        // with RESULT_OK and a file URI, as a gallery would.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(clearance).getNextStartedActivityForResult().intent;
        // The picture's path is relative to the working directory and made absolute before it
        // becomes a URI.
        shadowOf(clearance).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("stubs/host/picture.png").getAbsoluteFile())));
        // The picture is added asynchronously; the counter reads 1 once it is in.
        await(() -> text(clearance, R.id.tv_pictures).equals("Pictures added: 1"));
        ((TextView) clearance.findViewById(R.id.et_content)).setText("Porcelain tea set");
        clearance.findViewById(R.id.tv_submit).performClick();
        // Submitting closes the clearance screen once the backend accepts it.
        await(clearance::isFinishing);
        controller.restart().resume();
        // After the return, the second operation (index 1) must read that the customs document is
        // being prepared.
        await(() -> ((TextView) ((ViewGroup) detail.findViewById(R.id.tag_flow_op)).getChildAt(1).findViewById(R.id.tv_operation)).getText().toString().equals("Customs document in preparation"));
    }
}
