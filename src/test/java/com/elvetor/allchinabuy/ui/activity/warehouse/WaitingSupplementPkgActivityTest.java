/*
 * Follows a price-difference reminder from the warehouse tab to the list of parcels waiting for
 * payment, pays one, and checks that the list empties. The waiting screen is built from the intent
 * the warehouse click started, through an ActivityController rather than started(). This is
 * because only the controller can pause and resume the screen after the payment is reported to the
 * backend.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.ui.widget.order.WarehouseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.PayRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static com.elvetor.allchinabuy.ParcelTestSupport.warehouse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaitingSupplementPkgActivityTest {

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
    public void theWarehouseRemindsOfAPriceDifferenceWhosePaymentClearsTheList() throws Exception {
        WarehouseView warehouse = warehouse();
        // The reminder row becomes visible only once the warehouse data has loaded, so the click
        // on tv_goto_supplement waits for it.
        await(() -> warehouse.findViewById(R.id.rel_supplement_remind).getVisibility() == View.VISIBLE);
        warehouse.findViewById(R.id.tv_goto_supplement).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the screen through create, start and resume with the warehouse's intent.
        // The controller is kept for the pause and resume at the end.
        ActivityController<WaitingSupplementPkgActivity> controller = Robolectric.buildActivity(WaitingSupplementPkgActivity.class, intent).setup();
        WaitingSupplementPkgActivity waiting = controller.get();
        ListView list = waiting.findViewById(R.id.list_view);
        await(() -> list.getAdapter() != null);
        // Each adapter item is a single string of three lines: parcel number with route, goods
        // with quantity, and the amount to pay.
        assertEquals("PK8802 · DHL Express\nTea set x1\nTo pay: CN ￥15.00", list.getAdapter().getItem(0));

        waiting.findViewById(R.id.tv_pay).performClick();
        // The invoice number comes from the extra the pay screen was started with, and
        // providerPaid settles that invoice on the backend side.
        PayRoutes.providerPaid(started(PayActivity.class).getIntent().getStringExtra("invoice"));
        // The test relies on the screen loading its list again on resume. The final wait expects
        // the reloaded list to be empty and to say so in tv_total.
        controller.pause().resume();
        await(() -> text(waiting, R.id.tv_total).equals("No parcel is waiting for a price difference"));
    }
}
