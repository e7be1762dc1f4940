/*
 * Checks the value declaration screen on the EU VAT route as the stub backend lists it. euLine
 * requests the route list, waits for the callback and picks the EUVAT route, which is passed to
 * DeclareValueActivity as an extra. The test then types declared values and reads the tax line,
 * the toast, the warning dialog and the result intent the activity finishes with.
 */
package com.elvetor.allchinabuy.mine.transport.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListReqBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.confirmUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeclareValueActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** The EU line (VAT at 19 %) for the shirts, a parcel under 2000 g, as the route list gives it. */
    private static DeliveryListResBean.DeliveryListBean euLine() throws InterruptedException {
        // The callback sets the response here while the test polls it through await, so an
        // AtomicReference makes the value visible across threads.
        AtomicReference<DeliveryListResBean> routes = new AtomicReference<>();
        // The request bean is turned into a string with toString because this API method takes a
        // string.
        PackageApi.getDeliveryListByAddress(new DeliveryListReqBean("501", List.of("70001")).toString(), new HttpBaseResponseCallback<DeliveryListResBean>() {
            @Override
            public void onSuccess(DeliveryListResBean data) {
                routes.set(data);
            }

            @Override
            public void onError(String msg, int code) {
                // A failed lookup raises an AssertionError inside the callback.
                throw new AssertionError(msg);
            }
        }, DeclareValueActivityTest.class);
        await(() -> routes.get() != null);
        // findFirst().get() throws NoSuchElementException when no EUVAT route is listed, so a
        // missing route fails the test here.
        return routes.get().deliveryList.stream().filter(route -> route.deliveryCode.equals("EUVAT")).findFirst().get();
    }

    @Test
    public void aLightParcelOnAVatRouteIsTaxedFrom15AndValuesOutsideTheRouteRangeAreWarned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeclareValueActivity.class).putExtra(DeclareValueActivity.DELIVERY_BEAN, euLine());
        DeclareValueActivity activity = Robolectric.buildActivity(DeclareValueActivity.class, intent).setup().get();
        EditText value = activity.findViewById(R.id.declare_value_edit);
        TextView tax = activity.findViewById(R.id.tv_tax);

        // 20 is above the 15 EUR limit for this parcel, so the field is expected to be emptied and
        // a toast to state the limit.
        value.setText("20");
        assertEquals("", value.getText().toString());
        assertEquals("Declared values above 15 EUR are not accepted for this parcel", ShadowToast.getTextOfLatestToast());
        value.setText("15");
        // At the limit of 15 the tax line shows a non-zero amount.
        assertEquals("CN ￥22.23", tax.getText().toString());
        assertTrue(tax.isShown());

        value.setText("3");
        // A value of 3 is expected to give zero tax.
        assertEquals("CN ￥0.00", tax.getText().toString());
        activity.findViewById(R.id.declare_value_btn_submit).performClick();
        // Submitting 3, below the route's range of 5 to 150 EUR, first shows a tip dialog with
        // that range, which the test only dismisses.
        assertEquals("Declare 5 to 150 EUR on the EU line; higher values are checked by customs.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.common_tip_dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // confirmUntil is given btn_confirm and waits until the activity is finishing, so the
        // value is still submitted after the warning.
        confirmUntil(activity::isFinishing, R.id.btn_confirm);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("3", result.getStringExtra(DeclareValueActivity.DECLARE_VALUE));
        // The default of -1 tells a missing extra apart from the expected zero tax.
        assertEquals(0, result.getDoubleExtra(DeclareValueActivity.TAX_CURRENCY, -1), 0.001);
    }
}
