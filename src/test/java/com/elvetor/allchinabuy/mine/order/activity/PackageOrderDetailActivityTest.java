package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Intent;
import android.view.ViewGroup;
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
import static com.elvetor.allchinabuy.ParcelTestSupport.answer;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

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

    private static PackageOrderDetailActivity detail(String packageNo) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackageOrderDetailActivity.class).putExtra(PackageOrderDetailActivity.PACKAGE_NO, packageNo);
        PackageOrderDetailActivity detail = Robolectric.buildActivity(PackageOrderDetailActivity.class, intent).setup().get();
        await(() -> text(detail, R.id.tv_package_no).equals(packageNo));
        return detail;
    }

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
                                throw new AssertionError(msg);
                            }
                        }, PackageOrderDetailActivityTest.class);
            }

            @Override
            public void onError(String msg, int code) {
                throw new AssertionError(msg);
            }
        }, PackageOrderDetailActivityTest.class);
        await(() -> parcel.get() != null);
        return parcel.get();
    }

    @Test
    public void anUnpaidParcelGoesToTheCashierOrIsCancelled() throws Exception {
        SettlementResponseBean parcel = unpaidParcel();
        PackageOrderDetailActivity detail = detail(parcel.pkgInfo.packageNo);
        assertEquals("Awaiting payment", text(detail, R.id.tv_package_status));

        tapOperation(detail, "Pay");
        assertEquals(parcel.getTradeNumber(), started(PayActivity.class).getIntent().getStringExtra("invoice"));

        tapOperation(detail, "Cancel parcel");
        await(() -> text(detail, R.id.tv_package_status).equals("Cancelled"));
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.tag_flow_op)).getChildCount());
    }

    @Test
    public void aShippedParcelIsSignedForWithARating() throws Exception {
        PackageOrderDetailActivity detail = detail("PK8801");
        tapOperation(detail, "Confirm receipt");
        ReceivingActivity receiving = started(ReceivingActivity.class);
        ((RatingBar) receiving.findViewById(R.id.receiving_ratingbar)).setRating(4);
        receiving.findViewById(R.id.receiving_btn).performClick();
        await(() -> text(receiving, R.id.text_title).equals("Receipt confirmed"));
        answer(receiving, detail);
        await(() -> text(detail, R.id.tv_package_status).equals("Received"));
    }
}
