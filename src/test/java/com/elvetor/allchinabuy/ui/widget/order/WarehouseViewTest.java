/*
 * Checks the warehouse list's settlement step in two ways. One test runs end to end: it loads more
 * goods until a given item appears, then ships it through the reminder dialog to the settlement.
 * The other builds a WarehouseView from hand-made goods, drives selections through
 * onGoodsItemSelect and changeSettlementNum, and reads the view's count, weight and volume fields.
 * Only the end-to-end test starts the backend, in its own body, since the other needs none;
 * tearDown stops it after both.
 */
package com.elvetor.allchinabuy.ui.widget.order;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.model.bean.WarehouseBean;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.ui.activity.warehouse.SettlementNewActivity;
import com.elvetor.allchinabuy.ui.dialog.WarehouseRemindDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.tap;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static com.elvetor.allchinabuy.ParcelTestSupport.warehouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WarehouseViewTest {

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void goodsNoRouteTakesAreShippedAfterTheReminderToTheSettlement() throws Exception {
        startBackend();
        signIn();
        WarehouseView warehouse = warehouse();
        int rows = warehouse.getListView().getCount();
        // The lambda clicks the load-more row every time it is checked. performClick returns true
        // only when a click listener ran, and && then compares the row count with the count taken
        // before loading. The wait ends once at least one more page has arrived, since the perfume
        // row is expected beyond the first page.
        await(() -> warehouse.findViewById(R.id.ll_pull_load_goods).performClick() && warehouse.getListView().getCount() > rows);
        tap(warehouse, "Perfume 100 ml");
        warehouse.findViewById(R.id.transport_submit).performClick();

        // The wait checks both the dialog's type and isShowing, so the assertions below read the
        // reminder itself and only once it is on screen.
        await(() -> ShadowDialog.getLatestDialog() instanceof WarehouseRemindDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog remind = ShadowDialog.getLatestDialog();
        // The count is not pluralized, so one goods reads "1 items", and the settlement below
        // shows the same form.
        assertEquals("1 items will be packed together in one parcel.", ((TextView) remind.findViewById(R.id.tv_dialog_content)).getText().toString());
        remind.findViewById(R.id.tv_dialog_confirm).performClick();

        SettlementNewActivity settlement = started(SettlementNewActivity.class);
        // The settlement's goods come from TempManager, so the perfume tapped above must be its
        // first entry.
        assertEquals("Perfume 100 ml", TempManager.getGoodsBeanList().get(0).getGoodsName());
        await(() -> text(settlement, R.id.tv_address).startsWith("Germany"));
        assertEquals("1 items", text(settlement, R.id.tv_goods_count));
    }

    /**
     * Weight and volume are given as strings. A null volume makes goods that have no volume
     * weight, as the bulb below does.
     */
    private static TransportBean goods(String weight, String volume) {
        TransportBean bean = new TransportBean();
        bean.setWeight(weight);
        bean.setVolumeWeight(volume);
        return bean;
    }

    @Test
    public void aMergeWeightGroupWeighsAsItsFirstGoodsAndGoodsWithoutVolumeHideTheVolume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WarehouseBean data = new WarehouseBean();
        TransportBean mug = goods("450", "1440");
        // The two goods lists are copied into ArrayLists because List.of lists cannot be changed.
        // The last flag is true for DG1 and false for DG2, the only difference between the groups.
        TransportArrayBean merged = new TransportArrayBean("DG1", "tmall", new ArrayList<>(List.of(mug, goods("200", "392"))), false, true);
        TransportBean bulb = goods("100", null);
        TransportArrayBean single = new TransportArrayBean("DG2", "jd", new ArrayList<>(List.of(bulb)), false, false);
        data.mTransportBeanList.addAll(List.of(merged, single));
        WarehouseView view = new WarehouseView(activity, data, 0, 7.2, null);

        data.onGoodsItemSelect(merged, mug, true);
        view.changeSettlementNum();
        // Worked numbers: selecting only the mug counts both goods of its group, giving 2. Yet the
        // weight and volume are the mug's alone, 450 and 1440, not the sums 650 and 1832.
        assertEquals(2, view.count);
        assertEquals(450f, view.weight, 0.001);
        assertEquals(1440f, view.volume, 0.001);
        assertTrue(view.isShowVolume);

        data.onGoodsItemSelect(single, bulb, true);
        view.changeSettlementNum();
        // Adding the bulb from the other group gives count 3 and weight 450 + 100 = 550. The
        // bulb's null volume turns isShowVolume off for the whole selection.
        assertEquals(3, view.count);
        assertEquals(550f, view.weight, 0.001);
        assertFalse(view.isShowVolume);
    }
}
