/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The user's consultations ("advisories", made by requests): an expert-buy consultation is one
 * advisory whose entries are the wanted items; its detail is read by its notifyId.
 */
public class AdvisoryRoutes {
    static final int MAX_ITEMS = 10;

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/advisory/expert/create", call -> Store.signedIn(call, userId -> createExpertService(call, store, userId)));
        routes.put("/gateway/advisory/detail", call -> Store.signedIn(call, userId -> detail(call, store, userId)));
        routes.put("/gateway/advisory/law/create", call -> Store.signedIn(call, userId -> createLawService(call, store, userId)));
    }

    /**
     * The body is the list of wanted items {content, pics, priceRange, goodsNum}, 1 to 10 of them;
     * the answer is {notifyIdList: [the new advisory's id]}.
     */
    static Object createExpertService(Call call, Store store, String userId) {
        Object json = call.json();
        if (!(json instanceof JSONArray) || ((JSONArray) json).isEmpty() || ((JSONArray) json).size() > MAX_ITEMS) {
            return Backend.error(1, "Send 1 to " + MAX_ITEMS + " items");
        }
        long now = System.currentTimeMillis();
        JSONArray details = new JSONArray();
        for (Object item : (JSONArray) json) {
            JSONObject goods = (JSONObject) item;
            String content = goods.getString("content");
            if (content == null || content.trim().isEmpty() || goods.getIntValue("goodsNum") < 1) {
                return Backend.error(1, "Each item needs a description and a quantity");
            }
            JSONObject detail = new JSONObject(true);
            detail.put("senderId", Long.parseLong(userId));
            detail.put("senderName", store.userById(userId).getString("userName"));
            String priceRange = goods.getString("priceRange");
            detail.put("detailContent", content.trim() + (priceRange == null || priceRange.isEmpty() ? "" : "\nPrice range: " + priceRange)
                    + "\nQuantity: " + goods.getIntValue("goodsNum"));
            detail.put("pics", goods.getJSONArray("pics"));
            detail.put("addTime", now);
            details.add(detail);
        }
        JSONObject advisory = new JSONObject(true);
        advisory.put("notifyId", Long.parseLong(store.nextNo("")));
        advisory.put("authorId", Long.parseLong(userId));
        advisory.put("title", "Expert buying: " + details.size() + (details.size() == 1 ? " item" : " items"));
        advisory.put("detail", "Our experts look for these items and reply here.");
        advisory.put("status", 1);
        advisory.put("canReply", 1);
        advisory.put("addTime", now);
        advisory.put("notifyDetails", details);
        if (!store.seed.containsKey("advisories")) {
            store.seed.put("advisories", new JSONArray());
        }
        store.list("advisories").add(advisory);
        return Backend.ok(new JSONObject(Map.of("notifyIdList", List.of(advisory.getLongValue("notifyId")))));
    }

    /**
     * A request for legal service {desc, email, type, pics} opens a consultation with the case as
     * its first entry; the answer is its notifyId. The legal team replies to the e-mail given.
     */
    static Object createLawService(Call call, Store store, String userId) {
        JSONObject request = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        String desc = request.getString("desc");
        String email = request.getString("email");
        if (desc == null || desc.trim().isEmpty() || request.getString("type") == null || request.getString("type").isEmpty()
                || email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Backend.error(1, "A legal request needs a service type, a description and an e-mail");
        }
        long now = System.currentTimeMillis();
        JSONObject detail = new JSONObject(true);
        detail.put("senderId", Long.parseLong(userId));
        detail.put("senderName", store.userById(userId).getString("userName"));
        detail.put("detailContent", desc.trim());
        detail.put("pics", request.getJSONArray("pics"));
        detail.put("addTime", now);
        JSONObject advisory = new JSONObject(true);
        advisory.put("notifyId", Long.parseLong(store.nextNo("")));
        advisory.put("authorId", Long.parseLong(userId));
        advisory.put("title", "Legal service: " + request.getString("type"));
        advisory.put("detail", "Our legal team replies here and to " + email + ".");
        advisory.put("status", 1);
        advisory.put("canReply", 1);
        advisory.put("addTime", now);
        advisory.put("notifyDetails", new JSONArray(List.of(detail)));
        if (!store.seed.containsKey("advisories")) {
            store.seed.put("advisories", new JSONArray());
        }
        store.list("advisories").add(advisory);
        return Backend.ok(advisory.getLongValue("notifyId"));
    }

    static Object detail(Call call, Store store, String userId) {
        for (Object item : store.list("advisories")) {
            JSONObject advisory = (JSONObject) item;
            if (advisory.getString("notifyId").equals(call.param("notifyId")) && userId.equals(advisory.getString("authorId"))) {
                return Backend.ok(advisory);
            }
        }
        return Backend.error(1, "No consultation " + call.param("notifyId"));
    }
}
