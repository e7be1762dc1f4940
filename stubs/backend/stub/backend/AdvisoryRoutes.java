/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The user's consultations ("advisories", seed-advisory.json and made by requests): an expert-buy
 * consultation is one advisory whose entries are the wanted items; its detail is read by its
 * notifyId. A thread about an item (aboutType 1), order (2) or parcel (3) of a subType is read by
 * those, the first read opening it; a parcel's after-sale request is an advisory about it whose
 * type and subType are of the seed's pkgAfterSaleTypes. The user replies where canReply is 1.
 */
public class AdvisoryRoutes {
    static final int MAX_ITEMS = 10;

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/advisory/expert/create", call -> Store.signedIn(call, userId -> createExpertService(call, store, userId)));
        routes.put("/gateway/advisory/detail", call -> Store.signedIn(call, userId -> detail(call, store, userId)));
        routes.put("/gateway/advisory/about", call -> Store.signedIn(call, userId -> about(call, store, userId)));
        routes.put("/gateway/advisory/reply", call -> Store.signedIn(call, userId -> reply(call, store, userId)));
        routes.put("/gateway/advisory/create", call -> Store.signedIn(call, userId -> createSaleAfter(call, store, userId)));
        routes.put("/gateway/saleafter/package/info", call -> Store.signedIn(call, userId -> saleAfterInfo(call, store, userId)));
        routes.put("/gateway/advisory/law/create", call -> Store.signedIn(call, userId -> createLawService(call, store, userId)));
    }

    /**
     * A new advisory of the user with no entries yet, kept in the store.
     */
    static JSONObject open(Store store, String userId, String title, String detail) {
        JSONObject advisory = new JSONObject(true);
        advisory.put("notifyId", Long.parseLong(store.nextNo("")));
        advisory.put("authorId", Long.parseLong(userId));
        advisory.put("title", title);
        advisory.put("detail", detail);
        advisory.put("status", 1);
        advisory.put("canReply", 1);
        advisory.put("addTime", System.currentTimeMillis());
        advisory.put("notifyDetails", new JSONArray());
        store.list("advisories").add(advisory);
        return advisory;
    }

    /**
     * An entry the user writes.
     */
    static JSONObject entry(Store store, String userId, String content, JSONArray pics) {
        JSONObject detail = new JSONObject(true);
        detail.put("senderId", Long.parseLong(userId));
        detail.put("senderName", store.userById(userId).getString("userName"));
        detail.put("detailContent", content);
        detail.put("pics", pics);
        detail.put("addTime", System.currentTimeMillis());
        return detail;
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
        JSONArray details = new JSONArray();
        for (Object item : (JSONArray) json) {
            JSONObject goods = (JSONObject) item;
            String content = goods.getString("content");
            if (content == null || content.trim().isEmpty() || goods.getIntValue("goodsNum") < 1) {
                return Backend.error(1, "Each item needs a description and a quantity");
            }
            String priceRange = goods.getString("priceRange");
            details.add(entry(store, userId, content.trim() + (priceRange == null || priceRange.isEmpty() ? "" : "\nPrice range: " + priceRange)
                    + "\nQuantity: " + goods.getIntValue("goodsNum"), goods.getJSONArray("pics")));
        }
        JSONObject advisory = open(store, userId, "Expert buying: " + details.size() + (details.size() == 1 ? " item" : " items"),
                "Our experts look for these items and reply here.");
        advisory.getJSONArray("notifyDetails").addAll(details);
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
        JSONObject advisory = open(store, userId, "Legal service: " + request.getString("type"), "Our legal team replies here and to " + email + ".");
        advisory.getJSONArray("notifyDetails").add(entry(store, userId, desc.trim(), request.getJSONArray("pics")));
        return Backend.ok(advisory.getLongValue("notifyId"));
    }

    static JSONObject mine(Store store, String userId, String notifyId) {
        for (Object item : store.list("advisories")) {
            JSONObject advisory = (JSONObject) item;
            if (advisory.getString("notifyId").equals(notifyId) && userId.equals(advisory.getString("authorId"))) {
                return advisory;
            }
        }
        return null;
    }

    static Object detail(Call call, Store store, String userId) {
        JSONObject advisory = mine(store, userId, call.param("notifyId"));
        return advisory == null ? Backend.error(1, "No consultation " + call.param("notifyId")) : Backend.ok(advisory);
    }

    /**
     * What a thread is about, as its title names it: the user's order or parcel, or an item
     * number; null when the user has no such thing.
     */
    static String aboutName(Store store, String userId, String aboutType, String aboutId) {
        if (aboutId == null || aboutId.isEmpty()) {
            return null;
        } else if ("1".equals(aboutType)) {
            return "Item " + aboutId;
        } else if ("2".equals(aboutType)) {
            JSONObject order = OrderParcelRoutes.order(store, userId, null, aboutId);
            return order == null ? null : "Order " + order.getString("orderNo");
        } else if ("3".equals(aboutType)) {
            JSONObject pack = ParcelRoutes.findPackage(store, userId, aboutId, null);
            return pack == null ? null : "Parcel " + pack.getString("packageNo");
        }
        return null;
    }

    /**
     * The latest thread about aboutType/aboutId of that subType; without one, a subType of the
     * seed's advisorySubTypes opens it.
     */
    static Object about(Call call, Store store, String userId) {
        String aboutType = call.param("aboutType");
        String aboutId = call.param("aboutId");
        JSONObject found = null;
        for (Object item : store.list("advisories")) {
            JSONObject advisory = (JSONObject) item;
            if (userId.equals(advisory.getString("authorId")) && String.valueOf(aboutType).equals(advisory.getString("aboutType"))
                    && String.valueOf(aboutId).equals(advisory.getString("aboutId")) && String.valueOf(call.param("subType")).equals(advisory.getString("subType"))) {
                found = advisory;
            }
        }
        String subTypeName = store.seed.getJSONObject("advisorySubTypes").getString(String.valueOf(call.param("subType")));
        String name = aboutName(store, userId, aboutType, aboutId);
        if (found == null && (subTypeName == null || name == null)) {
            return Backend.error(1, "There is nothing to ask about here");
        } else if (found == null) {
            found = open(store, userId, subTypeName + ": " + name, "Ask here; our staff answer in this thread.");
            found.put("aboutType", Integer.parseInt(aboutType));
            found.put("aboutId", aboutId);
            found.put("subType", Integer.parseInt(call.param("subType")));
        }
        return Backend.ok(found);
    }

    /**
     * The body is {desc, notifyId, pics}: a new entry of the user in a thread that takes replies.
     */
    static Object reply(Call call, Store store, String userId) {
        JSONObject req = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONObject advisory = mine(store, userId, req.getString("notifyId"));
        String desc = req.getString("desc");
        if (advisory == null || advisory.getIntValue("canReply") != 1) {
            return Backend.error(1, "This consultation takes no reply");
        } else if (desc == null || desc.trim().isEmpty()) {
            return Backend.error(2, "Write your reply");
        }
        advisory.getJSONArray("notifyDetails").add(entry(store, userId, desc.trim(), req.getJSONArray("pics")));
        return Backend.ok(null);
    }

    /**
     * The parcel's items (barcode and picture) and the after-sale types with their subtypes.
     */
    static Object saleAfterInfo(Call call, Store store, String userId) {
        JSONObject pack = ParcelRoutes.findPackage(store, userId, call.param("packageId"), null);
        if (pack == null) {
            return Backend.error(1, "No such parcel");
        }
        JSONArray items = new JSONArray();
        for (Object one : pack.getJSONArray("items")) {
            JSONObject item = new JSONObject(true);
            item.put("itemBarcode", ((JSONObject) one).getString("itemBarcode"));
            item.put("goodsPic", ParcelRoutes.picture((JSONObject) one));
            items.add(item);
        }
        JSONObject info = new JSONObject(true);
        info.put("packageInfo", Map.of("packageNo", pack.getString("packageNo"), "packageId", pack.getString("packageId"), "items", items));
        info.put("afterSaleTypeList", store.list("pkgAfterSaleTypes"));
        return Backend.ok(info);
    }

    /**
     * An after-sale request about a shipped or received parcel of the user (aboutType 3,
     * aboutId): a type and subType of pkgAfterSaleTypes, the barcodes of some of its items
     * ("items", comma-separated) and a description; answers the new advisory's notifyId.
     */
    static Object createSaleAfter(Call call, Store store, String userId) {
        JSONObject pack = "3".equals(call.param("aboutType")) ? ParcelRoutes.findPackage(store, userId, call.param("aboutId"), null) : null;
        String status = pack == null ? null : ParcelRoutes.status(store, pack);
        if (!"shipped".equals(status) && !"received".equals(status)) {
            return Backend.error(1, "After-sale is for parcels on their way or received");
        }
        JSONObject type = null;
        JSONObject subType = null;
        for (Object one : store.list("pkgAfterSaleTypes")) {
            if (String.valueOf(((JSONObject) one).getIntValue("id")).equals(call.param("type"))) {
                type = (JSONObject) one;
                for (Object sub : type.getJSONArray("subTypeList")) {
                    subType = String.valueOf(((JSONObject) sub).getIntValue("id")).equals(call.param("subType")) ? (JSONObject) sub : subType;
                }
            }
        }
        List<String> items = call.param("items") == null || call.param("items").isEmpty() ? List.of() : Arrays.asList(call.param("items").split(","));
        boolean itemsOk = !items.isEmpty() && items.stream().allMatch(barcode -> pack.getJSONArray("items").stream()
                .anyMatch(item -> barcode.equals(((JSONObject) item).getString("itemBarcode"))));
        String desc = call.param("desc");
        if (subType == null) {
            return Backend.error(2, "Choose the kind of problem");
        } else if (!itemsOk) {
            return Backend.error(3, "Choose the goods concerned");
        } else if (desc == null || desc.trim().isEmpty()) {
            return Backend.error(4, "Describe the problem");
        }
        JSONObject advisory = open(store, userId, type.getString("name") + " / " + subType.getString("name") + ": Parcel " + pack.getString("packageNo"),
                "Our after-sale staff answer here.");
        advisory.put("aboutType", 3);
        advisory.put("aboutId", pack.getString("packageId"));
        advisory.put("type", type.getIntValue("id"));
        advisory.put("subType", subType.getIntValue("id"));
        advisory.getJSONArray("notifyDetails").add(entry(store, userId, desc.trim() + "\nGoods: " + String.join(", ", items), null));
        return Backend.ok(advisory.getLongValue("notifyId"));
    }
}
