/*
 * Reaches PendingOrderActivity from the message type list, checks its two waiting goods, starts a
 * return for one, and confirms the list drops it after a pause and resume. The return form is not
 * driven here; instead the test writes status "return requested" onto item 70007 in
 * Backend.store(), so after resume the list must reflect that stored status. Each test signs in
 * against a backend started in setUp and stopped in tearDown.
 */
package com.elvetor.allchinabuy.ui.activity.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.message.activity.MyMessageTypeListActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.ApplyReturnGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Backend;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PendingOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void thePendingTypeListsTheGoodsWaitingAndAReturnTakesOneOff() throws Exception {
        MyMessageTypeListActivity types = Robolectric.buildActivity(MyMessageTypeListActivity.class).setup().get();
        RecyclerView typeList = types.findViewById(R.id.recyclerView);
        // Four types are awaited; row 3 is the pending-order type with an unread count of 2,
        // matching the two goods listed next.
        await(() -> typeList.getChildCount() == 4);
        assertEquals("Pending orders", text(typeList.getChildAt(3), R.id.tv_type_name));
        assertEquals("2", text(typeList.getChildAt(3), R.id.tv_msg_unread_num));
        typeList.getChildAt(3).performClick();

        ActivityController<PendingOrderActivity> pending = Robolectric.buildActivity(PendingOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView list = pending.get().findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        View notebook = list.getChildAt(1);
        assertEquals("taobao · IB70007", text(notebook, R.id.tv_goods_name));
        assertEquals("Anhui: Stored 3 days past the free days", text(notebook, R.id.tv_goods_status));
        ((ViewGroup) notebook.findViewById(R.id.op_view)).getChildAt(0).performClick();
        assertEquals("70007", shadowOf(pending.get()).getNextStartedActivity().getStringExtra(ApplyReturnGoodsActivity.KEY_ITEM_ID));

        // The return form asked for it (OrderDetailActivityTest): back on the list, it is gone.
        for (Object order : Backend.store().list("parcelOrders")) {
            ((JSONObject) order).getJSONArray("items").forEach(item -> {
                // Every item with itemId 70007 is marked, in whichever parcel order it sits.
                if ("70007".equals(((JSONObject) item).getString("itemId"))) {
                    ((JSONObject) item).put("status", "return requested");
                }
            });
        }
        // A pause and resume makes the list reload from the store, after which only IB70001
        // remains.
        pending.pause().resume();
        await(() -> list.getChildCount() == 1);
        assertEquals("taobao · IB70001", text(list.getChildAt(0), R.id.tv_goods_name));
    }
}
