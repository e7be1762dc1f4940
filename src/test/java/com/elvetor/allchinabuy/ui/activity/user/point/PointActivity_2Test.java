/*
 * Runs the points mall screen against a backend that is started and signed in before each test and
 * stopped after it. The test checks the balance, its money value, the slots on the header cell and
 * the share hint. It then exchanges one coupon through the confirmation dialog and checks that the
 * balance drops and that the grid enables only the coupons the remaining points can buy. It ends
 * on the coupons screen, where the exchanged coupon is listed and a gift package's share button
 * opens the share dialog.
 */
package com.elvetor.allchinabuy.ui.activity.user.point;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.coupons.activity.CouponsActivityV2;
import com.elvetor.allchinabuy.ui.dialog.GiftShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PointActivity_2Test {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The exchange button of the coupon cell at a position of the grid (0 is the header). */
    private static void exchange(RecyclerView grid, int position) throws InterruptedException {
        // A RecyclerView only has holders for laid-out positions, so the wait is needed before the
        // click. The dialog is then taken as the latest one shown, so the click must open it
        // synchronously.
        await(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_exchange).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Exchange points for this coupon?", ((TextView) confirm.findViewById(R.id.common_tip_dialog_message)).getText().toString());
        confirm.findViewById(R.id.common_tip_dialog_right).performClick();
    }

    @Test
    public void showsThePointsTheirValueTheSlotsAndExchangeLowersThePoints() throws Exception {
        PointActivity_2 mall = Robolectric.buildActivity(PointActivity_2.class).setup().get();
        // The grid is the first child of the view with id recycler_view, not that view itself.
        RecyclerView grid = (RecyclerView) ((ViewGroup) mall.findViewById(R.id.recycler_view)).getChildAt(0);
        // Both the 2000-point balance and five items (the header plus four coupons) must be loaded
        // before anything is checked.
        await(() -> "2000".equals(text(mall, R.id.tv_2)) && grid.getAdapter().getItemCount() == 5);
        // 2000 points are worth ¥20.00, so 100 points make a yuan; after the exchange, 1000 points
        // show ¥10.00.
        assertEquals("Worth ¥20.00", text(mall, R.id.tv_3));
        await(() -> ((ViewGroup) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_slots)).getChildCount() == 3);
        await(() -> "Share them to earn 40 points".equals(text(mall, R.id.tv_hint_share_integral2)));

        // The coupon at position 2 costs 1000 points, since the balance goes from 2000 to 1000.
        exchange(grid, 2);
        await(() -> "1000".equals(text(mall, R.id.tv_2)));
        assertEquals("Worth ¥10.00", text(mall, R.id.tv_3));

        // 1000 points left: the 3000-point coupon can't be exchanged, the 800-point one can.
        grid.scrollToPosition(4);
        // Only position 4 is waited for; the checks below take position 3 as already bound too.
        await(() -> grid.findViewHolderForAdapterPosition(4) != null);
        assertFalse(grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_exchange).isEnabled());
        assertTrue(grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_exchange).isEnabled());

        // The exchanged coupon is the user's, beside the unfinished gift packages.
        CouponsActivityV2 coupons = Robolectric.buildActivity(CouponsActivityV2.class).setup().get();
        ViewGroup list = coupons.findViewById(R.id.ll_coupons);
        // Two entries are expected, and the exchanged coupon is at index 1.
        await(() -> list.getChildCount() == 2);
        assertEquals("10 CNY shipping coupon", ((TextView) list.getChildAt(1).findViewById(R.id.tv_coupon_name)).getText().toString());
        RecyclerView packages = coupons.findViewById(R.id.rv_gift_packages);
        // The package row at position 1 has to be bound before its share button is looked up; the
        // count text says two packages are unfinished.
        await(() -> packages.findViewHolderForAdapterPosition(1) != null);
        assertEquals("2 unfinished gift packages", text(coupons, R.id.tv_count));
        View share = packages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_goto_share);
        share.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GiftShareDialog);
    }
}
