/*
 * Checks the message screens against a signed-in backend. The type list shows Orders with its
 * unread count. That type's messages come grouped by day, with the date shown only on the first
 * row of each day. Opening an unread message lowers both the global unread count and the Orders
 * badge. The other tests follow an order letter's link to its order's goods, and open a letter
 * built from a local bean that shows no link.
 */
package com.elvetor.allchinabuy.mine.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.message.MessageBean;
import com.elvetor.allchinabuy.mine.order.activity.OrderDetailActivity;
import com.elvetor.module.core.data.DataCenter;
import com.elvetor.module.core.data.DataRefresher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * On the stand-in's messages: type 1 (Orders) holds M101 (unread) and M104 (read) of 2025-12-14
 * and M102 (unread) of 2025-12-13, and more.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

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
     * Reads the text of a TextView found by id under a row or a screen.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aTypesMessagesComeByDayAndOpeningOneReadsItAndLowersTheCounts() throws Exception {
        ActivityController<MyMessageTypeListActivity> types = Robolectric.buildActivity(MyMessageTypeListActivity.class).setup();
        RecyclerView typeList = types.get().findViewById(R.id.recyclerView);
        // Four message types are expected; the list fills from a network answer, so the test waits
        // before reading rows.
        await(() -> typeList.getChildCount() == 4);
        assertEquals("Orders", text(typeList.getChildAt(0), R.id.tv_type_name));
        // Two unread Orders messages, M101 and M102; M104 is already read and is not counted.
        assertEquals("2", text(typeList.getChildAt(0), R.id.tv_msg_unread_num));
        typeList.getChildAt(0).performClick();
        // The type row's click only records an intent, so the test builds the message list from
        // that intent itself.
        Intent open = shadowOf(types.get()).getNextStartedActivity();

        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        RecyclerView messages = list.findViewById(R.id.recyclerView);
        // At least three rows: two from the later day and one from the earlier day.
        await(() -> messages.getChildCount() >= 3);
        View first = messages.getChildAt(0);
        assertEquals("2025-12-14", text(first, R.id.item_message_date));
        assertEquals("Order DG2025121401 was paid", text(first, R.id.item_message_title));
        // Row 1 has the same day as row 0, so its date is hidden; row 2 starts a new day and shows
        // its date.
        assertEquals(View.GONE, messages.getChildAt(1).findViewById(R.id.item_message_date).getVisibility());
        assertEquals("2025-12-13", text(messages.getChildAt(2), R.id.item_message_date));

        // The global count is refreshed and waited on first, so the drop caused by opening M101
        // can be seen: 3 before, 2 after.
        DataRefresher.refreshUnReadMsg();
        await(() -> DataCenter.getUnReadMsgCount() == 3);
        first.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(StationLetterDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the clicked message's bean as the MESSAGE_BEAN extra; row 0 is M101.
        assertEquals("M101", ((MessageBean.ListBean) detail.getSerializableExtra(StationLetterDetailV2Activity.MESSAGE_BEAN))._id);
        // Opening the unread message marks it read, so the global count drops by one.
        await(() -> DataCenter.getUnReadMsgCount() == 2);
        // After the type list is paused and resumed, the Orders badge must drop from 2 to 1.
        types.pause().resume();
        await(() -> "1".equals(text(typeList.getChildAt(0), R.id.tv_msg_unread_num)));
    }

    @Test
    public void anOrderLettersLinkOpensThatOrder() throws Exception {
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MessageListActivity.class).putExtra(MessageListActivity.TYPE_ID, 1)).setup().get();
        RecyclerView messages = list.findViewById(R.id.recyclerView);
        await(() -> messages.getChildCount() >= 2);
        // The second row of type 1 is a letter whose link leads to an order.
        messages.getChildAt(1).performClick();
        StationLetterDetailV2Activity letter = Robolectric.buildActivity(StationLetterDetailV2Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        letter.findViewById(R.id.tv_station_link).performClick();
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(letter).getNextStartedActivity()).setup().get();
        ListView goods = order.findViewById(R.id.list_view);
        // The detail counts as loaded only when the adapter holds more than one row; its first row
        // is the shirt.
        await(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 1);
        assertEquals("Linen shirt", text(goods.getAdapter().getView(0, null, goods), R.id.tv_goods_name));
    }

    @Test
    public void aLetterThatMayLinkButNamesNoLinkOpensWithoutOne() {
        // The bean is built here without the backend and passed the same way the list passes it,
        // as MESSAGE_BEAN.
        MessageBean.ListBean bean = new MessageBean.ListBean();
        bean._id = "M309";
        bean.type = 3;
        // With type 3, Exhibition set to "0" and no link field set, the screen must hide its link
        // view.
        bean.Exhibition = "0";
        bean.detail_desc = "Thank you for your review.";
        StationLetterDetailV2Activity letter = Robolectric.buildActivity(StationLetterDetailV2Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                StationLetterDetailV2Activity.class).putExtra(StationLetterDetailV2Activity.MESSAGE_BEAN, bean)).setup().get();
        assertEquals(View.GONE, letter.findViewById(R.id.tv_station_link).getVisibility());
    }
}
