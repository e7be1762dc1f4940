/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The orders whose goods are in the warehouses (seed parcelOrders): their detail by waybill,
 * splitting an item, returns and exchanges, and the tracking of the waybills. Tracking is an
 * outside service (kuaidi100 and the domestic lookup); it is answered in their shapes from the
 * seed's parcelWaybills: a waybill with "kd100" false is known to the domestic lookup only.
 * The pending orders are the stored goods that wait for the user (see pending).
 */
public class OrderParcelRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/order/parcel/detail", call -> Store.signedIn(call, userId -> detail(call, store, userId)));
        routes.put("/gateway/order/pending", call -> Store.signedIn(call, userId -> pendingPage(call, store, userId)));
        routes.put("/gateway/order/parcel/split", call -> Store.signedIn(call, userId -> split(call, store, userId)));
        routes.put("/gateway/saleafter/return/info", call -> Store.signedIn(call, userId -> returnInfo(call, store, userId)));
        routes.put("/gateway/saleafter/return/apply", call -> Store.signedIn(call, userId -> applyReturn(call, store, userId)));
        routes.put("/gateway/express/kd100/company", call -> kd100Company(call, store));
        routes.put("/gateway/express/kd100/query", call -> kd100Query(call, store));
        routes.put("/v1/express/domestic", call -> domestic(call, store));
        routes.put("/gateway/package/express/international", call -> Store.signedIn(call, userId -> international(call, store, userId)));
    }

    static JSONObject order(Store store, String userId, String orderNo, String orderId) {
        for (Object one : ParcelRoutes.mine(store.list("parcelOrders"), userId)) {
            JSONObject order = (JSONObject) one;
            if (order.getString("orderNo").equals(orderNo) || order.getString("orderId").equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    static String statusName(JSONObject item) {
        String status = item.getString("status");
        if (status == null) {
            return "In the warehouse";
        } else if ("packed".equals(status)) {
            return "Packed in parcel " + item.getString("packageNo");
        } else if ("split requested".equals(status)) {
            return "Split asked: " + item.getString("splitRemark");
        }
        return status.substring(0, 1).toUpperCase() + status.substring(1);
    }

    static JSONObject op(int code, String name) {
        JSONObject op = new JSONObject(true);
        op.put("Code", code);
        op.put("Name", name);
        return op;
    }

    /**
     * The order with its goods grouped by waybill. A stored item offers 213 split (more than one
     * piece or a remark) and 300 return/exchange; its charged services show with those pending.
     */
    static Object detail(Call call, Store store, String userId) {
        JSONObject order = order(store, userId, call.param("orderNo"), null);
        if (order == null) {
            return Backend.error(1, "No such order");
        }
        JSONObject currency = ParcelRoutes.currency(call, store);
        JSONObject bean = new JSONObject(true);
        bean.put("OrderPkgNo", order.getString("orderNo"));
        bean.put("OrderPkgId", order.getIntValue("orderId"));
        bean.put("OrderPkgType", 2);
        bean.put("ShopSource", order.getString("platform"));
        bean.put("currencySymbol", currency.getString("symbol"));
        bean.put("OrderRemark", order.getString("remark"));
        double goods = 0;
        double services = 0;
        JSONArray groups = new JSONArray();
        for (Object one : order.getJSONArray("items")) {
            JSONObject item = (JSONObject) one;
            goods += item.getDoubleValue("unitPrice") * item.getIntValue("count");
            JSONObject row = new JSONObject(true);
            row.put("ItemId", item.getString("itemId"));
            row.put("ItemBarcode", item.getString("itemBarcode"));
            row.put("GoodsName", item.getString("goodsName"));
            row.put("GoodsPic", ParcelRoutes.picture(item));
            row.put("Property", item.getString("skuName"));
            row.put("RealCount", String.valueOf(item.getIntValue("count")));
            row.put("UnitPrice", ParcelRoutes.money(item.getDoubleValue("unitPrice"), currency));
            row.put("StatusName", statusName(item));
            row.put("WarehouseId", order.getIntValue("warehouseId"));
            row.put("ItemType", 1);
            JSONArray added = new JSONArray();
            int pending = 0;
            for (Object entry : item.getJSONArray("addServices") == null ? new JSONArray() : item.getJSONArray("addServices")) {
                JSONObject service = (JSONObject) entry;
                JSONObject serviceRow = new JSONObject(true);
                serviceRow.put("serviceName", service.getString("name"));
                serviceRow.put("serviceBarcode", service.getString("serviceBarcode"));
                serviceRow.put("quantity", 1);
                serviceRow.put("realTotalAmount", ParcelRoutes.money(service.getDoubleValue("price"), currency));
                serviceRow.put("statusName", service.getString("state"));
                added.add(serviceRow);
                services += "done".equals(service.getString("state")) ? service.getDoubleValue("price") : 0;
                pending += "pending".equals(service.getString("state")) ? 1 : 0;
            }
            row.put("itemAddServiceCount", added.size());
            row.put("needPayAddServiceCount", pending);
            row.put("itemAddService", added);
            JSONArray ops = new JSONArray();
            if (ParcelRoutes.stored(item)) {
                ops.add(op(213, "Split"));
                ops.add(op(300, "Return / exchange"));
            }
            row.put("OpList", ops);
            JSONObject group = null;
            for (Object existing : groups) {
                if (((JSONObject) existing).getString("WaybillNum").equals(item.getString("waybill"))) {
                    group = (JSONObject) existing;
                }
            }
            if (group == null) {
                group = new JSONObject(true);
                group.put("WaybillNum", item.getString("waybill"));
                group.put("ItemDatas", new JSONArray());
                groups.add(group);
            }
            group.getJSONArray("ItemDatas").add(row);
        }
        bean.put("NewItems", groups);
        JSONArray orderServices = new JSONArray();
        for (Object one : order.getJSONArray("addServices") == null ? new JSONArray() : order.getJSONArray("addServices")) {
            JSONObject service = (JSONObject) ((JSONObject) one).clone();
            services += service.getDoubleValue("amount");
            service.put("amount", ParcelRoutes.money(service.getDoubleValue("amount"), currency));
            orderServices.add(service);
        }
        bean.put("orderAddService", orderServices);
        bean.put("TotalFreight", ParcelRoutes.money(order.getDoubleValue("freight"), currency));
        bean.put("totalFee", ParcelRoutes.money(services, currency));
        bean.put("PayPrice", ParcelRoutes.money(goods + order.getDoubleValue("freight") + services, currency));
        bean.put("totalRefund", ParcelRoutes.money(order.getDoubleValue("refund"), currency));
        bean.put("OpList", new JSONArray());
        return Backend.ok(bean);
    }

    /**
     * The user's stored goods that wait for the user, one row each with its reasons (tag): kept
     * too long (overdueDays), stored past the free days, or a charged service pending. A return or
     * exchange (op 300) takes an item out of the warehouse, and so off this list.
     */
    static JSONArray pending(Store store, String userId) {
        JSONArray rows = new JSONArray();
        for (Object one : ParcelRoutes.mine(store.list("parcelOrders"), userId)) {
            JSONObject order = (JSONObject) one;
            for (Object entry : order.getJSONArray("items")) {
                JSONObject item = (JSONObject) entry;
                List<String> reasons = new ArrayList<>();
                if (item.getIntValue("overdueDays") > 0) {
                    reasons.add("Overdue in " + item.getIntValue("overdueDays") + " days");
                }
                if (item.getIntValue("storedDays") > item.getIntValue("freeDays")) {
                    reasons.add("Stored " + (item.getIntValue("storedDays") - item.getIntValue("freeDays")) + " days past the free days");
                }
                for (Object service : item.getJSONArray("addServices") == null ? new JSONArray() : item.getJSONArray("addServices")) {
                    if ("pending".equals(((JSONObject) service).getString("state"))) {
                        reasons.add("Service to confirm: " + ((JSONObject) service).getString("name"));
                    }
                }
                if (!ParcelRoutes.stored(item) || reasons.isEmpty()) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("order_id", order.getString("orderId"));
                row.put("order_no", order.getString("orderNo"));
                row.put("item_id", item.getString("itemId"));
                row.put("item_barcode", item.getString("itemBarcode"));
                row.put("item_type", 1);
                row.put("Item_status", item.getIntValue("overdueDays") > 0 ? 8 : 3);
                row.put("shop_name", order.getString("platform"));
                row.put("shop_avatar", "http://static.test-cdn.example/" + order.getString("platform") + ".png");
                row.put("tag", String.join("; ", reasons));
                for (Object w : store.list("warehouses")) {
                    if (((JSONObject) w).getIntValue("id") == order.getIntValue("warehouseId")) {
                        row.put("flag", order.getIntValue("warehouseId"));
                        row.put("flag_name", ((JSONObject) w).getString("name"));
                    }
                }
                row.put("opList", List.of(op(300, "Return / exchange")));
                rows.add(row);
            }
        }
        return rows;
    }

    static Object pendingPage(Call call, Store store, String userId) {
        Integer page = call.intParam("currPage", 1);
        Integer size = call.intParam("pageSize", 20);
        if (page == null || size == null || page < 1 || size < 1) {
            return Backend.error(1, "Invalid page");
        }
        JSONArray all = pending(store, userId);
        JSONObject answer = new JSONObject(true);
        answer.put("currPage", page);
        answer.put("pageSize", size);
        answer.put("totalRow", all.size());
        answer.put("userId", userId);
        answer.put("orders", Backend.page(all, page, size));
        return Backend.ok(answer);
    }

    /**
     * Splits a stored item: by number (splitCount pieces, fewer than it has, become an item of
     * their own on the same waybill) or by remark (the warehouse splits as the remark asks).
     */
    static Object split(Call call, Store store, String userId) {
        JSONObject order = order(store, userId, call.param("orderNo"), null);
        JSONObject[] found = ParcelRoutes.item(store, userId, call.param("itemId"));
        if (order == null || found == null || found[0] != order || !ParcelRoutes.stored(found[1])) {
            return Backend.error(1, "This item can't be split");
        }
        JSONObject item = found[1];
        String remark = call.param("remark");
        if (remark != null && !remark.trim().isEmpty()) {
            item.put("status", "split requested");
            item.put("splitRemark", remark.trim());
            return Backend.ok("requested");
        }
        Integer count = call.intParam("splitCount", 0);
        if (count == null || count < 1 || count >= item.getIntValue("count")) {
            return Backend.error(2, "Split off at least 1 and fewer than " + item.getIntValue("count") + " pieces");
        }
        JSONObject part = (JSONObject) item.clone();
        part.remove("addServices");
        part.put("itemId", store.nextNo(""));
        part.put("itemBarcode", item.getString("itemBarcode") + "-" + order.getJSONArray("items").size());
        part.put("count", count);
        item.put("count", item.getIntValue("count") - count);
        order.getJSONArray("items").add(part);
        return Backend.ok(part.getString("itemId"));
    }

    static Object returnInfo(Call call, Store store, String userId) {
        JSONObject order = order(store, userId, null, call.param("orderId"));
        JSONObject[] found = ParcelRoutes.item(store, userId, call.param("itemId"));
        if (order == null || found == null || found[0] != order) {
            return Backend.error(1, "No such item");
        }
        JSONObject goods = new JSONObject(true);
        goods.put("itemId", Long.parseLong(found[1].getString("itemId")));
        goods.put("itemBarcode", found[1].getString("itemBarcode"));
        goods.put("goodsName", found[1].getString("goodsName"));
        goods.put("goodsPic", ParcelRoutes.picture(found[1]));
        goods.put("orderNo", order.getString("orderNo"));
        goods.put("realCount", found[1].getIntValue("count"));
        JSONObject result = new JSONObject(true);
        result.put("goodsInfo", goods);
        result.put("applyType", Map.of("chargeback", "Return", "replacement", "Exchange"));
        result.put("reasonList", store.seed.getJSONObject("returnReasons"));
        return Backend.ok(result);
    }

    /**
     * A return (applyType 1) or exchange (2) of a stored item for a reason of that kind; answers
     * state 10000. The item leaves the goods that can be shipped.
     */
    static Object applyReturn(Call call, Store store, String userId) {
        JSONObject[] found = ParcelRoutes.item(store, userId, call.param("itemId"));
        boolean isReturn = "1".equals(call.param("applyType"));
        JSONArray reasons = store.seed.getJSONObject("returnReasons").getJSONArray(isReturn ? "recede" : "trade");
        boolean reasonOk = reasons.stream().anyMatch(one -> String.valueOf(((JSONObject) one).getIntValue("id")).equals(call.param("reasonId")));
        String description = call.param("description");
        if (found == null || !ParcelRoutes.stored(found[1])) {
            return Backend.error(1, "This item can't be returned");
        }
        if (!reasonOk || description == null || description.trim().isEmpty() || description.length() > 500) {
            return Backend.error(2, "Choose a reason and describe the problem");
        }
        found[1].put("status", isReturn ? "return requested" : "exchange requested");
        found[1].put("returnReason", description.trim());
        JSONObject answer = Backend.error(10000, isReturn ? "Your return request was sent" : "Your exchange request was sent");
        answer.put("data", "ok");
        return answer;
    }

    // ---- tracking, in the outside services' shapes

    static JSONObject waybill(Store store, String number) {
        return number == null ? null : store.seed.getJSONObject("parcelWaybills").getJSONObject(number.trim());
    }

    /**
     * The waybill's events, newest first, {time, context} a day apart up to today.
     */
    static JSONArray traces(JSONObject waybill, String timeKey, String ftimeKey, String contextKey) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<String> events = waybill.getJSONArray("traces").toJavaList(String.class);
        JSONArray list = new JSONArray();
        for (int i = events.size() - 1; i >= 0; i--) {
            // Each event's time is made from the current clock, one day apart with the newest at
            // the moment of the call, so the same waybill shows different times on every call;
            // kuaidi100 answers with the times the events were recorded.
            String time = format.format(new Date(System.currentTimeMillis() - (events.size() - 1 - i) * ParcelRoutes.DAY));
            JSONObject trace = new JSONObject(true);
            trace.put(timeKey, time);
            trace.put(ftimeKey, time);
            trace.put(contextKey, events.get(i));
            list.add(trace);
        }
        return list;
    }

    /**
     * kuaidi100's number lookup: {"auto":[{comCode}]}.
     */
    static Object kd100Company(Call call, Store store) {
        JSONObject waybill = waybill(store, call.param("num"));
        JSONArray auto = new JSONArray();
        if (waybill != null) {
            auto.add(new JSONObject(Map.of("comCode", waybill.getString("comCode"))));
        }
        return new JSONObject(Map.of("num", String.valueOf(call.param("num")), "auto", auto));
    }

    /**
     * kuaidi100's query: {"data":[{time, ftime, context}]}, empty for a number it doesn't know at
     * that company.
     */
    static Object kd100Query(Call call, Store store) {
        JSONObject waybill = waybill(store, call.param("num"));
        boolean known = waybill != null && waybill.getBooleanValue("kd100") && waybill.getString("comCode").equals(call.param("com"));
        JSONObject answer = new JSONObject(true);
        // Only status and data are set here; kuaidi100's query answer also carries fields such as
        // message, state, com and nu, so code that reads those gets nothing from this stub.
        answer.put("status", known ? "200" : "201");
        answer.put("data", known ? traces(waybill, "time", "ftime", "context") : new JSONArray());
        return answer;
    }

    /**
     * The domestic lookup: {Code 10000, DeliveryCompany, WaybillNum, Data[{Time, Ftime, Context}]}.
     */
    static Object domestic(Call call, Store store) {
        JSONObject waybill = waybill(store, call.param("expressNo"));
        JSONObject answer = new JSONObject(true);
        if (waybill == null) {
            answer.put("Code", 10001);
            answer.put("Message", "Unknown waybill");
            return answer;
        }
        answer.put("Code", 10000);
        answer.put("DeliveryCompany", waybill.getString("carrier"));
        answer.put("WaybillNum", call.param("expressNo").trim());
        answer.put("Data", traces(waybill, "Time", "Ftime", "Context"));
        return answer;
    }

    /**
     * The international tracking of the user's parcel (packageNo), newest first: {time, context,
     * enContext}, context in Chinese (the waybill's cnTraces) and enContext in English.
     */
    static Object international(Call call, Store store, String userId) {
        JSONObject pack = ParcelRoutes.findPackage(call, store, userId);
        JSONObject waybill = pack == null ? null : waybill(store, pack.getString("expressNo"));
        if (waybill == null) {
            return Backend.error(1, "This parcel has no international tracking yet");
        }
        JSONArray list = traces(waybill, "time", "time", "enContext");
        List<String> chinese = waybill.getJSONArray("cnTraces").toJavaList(String.class);
        for (int i = 0; i < list.size(); i++) {
            list.getJSONObject(i).put("context", chinese.get(chinese.size() - 1 - i));
        }
        return Backend.ok(list);
    }
}
