/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The station letters: "messageTypes" and the users' "messages" of the seed (type = msgTypeId;
 * unread 0 = not read yet, 1 = read).
 */
public class MessageRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/message/unread/count", call -> Store.signedIn(call, userId -> unreadCounts(call, store, userId)));
    }

    /**
     * One {type, count, unconfirmCount} per message type: the user's messages not read yet.
     */
    static Object unreadCounts(Call call, Store store, String userId) {
        JSONArray counts = new JSONArray();
        for (Object type : store.list("messageTypes")) {
            int typeId = ((JSONObject) type).getIntValue("msgTypeId");
            JSONObject count = new JSONObject(true);
            count.put("type", String.valueOf(typeId));
            count.put("count", unread(store, userId, typeId));
            count.put("unconfirmCount", 0);
            counts.add(count);
        }
        return Backend.ok(counts);
    }

    /**
     * The user's messages of a type that are not read yet.
     */
    static int unread(Store store, String userId, int typeId) {
        int n = 0;
        for (Object item : store.list("messages")) {
            JSONObject message = (JSONObject) item;
            if (userId.equals(message.getString("receiver")) && message.getIntValue("type") == typeId
                    && message.getIntValue("unread") == 0) {
                n++;
            }
        }
        return n;
    }
}
