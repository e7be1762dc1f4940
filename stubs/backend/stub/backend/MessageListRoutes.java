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
 * orders with their count), a page of the user's messages of some types, reading one (which
 * lowers its type's count) and replying to one that asks for a reply.
 */
public class MessageListRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/message/types", call -> Store.signedIn(call, userId -> types(call, store, userId)));
        routes.put("/gateway/message/list", call -> Store.signedIn(call, userId -> list(call, store, userId)));
        routes.put("/gateway/message/read", call -> Store.signedIn(call, userId -> read(call, store, userId)));
        routes.put("/v1/message/reply", call -> Store.signedIn(call, userId -> reply(call, store, userId)));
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

    /**
     * The body is MsgReplyReqBean {msgid, detail_desc, ...}: a reply to a letter of the user that
     * asks for one (jump "2", Exhibition "0"). The letter keeps it and asks no more. Answers in
     * the V1 shape {Code, Message}, Code 10000 when sent.
     */
    static Object reply(Call call, Store store, String userId) {
        JSONObject req = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONObject letter = null;
        for (Object item : store.list("messages")) {
            JSONObject message = (JSONObject) item;
            if (userId.equals(message.getString("receiver")) && message.getString("_id").equals(req.getString("msgid"))) {
                letter = message;
            }
        }
        String text = req.getString("detail_desc");
        JSONObject answer = new JSONObject(true);
        if (letter == null || !"2".equals(letter.getString("jump")) || !"0".equals(letter.getString("Exhibition"))) {
            answer.put("Code", 10001);
            answer.put("Message", "This message takes no reply");
        } else if (text == null || text.trim().isEmpty()) {
            answer.put("Code", 10002);
            answer.put("Message", "Write your reply");
        } else {
            letter.put("reply", req);
            letter.put("Exhibition", "1");
            answer.put("Code", 10000);
            answer.put("Message", "Your reply was sent to " + letter.getString("sender_name"));
        }
        return answer;
    }
}
