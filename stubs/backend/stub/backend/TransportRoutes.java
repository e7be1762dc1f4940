/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The transport (zy) service: goods search, the user's list of goods to transport, orders,
 * package commits, categories and tips.
 */
public class TransportRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/transport/search", call -> search(call, store));
        routes.put("/gateway/transport/channel/keywords", call -> Backend.ok(store.seed.get("channelKeywords")));
        routes.put("/gateway/transport/warehouse/change", call -> Backend.ok(store.seed.get("warehouseChange")));
        routes.put("/gateway/transport/category", call -> Backend.ok(store.seed.get("categories")));
        routes.put("/gateway/transport/tip/warehouse-list", call -> Backend.ok(store.seed.getJSONObject("tips").get("warehouseList")));
        routes.put("/gateway/transport/tip/commit", call -> Backend.ok(store.seed.getJSONObject("tips").get("commit")));
        routes.put("/gateway/transport/tip/transport", call -> Backend.ok(store.seed.getJSONObject("tips").get("transport")));
        routes.put("/gateway/transport/category/risk", call -> categoryRisk(call, store));
        routes.put("/gateway/transport/login-info", call -> loginInfo(call, store));
        routes.put("/gateway/transport/log", call -> log(call, store));
        routes.put("/gateway/transport/list", call -> Store.signedIn(call, userId -> list(call, store, userId)));
        routes.put("/gateway/transport/list/add", call -> Store.signedIn(call, userId -> changeList(call, store, true, userId)));
        routes.put("/gateway/transport/list/update", call -> Store.signedIn(call, userId -> changeList(call, store, false, userId)));
        routes.put("/gateway/transport/order/create", call -> Store.signedIn(call, userId -> createOrder(call, store, userId)));
        routes.put("/v1/users/{userId}/transport/cancel", call -> cancelItem(call, store));
        routes.put("/v1/users/{userId}/transport/package", call -> commitPackage(call, store));
    }

    /**
     * Goods whose title holds the keyword, filtered by categories, price range and free shipping,
     * sorted (queryType 1/2 = price up/down, sortType 1 = best selling first) and paged.
     */
    static Object search(Call call, Store store) {
        Integer toPage = call.intParam("toPage", 1);
        Integer pageSize = call.intParam("perPageSize", 30);
        if (toPage == null || pageSize == null || toPage < 1 || pageSize < 1) {
            return Backend.error(1, "Invalid page");
        }
        double minPrice;
        double maxPrice;
        try {
            minPrice = call.param("startPrice") == null ? 0 : Double.parseDouble(call.param("startPrice"));
            maxPrice = call.param("endPrice") == null ? Double.MAX_VALUE : Double.parseDouble(call.param("endPrice"));
        } catch (NumberFormatException e) {
            return Backend.error(1, "Invalid price range");
        }
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim().toLowerCase();
        String catIds = call.param("catIds") == null ? null : "," + call.param("catIds") + ",";
        boolean freeShipment = "1".equals(call.param("freeShipment")) || "true".equals(call.param("freeShipment"));
        String symbol = call.param("symbol") == null ? "CN ¥" : call.param("symbol");
        List<JSONObject> matches = new ArrayList<>();
        for (Object item : store.list("goods")) {
            JSONObject goods = (JSONObject) item;
            double price = goods.getDoubleValue("price");
            if (goods.getString("title").toLowerCase().contains(keyword)
                    && (catIds == null || catIds.contains("," + goods.getString("catId") + ","))
                    && price >= minPrice && price <= maxPrice
                    && (!freeShipment || goods.getBooleanValue("freeShipment"))) {
                JSONObject result = (JSONObject) goods.clone();
                result.put("symbol", symbol);
                matches.add(result);
            }
        }
        if ("1".equals(call.param("queryType"))) {
            matches.sort(Comparator.comparingDouble(goods -> goods.getDoubleValue("price")));
        } else if ("2".equals(call.param("queryType"))) {
            matches.sort(Comparator.comparingDouble(goods -> -goods.getDoubleValue("price")));
        } else if ("1".equals(call.param("sortType"))) {
            matches.sort(Comparator.comparingInt(goods -> -goods.getIntValue("sales")));
        }
        JSONObject paginator = new JSONObject();
        paginator.put("pages", (matches.size() + pageSize - 1) / pageSize);
        JSONObject datas = new JSONObject(true);
        datas.put("paginator", paginator);
        datas.put("alimamaNavigator", new JSONArray());
        datas.put("intResults", Backend.page(matches, toPage, pageSize));
        JSONObject result = new JSONObject(true);
        result.put("toPage", toPage);
        result.put("datas", List.of(datas));
        return Backend.ok(result);
    }

    /**
     * The risk notes of the categories asked for: {"catIds":[...]}.
     */
    static Object categoryRisk(Call call, Store store) {
        Object json = call.json();
        if (!(json instanceof JSONObject) || ((JSONObject) json).getJSONArray("catIds") == null) {
            return Backend.error(1, "catIds are missing");
        }
        List<String> catIds = ((JSONObject) json).getJSONArray("catIds").toJavaList(String.class);
        JSONArray risks = new JSONArray();
        for (Object risk : store.list("categoryRisk")) {
            if (catIds.contains(((JSONObject) risk).getString("catId"))) {
                risks.add(risk);
            }
        }
        return Backend.ok(risks);
    }

    static Object loginInfo(Call call, Store store) {
        String userId = call.userId();
        JSONObject info = new JSONObject(true);
        info.put("login", userId != null);
        info.put("userName", userId == null ? null : store.userById(userId).getString("userName"));
        return Backend.ok(info);
    }

    static Object log(Call call, Store store) {
        Object log = call.json();
        if (log == null) {
            return Backend.error(1, "The log is not JSON");
        }
        store.logs.add(log);
        return Backend.ok(new JSONArray());
    }

    static Object list(Call call, Store store, String userId) {
        return Backend.ok(store.transportLists.getOrDefault(userId, new ArrayList<>()));
    }

    /**
     * The body is a list of {shopNo, goods:[{goodNo, num}]}. Add merges it into the user's list:
     * goods join the entry of the same shopNo and the num of the same goodNo is summed. Update
     * replaces the list; a num of 0 drops the goods there. What else an entry or goods carries
     * (names, picture, price) is kept as sent.
     */
    static Object changeList(Call call, Store store, boolean add, String userId) {
        Object json = call.json();
        if (!(json instanceof JSONArray)) {
            return Backend.error(1, "The list is not a JSON array");
        }
        List<JSONObject> list = add ? store.transportLists.getOrDefault(userId, new ArrayList<>()) : new ArrayList<>();
        for (Object item : (JSONArray) json) {
            JSONObject shop = (JSONObject) item;
            String shopNo = shop.getString("shopNo");
            JSONArray goods = shop.getJSONArray("goods");
            if (shopNo == null || shopNo.isEmpty() || goods == null) {
                return Backend.error(1, "Each entry needs a shopNo and goods");
            }
            for (Object goodsItem : goods) {
                JSONObject one = (JSONObject) goodsItem;
                int num = one.getIntValue("num");
                if (one.getString("goodNo") == null || num < 0 || (add && num == 0)) {
                    return Backend.error(1, "Each goods needs a goodNo and a positive num");
                }
                merge(list, shop, one);
            }
        }
        list.removeIf(shop -> shop.getJSONArray("goods").isEmpty());
        store.transportLists.put(userId, list);
        int count = 0;
        for (JSONObject shop : list) {
            count += shop.getJSONArray("goods").size();
        }
        JSONObject result = new JSONObject(true);
        result.put("shopCount", list.size());
        result.put("goodsCount", count);
        return Backend.ok(result);
    }

    private static void merge(List<JSONObject> list, JSONObject sent, JSONObject sentGoods) {
        String shopNo = sent.getString("shopNo");
        String goodNo = sentGoods.getString("goodNo");
        int num = sentGoods.getIntValue("num");
        JSONObject shop = null;
        for (JSONObject entry : list) {
            if (shopNo.equals(entry.getString("shopNo"))) {
                shop = entry;
            }
        }
        if (shop == null) {
            shop = new JSONObject(true);
            shop.putAll(sent);
            shop.put("goods", new JSONArray());
            list.add(shop);
        }
        JSONArray goods = shop.getJSONArray("goods");
        for (int i = 0; i < goods.size(); i++) {
            JSONObject one = goods.getJSONObject(i);
            if (goodNo.equals(one.getString("goodNo"))) {
                one.put("num", one.getIntValue("num") + num);
                return;
            }
        }
        if (num > 0) {
            JSONObject one = new JSONObject(true);
            one.putAll(sentGoods);
            goods.add(one);
        }
    }

    /**
     * The body is a list of {shopNo, goods:[{goodNo, num}]}; every goods becomes an item of the
     * new order.
     */
    static Object createOrder(Call call, Store store, String userId) {
        Object json = call.json();
        if (!(json instanceof JSONArray) || ((JSONArray) json).isEmpty()) {
            return Backend.error(1, "The order holds no goods");
        }
        JSONObject order = new JSONObject(true);
        order.put("orderNo", store.nextNo("ZY"));
        order.put("userId", userId);
        JSONArray items = new JSONArray();
        for (Object shop : (JSONArray) json) {
            JSONArray goods = ((JSONObject) shop).getJSONArray("goods");
            if (goods == null) {
                return Backend.error(1, "Each entry needs goods");
            }
            for (Object one : goods) {
                JSONObject item = new JSONObject(true);
                item.put("itemId", store.nextNo(""));
                item.put("shopNo", ((JSONObject) shop).getString("shopNo"));
                item.put("goodNo", ((JSONObject) one).getString("goodNo"));
                item.put("num", ((JSONObject) one).getIntValue("num"));
                item.put("status", "created");
                items.add(item);
            }
        }
        order.put("items", items);
        store.transportOrders.add(order);
        return Backend.ok(order);
    }

    /**
     * V1 body {"Platform":"2","ItemId":id}: cancels an item of the user's own orders.
     */
    static Object cancelItem(Call call, Store store) {
        String userId = call.userId();
        if (userId == null || !userId.equals(call.pathUserId)) {
            return Store.notSignedIn(call);
        }
        Object json = call.json();
        String itemId = json instanceof JSONObject ? ((JSONObject) json).getString("ItemId") : null;
        for (JSONObject order : store.transportOrders) {
            for (Object item : order.getJSONArray("items")) {
                JSONObject one = (JSONObject) item;
                if (userId.equals(order.getString("userId")) && one.getString("itemId").equals(itemId)) {
                    if ("cancelled".equals(one.getString("status"))) {
                        return Backend.error(2, "The item is already cancelled");
                    }
                    one.put("status", "cancelled");
                    return Backend.ok("cancelled");
                }
            }
        }
        return Backend.error(1, "No item " + itemId);
    }

    /**
     * V1: the packing request of the user's goods, kept as sent; the answer is its number.
     */
    static Object commitPackage(Call call, Store store) {
        String userId = call.userId();
        if (userId == null || !userId.equals(call.pathUserId)) {
            return Store.notSignedIn(call);
        }
        Object json = call.json();
        if (json == null) {
            return Backend.error(1, "The request is not JSON");
        }
        JSONObject pack = new JSONObject(true);
        pack.put("packageNo", store.nextNo("PK"));
        pack.put("userId", userId);
        pack.put("request", json);
        store.transportPackages.add(pack);
        return Backend.ok(pack.getString("packageNo"));
    }
}
