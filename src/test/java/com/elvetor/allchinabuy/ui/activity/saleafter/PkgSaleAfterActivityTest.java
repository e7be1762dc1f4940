/*
 * Drives an after-sale request for parcel PK8801 under Robolectric, from the parcel detail screen
 * through the after-sale form to the advisory thread the request opens. Each test starts the
 * backend and signs in before any activity is built, and stops the backend afterwards. The tap
 * helper picks an option by its visible text. Every asynchronous load is waited out with await
 * before its views are read, so no assertion runs against a view that is still empty.
 */
package com.elvetor.allchinabuy.ui.activity.saleafter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.order.activity.PackageOrderDetailActivity;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.AdvisoryDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static org.junit.Assert.assertEquals;

/**
 * On the stand-in's shipped parcel PK8801 (item IB69001) and its after-sale types.
 */
@RunWith(RobolectricTestRunner.class)
public class PkgSaleAfterActivityTest {

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before signIn, and both have to be done before any
        // activity is built, because the screens load their data while they are being set up.
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** Taps the child of group that reads text. */
    private static void tap(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // contentEquals compares the CharSequence directly, so styled text also matches.
            // Children that are not TextViews are skipped.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        }
        // Throwing when nothing matches makes a missing option fail the test here, instead of
        // letting the test go on without a click and fail later in a less clear way.
        throw new AssertionError("no " + text);
    }

    @Test
    public void anAfterSaleRequestBecomesTheParcelsAdvisory() throws Exception {
        // The PACKAGE_NO extra chooses which parcel the detail screen loads. setup() runs the
        // activity through create, start and resume, so the parcel request has already been sent
        // when get() returns.
        PackageOrderDetailActivity detail = Robolectric.buildActivity(PackageOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PackageOrderDetailActivity.class).putExtra(PackageOrderDetailActivity.PACKAGE_NO, "PK8801")).setup().get();
        ViewGroup operations = detail.findViewById(R.id.tag_flow_op);
        // The operation buttons are added only after the parcel detail arrives, so the loop below
        // would find no rows if it ran without this wait.
        await(() -> operations.getChildCount() > 0);
        // Each row keeps its label in its own tv_operation view. Only rows that read "After-sale"
        // are clicked, and rows with any other label are left alone.
        for (int i = 0; i < operations.getChildCount(); i++) {
            TextView operation = operations.getChildAt(i).findViewById(R.id.tv_operation);
            if ("After-sale".contentEquals(operation.getText())) {
                operation.performClick();
            }
        }

        PkgSaleAfterActivity saleAfter = started(PkgSaleAfterActivity.class);
        ViewGroup items = saleAfter.findViewById(R.id.lin_sale_after_items);
        // The parcel has exactly one item. Waiting for exactly one row also makes sure tap
        // searches a list that has finished loading.
        await(() -> items.getChildCount() == 1);
        tap(items, "IB69001");
        // Choosing the Goods type changes the tip text, and the tip is checked before a sub-type
        // is chosen.
        tap(saleAfter.findViewById(R.id.rg_sale_after_types), "Goods");
        assertEquals("For the goods inside; add what is wrong with each.", text(saleAfter, R.id.tv_sale_after_tip));
        tap(saleAfter.findViewById(R.id.rg_sale_after_sub_types), "Broken");
        ((TextView) saleAfter.findViewById(R.id.et_sale_after_desc)).setText("A torn corner");
        // The submit button sends the item, the type, the sub-type and the description set just
        // above.
        saleAfter.findViewById(R.id.tv_sale_after_submit).performClick();

        AdvisoryDetailActivity thread = started(AdvisoryDetailActivity.class);
        LinearLayout entries = thread.findViewById(R.id.lin_advisory_details);
        // The thread's entries load asynchronously. Exactly one entry is expected, which is the
        // request just sent.
        await(() -> entries.getChildCount() == 1);
        // The title is built as type " / " sub-type ": Parcel " and the parcel number, here "Goods
        // / Broken: Parcel PK8801".
        assertEquals("Goods / Broken: Parcel PK8801", text(thread, R.id.tv_advisory_title));
        // The entry holds the typed description, then a new line that names the type and the
        // chosen item number.
        assertEquals("A torn corner\nGoods: IB69001", ((TextView) entries.getChildAt(0).findViewById(R.id.tv_advisory_content)).getText().toString());
    }
}
