/*
 * Drives the order screen's warehouse tab the way a user would. warehouse opens OrderActivity on
 * the transport tab and waits for its WarehouseView, and tap clicks a goods row. started and
 * answer follow screens the app opens for a result, and confirmUntil clicks through confirmation
 * dialogs until a condition holds. All waiting goes through BackendTestSupport.await, so these
 * helpers also pump the main looper and share its 5 s limit.
 */
package com.elvetor.allchinabuy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.ui.widget.order.WarehouseView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the warehouse and parcel screens: the warehouse tab of the order list, its
 * goods rows, and the screens the app starts on the way, as the user reaches them.
 */
public final class ParcelTestSupport {

    /** The order list on its warehouse tab, with the first page of the first warehouse shown. */
    public static WarehouseView warehouse() throws InterruptedException {
        // The "which" extra set to "transport" opens the order list on its warehouse tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("which", "transport");
        Activity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        await(() -> warehouseView(activity) != null);
        return warehouseView(activity);
    }

    private static WarehouseView warehouseView(Activity activity) {
        View container = activity.findViewById(R.id.fl_warehouse);
        // Returns null until a child is added to fl_warehouse, which lets warehouse poll for it;
        // the first child is cast to WarehouseView.
        return container != null && ((android.view.ViewGroup) container).getChildCount() > 0
                ? (WarehouseView) ((android.view.ViewGroup) container).getChildAt(0) : null;
    }

    /** Taps the goods row of that name, wherever the list has scrolled. */
    public static void tap(WarehouseView warehouse, String goodsName) {
        ListView list = warehouse.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are built fresh from the adapter with no convert view, so the search does not
            // depend on which rows are on screen. performClick on such a row reaches only click
            // listeners the adapter set on the row itself, not the ListView's item listener.
            View row = adapter.getView(i, null, list);
            TextView name = row.findViewById(R.id.transport_good_item_text_name);
            if (name != null && goodsName.equals(name.getText().toString())) {
                row.performClick();
                return;
            }
        }
        fail("no goods row " + goodsName);
    }

    /** The activity the app started last, which must be of that class, shown. */
    public static <T extends Activity> T started(Class<T> cls) throws InterruptedException {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The peek above waits without consuming; this call removes the intent, so the next call
        // sees the following start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The child screen ends: its result goes back to the screen that started it. */
    public static void answer(Activity child, Activity parent) {
        child.finish();
        // The parent must have started the child for a result. Its recorded request is paired with
        // the result the child set before finishing, and receiveResult delivers the pair to the
        // parent.
        Intent request = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Waits for the screen to close, confirming the dialogs that it asks first. */
    public static void confirmUntil(BooleanSupplier closed, int confirmId) throws InterruptedException {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each polling pass clicks the confirm button of whatever dialog is showing, so a
            // chain of dialogs is confirmed one after another until closed holds.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(confirmId) != null) {
                dialog.findViewById(confirmId).performClick();
            }
            return closed.getAsBoolean();
        });
    }

    public static String text(Activity activity, int id) {
        // A missing id ends in NullPointerException, and a view that is not a TextView in
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
