/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The message screens on the data of MessageRoutes: the types with their unread counts (pending
 * orders with their count), a page of
 * the user's messages of some types, and reading one (which lowers its type's count).
 */
public class MessageListRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/message/types", call -> Store.signedIn(call, userId -> types(call, store, userId)));
        routes.put("/gateway/message/list", call -> Store.signedIn(call, userId -> list(call, store, userId)));
        routes.put("/gateway/message/read", call -> Store.signedIn(call, userId -> read(call, store, userId)));
    }

    static Object types(Call call, Store store, String userId) {
        JSONArray types = new JSONArray();
        for (Object item : store.list("messageTypes")) {
            JSONObject type = (JSONObject) ((JSONObject) item).clone();
            // Type 2000 (pending orders) counts the goods that wait for the user.
            type.put("count", type.getIntValue("msgTypeId") == 2000 ? OrderParcelRoutes.pending(store, userId).size()
                    : MessageRoutes.unread(store, userId, type.getIntValue("msgTypeId")));
            types.add(type);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("SettingInfo", types);
        return Backend.ok(answer);
    }

    /**
     * The body is {currPage, pageSize, msgTypeIdList}; without types every message counts. The
     * answer is {systemMsgNum: unread among them, list: the page, newest first}.
     */
    static Object list(Call call, Store store, String userId) {
        Object json = call.json();
        if (!(json instanceof JSONObject)) {
            return Backend.error(1, "The request is not JSON");
        }
        JSONObject req = (JSONObject) json;
        int currPage = Math.max(1, req.getIntValue("currPage"));
        int pageSize = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 20;
        JSONArray typeIds = req.getJSONArray("msgTypeIdList");
        List<JSONObject> matches = new ArrayList<>();
        int unread = 0;
        for (Object item : store.list("messages")) {
            JSONObject message = (JSONObject) item;
            if (userId.equals(message.getString("receiver"))
                    && (typeIds == null || typeIds.isEmpty() || typeIds.contains(message.getIntValue("type")))) {
                matches.add(message);
                unread += message.getIntValue("unread") == 0 ? 1 : 0;
            }
        }
        matches.sort(Comparator.comparingLong(message -> -message.getLongValue("add_time")));
        JSONObject answer = new JSONObject(true);
        answer.put("systemMsgNum", unread);
        answer.put("list", Backend.page(matches, currPage, pageSize));
        return Backend.ok(answer);
    }

    static Object read(Call call, Store store, String userId) {
        for (Object item : store.list("messages")) {
            JSONObject message = (JSONObject) item;
            if (userId.equals(message.getString("receiver")) && message.getString("_id").equals(call.param("msgId"))) {
                message.put("unread", 1);
                return Backend.ok(null);
            }
        }
        return Backend.error(1, "No message " + call.param("msgId"));
    }
}
