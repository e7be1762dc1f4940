/*
 * Checks the chat page's bridge calls against messages stored on the phone. setUp opens a
 * connected chat and keeps its WebView. staffWrites sends messages from the staff side and waits
 * until the unread count for visitor 10001 of company 532910 has grown by their number, so every
 * read after it sees them stored. Reads go through the page's getChatMessage call with a mid and a
 * selectCount, and contents pulls one field out of each returned message, in order.
 */
package com.landaria.echatsdk.sdk.pro;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landaria.echatsdk.ChatTestSupport;
import com.landaria.echatsdk.core.EChatCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.chatserver.ChatPage;
import stub.chatserver.ChatServer;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageForwardBridgeTest {
    private WebView page;

    @Before
    public void setUp() throws Exception {
        page = ChatPage.webView(ChatTestSupport.openChat());
        await(ChatTestSupport::isConnected);
    }

    @After
    public void tearDown() {
        ChatTestSupport.closeChat();
    }

    /** Staff messages written and stored on the phone. */
    private void staffWrites(String... texts) throws Exception {
        // The count is taken before sending, so unread messages that were already there cannot
        // satisfy the wait.
        int unread = ChatPage.unread("10001", 532910);
        for (String text : texts) {
            ChatServer.staff(text);
        }
        await(() -> ChatPage.unread("10001", 532910) == unread + texts.length);
    }

    /** The page's getChatMessage call; its answer's messages. */
    private JSONArray getChatMessage(long mid, int selectCount) {
        // The request is built by concatenation, so mid and selectCount go in as bare JSON
        // numbers, while the visitor id is quoted.
        return ChatPage.call(page, "getChatMessage", "{\"visitorId\":\"10001\",\"companyId\":532910,\"mid\":" + mid
                + ",\"selectCount\":" + selectCount + "}").getJSONArray("value");
    }

    private static List<Object> contents(JSONArray messages, String field) {
        List<Object> values = new ArrayList<>();
        for (Object message : messages) {
            // A message's content sits inside its data object, while any other field sits at the
            // top level of the message.
            values.add(field.equals("content") ? ((JSONObject) message).getJSONObject("data").get("content") : ((JSONObject) message).get(field));
        }
        return values;
    }

    @Test
    public void aStaffMessageIsStoredCountedUnreadAndReadByThePage() throws Exception {
        staffWrites("Hello, how can I help?");
        assertEquals(List.of("Hello, how can I help?"), contents(getChatMessage(0, 20), "content"));
        // Reading the messages through the page also clears their unread count back to 0.
        assertEquals(0, ChatPage.unread("10001", 532910));
    }

    @Test
    public void retrySyncGetsTheServersMessagesBackWhileConnectedAndReconnectsOtherwise() throws Exception {
        staffWrites("Lost on the phone");
        // History then comes from the phone's store and sync alone, not from roaming.
        ChatMessageManager.getInstance().setRoamingSupported(false);
        // The clearing runs on the database's query executor rather than the test thread. The wait
        // that follows confirms the page sees an empty history before the sync is asked for.
        EChatCore.getInstance().getDatabase().getQueryExecutor().execute(() -> EChatCore.getInstance().getChatMessageRepository().clearAll());
        await(() -> getChatMessage(0, 20).isEmpty());
        // post gets no answer back, so the restored messages are observed only by polling
        // getChatMessage until the synced one appears.
        ChatPage.post(page, "syncMessage", "{\"action\":\"retrySync\"}");
        await(() -> contents(getChatMessage(0, 20), "content").equals(List.of("Lost on the phone")));

        ConnectionManager.Companion.getInstance().disconnect();
        // With the link down, the call answers "loading" at once. The final wait checks that the
        // link comes back up after this retrySync.
        JSONObject loading = ChatPage.call(page, "syncMessage", "{\"action\":\"retrySync\"}");
        assertEquals("loading", loading.getJSONObject("value").getString("action"));
        await(ChatTestSupport::isConnected);
    }

    @Test
    public void aPageBeforeMidHoldsTheLatestOlderMessagesOldestFirst() throws Exception {
        staffWrites("one", "two", "three");
        // Worked numbers: with one, two and three stored, mid 3 returns the older messages oldest
        // first, one and two. With selectCount 1 it returns only the latest of them, two.
        assertEquals(List.of("one", "two"), contents(getChatMessage(3, 20), "content"));
        assertEquals(List.of("two"), contents(getChatMessage(3, 1), "content"));
    }

    @Test
    public void theFirstReadMarksMessagesForwardedAndLaterReadsSeeThemForwarded() throws Exception {
        staffWrites("one", "two");
        // On the first read both messages come back with isForward 0 and forwardCount is 2. On the
        // second read they come back as 1, and the count is 0 since nothing is left to mark.
        assertEquals(List.of(0, 0), contents(getChatMessage(0, 20), "isForward"));
        assertEquals(2, ForwardStatusStore.forwardCount);
        assertEquals(List.of(1, 1), contents(getChatMessage(0, 20), "isForward"));
        assertEquals(0, ForwardStatusStore.forwardCount);
    }
}
