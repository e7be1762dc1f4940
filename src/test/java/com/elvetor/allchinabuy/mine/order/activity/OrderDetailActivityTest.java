/*
 * Exercises the order detail screen on the order whose goods are about to be overdue. The screen
 * is reached through the overdue notice in the warehouse list. One test reads waybills, services,
 * the total cost footer and tracking. One splits an item by number. One asks for a return behind
 * its agreement. Helpers read rows straight from the list's adapter and click an operation by its
 * label. Changes are checked on a fresh detail built from the same intent.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.activity.order.split.OrderGoodsSplitActivity;
import com.elvetor.allchinabuy.ui.activity.order.split.OrderSplitActivity;
import com.elvetor.allchinabuy.ui.activity.order.split.OrderSplitSuccessActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.ApplyReturnGoodsActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.ReturnGoodsNeedKnowActivity;
import com.elvetor.allchinabuy.ui.dialog.AddServiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.allowTap;
import static com.elvetor.allchinabuy.ParcelTestSupport.answer;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.warehouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        allowTap();
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /**
     * Loaded means an adapter exists and holds more than one row; an adapter with one row or none
     * is taken as still loading.
     */
    private static boolean loaded(OrderDetailActivity detail) {
        ListView list = detail.findViewById(R.id.list_view);
        return list.getAdapter() != null && list.getAdapter().getCount() > 1;
    }

    private static View row(OrderDetailActivity detail, int position) {
        ListView list = detail.findViewById(R.id.list_view);
        // getView with a null convert view builds the row from the adapter, so a row can be read
        // whether or not the ListView has laid it out.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Clicks the first operation in the row whose label equals name exactly, and fails the test if
     * no label matches.
     */
    private static void tapOperation(View row, String name) {
        ViewGroup operations = row.findViewById(R.id.op_view);
        for (int i = 0; i < operations.getChildCount(); i++) {
            if (name.equals(((TextView) operations.getChildAt(i)).getText().toString())) {
                operations.getChildAt(i).performClick();
                return;
            }
        }
        fail("no operation " + name);
    }

    /** The order's detail opened again, as on coming back to it. */
    private static OrderDetailActivity reopened(OrderDetailActivity detail) throws InterruptedException {
        // A new activity from the old intent reloads the order from the backend, so it shows
        // changes made after the first screen loaded.
        OrderDetailActivity again = Robolectric.buildActivity(OrderDetailActivity.class, detail.getIntent()).setup().get();
        await(() -> loaded(again));
        return again;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The order of the goods about to be overdue, as their row's notice opens it: one detail page,
     * which names those goods, and no other.
     */
    static OrderDetailActivity overdueOrder() throws Exception {
        // Only the first row with a visible overdue notice is clicked, and the loop stops there.
        ListView goods = warehouse().getListView();
        await(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 0);
        for (int i = 0; i < goods.getAdapter().getCount(); i++) {
            View notice = goods.getAdapter().getView(i, null, goods).findViewById(R.id.rel_overdue);
            if (notice != null && notice.getVisibility() == View.VISIBLE) {
                notice.performClick();
                break;
            }
        }
        OrderDetailActivity detail = started(OrderDetailActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        await(() -> loaded(detail));
        return detail;
    }

    @Test
    public void theOrderShowsItsGoodsPerWaybillWithTrackingServicesAndFees() throws Exception {
        OrderDetailActivity detail = overdueOrder();
        // Opening this order shows an AddServiceDialog; the test waits until it is showing before
        // reading rows.
        await(() -> ShadowDialog.getLatestDialog() instanceof AddServiceDialog && ShadowDialog.getLatestDialog().isShowing());

        ListView list = detail.findViewById(R.id.list_view);
        View shirt = list.getAdapter().getView(0, null, list);
        View trousers = list.getAdapter().getView(1, null, list);
        assertEquals("Waybill 1", text(shirt, R.id.tv_logistics_no));
        assertEquals("2 charged services (1 pending)", text(shirt, R.id.tv_increase_service));
        assertEquals("Waybill 2", text(trousers, R.id.tv_logistics_no));
        // Position 2 comes after the two goods rows and holds the footer with the order's total
        // cost.
        View footer = list.getAdapter().getView(2, null, list);
        assertEquals("CN ￥311.00", text(footer, R.id.tv_total_cost));

        // The second waybill's tracking button passes that waybill's number to
        // ExpressQueryActivity.
        trousers.findViewById(R.id.tv_check_logistics).performClick();
        assertEquals("SF1401234567", started(ExpressQueryActivity.class).getIntent().getStringExtra(ExpressQueryActivity.WAYBILLNUM));
    }

    @Test
    public void anItemIsSplitByNumberIntoTwoItemsOfTheOrder() throws Exception {
        OrderDetailActivity detail = overdueOrder();
        // Split is an operation of the first row; it opens the split screen, where the item's own
        // split button leads to splitting by number.
        tapOperation(row(detail, 0), "Split");
        OrderSplitActivity split = started(OrderSplitActivity.class);
        ListView goods = split.findViewById(R.id.list_view);
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.tv_split).performClick();
        OrderGoodsSplitActivity byNumber = started(OrderGoodsSplitActivity.class);
        // The number screen builds its input only after its data arrives, so the test waits for
        // the field to exist.
        await(() -> byNumber.findViewById(R.id.et_split) != null);
        ((EditText) byNumber.findViewById(R.id.et_split)).setText("1");
        byNumber.findViewById(R.id.tv_split_submit).performClick();
        started(OrderSplitSuccessActivity.class);

        // Splitting 1 off an item of two leaves row 0 at x1 and adds row 1 at x1, its barcode
        // IB70001 with "-2" appended.
        OrderDetailActivity again = reopened(detail);
        assertEquals("x1", text(row(again, 0), R.id.tv_goods_num));
        assertEquals("IB70001-2", text(row(again, 1), R.id.tv_goods_barcode));
        assertEquals("x1", text(row(again, 1), R.id.tv_goods_num));
    }

    @Test
    public void aReturnIsAskedBehindItsAgreementForAReasonOfItsKind() throws Exception {
        // Clearing the agreement flag makes the return screen send the user to the agreement page
        // first.
        CommonPrefer.getInstance().setBoolean(CommonPrefer.KEY.IS_AGREE_RETURN_GOODS_AGREEMENT, false);
        OrderDetailActivity detail = overdueOrder();
        tapOperation(row(detail, 1), "Return / exchange");
        ApplyReturnGoodsActivity apply = started(ApplyReturnGoodsActivity.class);
        // The return screen starts the agreement page as soon as it opens; agreeing answers it,
        // and the return screen must stay open.
        ReturnGoodsNeedKnowActivity agreement = started(ReturnGoodsNeedKnowActivity.class);
        agreement.findViewById(R.id.tv_agree).performClick();
        answer(agreement, apply);
        assertFalse(apply.isFinishing());

        // The goods name arrives by request; the test waits for it to show the second row's goods,
        // the trousers.
        await(() -> text(apply.getWindow().getDecorView(), R.id.tv_goods_name).equals("Linen trousers"));
        // Taps on this screen a moment apart: quick second taps are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        apply.findViewById(R.id.tv_return).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        apply.findViewById(R.id.rl_select_reason).performClick();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // Position 1 picks the dialog's second reason; performItemClick takes the row view, built
        // here from the adapter.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        ((EditText) apply.findViewById(R.id.et_return_reason)).setText("Bought the wrong colour");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        apply.findViewById(R.id.tv_commit).performClick();
        // Commit closes the screen only once the backend accepts the request, so the test waits
        // for it to finish.
        await(apply::isFinishing);

        // The fresh detail shows the return on the second row's status.
        assertEquals("Return requested", text(row(reopened(detail), 1), R.id.tv_goods_status));
    }
}
