/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Orders of virtual goods (a staff member's tip): the order is priced by its SKU and opens a trade
 * for the cashier.
 */
public class VirtualRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/virtual/order/create", call -> Store.signedIn(call, userId -> createOrder(call, store, userId)));
    }

    static Object createOrder(Call call, Store store, String userId) {
        Object body = call.json();
        JSONObject goods = body instanceof JSONObject ? ((JSONObject) body).getJSONObject("goods") : null;
        if (goods == null || goods.getIntValue("count") < 1) {
            return Backend.error(40001, "No goods in the order");
        }
        JSONObject sku = null;
        for (Object g : store.list("virtualGoods")) {
            if (((JSONObject) g).getString("spuCode").equals(goods.getString("goodsId"))) {
                for (Object s : ((JSONObject) g).getJSONArray("skuList")) {
                    if (((JSONObject) s).getString("skuId").equals(goods.getString("sku"))) {
                        sku = (JSONObject) s;
                    }
                }
            }
        }
        if (sku == null) {
            return Backend.error(40002, "No such goods " + goods.getString("goodsId") + "/" + goods.getString("sku"));
        }
        double amount = sku.getJSONObject("price").getDoubleValue("price") * goods.getIntValue("count");
        JSONObject order = new JSONObject(true);
        order.put("orderNo", store.nextNo("V"));
        order.put("userId", userId);
        order.put("goodsId", goods.getString("goodsId"));
        order.put("sku", sku.getString("skuId"));
        order.put("count", goods.getIntValue("count"));
        order.put("amount", amount);
        order.put("detailBusinessType", ((JSONObject) body).getIntValue("detailBusinessType"));
        order.put("orderRemark", ((JSONObject) body).getString("orderRemark"));
        order.put("tradeNumber", store.newTrade(userId, "tip", amount, order.getString("orderNo")));
        if (!store.seed.containsKey("virtualOrders")) {
            store.seed.put("virtualOrders", new JSONArray());
        }
        store.list("virtualOrders").add(order);
        JSONObject answer = new JSONObject(true);
        answer.put("tradeNumber", order.getString("tradeNumber"));
        answer.put("orderTime", System.currentTimeMillis());
        answer.put("needRmb", amount);
        return Backend.ok(answer);
    }
}
