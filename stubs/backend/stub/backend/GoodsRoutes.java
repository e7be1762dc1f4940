/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The purchase-agent goods: the detail read from a shop link (seed "goodsDetails"; an entry with
 * crawlError stands for a page that can't be read), the selected goods by SPU code
 * ("selectGoods"), the user's cart count ("carts") and favourites ("favourites").
 */
public class GoodsRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/daigou/goods/info", call -> goodsByUrl(call, store));
        routes.put("/gateway/daigou/select/goods", call -> selectGoods(call, store));
        routes.put("/gateway/daigou/cart/size", call -> Store.signedIn(call, userId -> cartSize(call, store, userId)));
        routes.put("/gateway/daigou/collection/check", call -> Store.signedIn(call, userId -> isCollection(call, store, userId)));
        routes.put("/gateway/daigou/collection/add", call -> Store.signedIn(call, userId -> addCollection(call, store, userId)));
        routes.put("/gateway/daigou/collection/cancel", call -> Store.signedIn(call, userId -> cancelCollection(call, store, userId)));
    }

    static Object goodsByUrl(Call call, Store store) {
        String url = call.param("goodsUrl");
        if (url == null || url.isEmpty()) {
            return Backend.error(1, "Missing goodsUrl");
        }
        for (Object item : store.list("goodsDetails")) {
            JSONObject goods = (JSONObject) item;
            if (url.trim().equals(goods.getString("goodsLink"))) {
                return goods.containsKey("crawlError") ? Backend.error(20001, goods.getString("crawlError")) : Backend.ok(goods);
            }
        }
        return Backend.error(20001, "No item could be read from this link");
    }

    static Object selectGoods(Call call, Store store) {
        for (Object goods : store.list("selectGoods")) {
            if (((JSONObject) goods).getString("spuCode").equals(call.param("spuCode"))) {
                return Backend.ok(goods);
            }
        }
        return Backend.error(1, "No goods " + call.param("spuCode"));
    }

    /**
     * The number of goods entries in the user's cart, as text.
     */
    static Object cartSize(Call call, Store store, String userId) {
        int count = 0;
        for (Object cart : store.list("carts")) {
            if (userId.equals(((JSONObject) cart).getString("userId"))) {
                for (Object shop : ((JSONObject) cart).getJSONArray("shopItems")) {
                    count += ((JSONObject) shop).getJSONArray("goodsItems").size();
                }
            }
        }
        return Backend.ok(String.valueOf(count));
    }

    private static JSONObject favourite(Store store, String userId, String field, String value) {
        for (Object item : store.list("favourites")) {
            JSONObject favourite = (JSONObject) item;
            if (userId.equals(favourite.getString("userId")) && value != null && value.equals(favourite.getString(field))) {
                return favourite;
            }
        }
        return null;
    }

    static Object isCollection(Call call, Store store, String userId) {
        JSONObject favourite = favourite(store, userId, "goodsId", call.param("goodsId"));
        JSONObject answer = new JSONObject(true);
        answer.put("isCollection", favourite == null ? 0 : 1);
        if (favourite != null) {
            answer.put("collectionInfo", new JSONObject(Map.of("id", favourite.getString("collectionId"))));
        }
        return Backend.ok(answer);
    }

    /**
     * The body is the goods to keep (goodsId, goodsName, goodsURL ...); the answer is its
     * collectionId.
     */
    static Object addCollection(Call call, Store store, String userId) {
        Object json = call.json();
        String goodsId = json instanceof JSONObject ? ((JSONObject) json).getString("goodsId") : null;
        if (goodsId == null || goodsId.isEmpty()) {
            return Backend.error(1, "Missing goodsId");
        }
        JSONObject favourite = favourite(store, userId, "goodsId", goodsId);
        if (favourite == null) {
            favourite = (JSONObject) json;
            favourite.put("collectionId", store.nextNo("F"));
            favourite.put("userId", userId);
            if (!store.seed.containsKey("favourites")) {
                store.seed.put("favourites", new JSONArray());
            }
            store.list("favourites").add(favourite);
        }
        return Backend.ok(new JSONObject(Map.of("collectionId", favourite.getString("collectionId"))));
    }

    static Object cancelCollection(Call call, Store store, String userId) {
        JSONObject favourite = favourite(store, userId, "collectionId", call.param("collectionId"));
        if (favourite == null) {
            return Backend.error(1, "No favourite " + call.param("collectionId"));
        }
        store.list("favourites").remove(favourite);
        return Backend.ok(null);
    }
}
