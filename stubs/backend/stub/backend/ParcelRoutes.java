/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The warehouse goods and their parcels: the goods the user keeps in the warehouses (seed
 * parcelOrders, items with status "stored" until packed), the routes to the address's country with
 * their fees and limits (parcelRoutes), coupons and discount codes, the parcels made of the goods
 * (parcelPackages and new ones) and the expert packing service. Amounts are kept in RMB and
 * answered in the currency that the request's header names (parcelCurrencies: RMB per unit).
 */
public class ParcelRoutes {
    static final long DAY = 24L * 3600 * 1000;
    static final int FIRST_WEIGHT = 500;
    /**
     * User id to the item ids that setItems prepared for the next parcel.
     */
    static final Map<String, List<String>> PREPARED = new HashMap<>();

    static void register(Map<String, Backend.Handler> routes, Store store) {
        PREPARED.clear();
        routes.put("/gateway/address/list", call -> Store.signedIn(call, userId -> Backend.ok(mine(store.list("addresses"), userId))));
        routes.put("/gateway/package/parcel/list", call -> Store.signedIn(call, userId -> parcelList(call, store, userId)));
        routes.put("/gateway/package/delivery/list", call -> Store.signedIn(call, userId -> deliveryList(call, store, userId, false)));
        routes.put("/gateway/package/delivery/estimate", call -> Store.signedIn(call, userId -> deliveryList(call, store, userId, true)));
        routes.put("/gateway/package/delivery/set", call -> Store.signedIn(call, userId -> setDelivery(call, store)));
        routes.put("/gateway/package/items/set", call -> Store.signedIn(call, userId -> setItems(call, store, userId)));
        routes.put("/gateway/package/tariff/check", call -> Store.signedIn(call, userId -> checkTariff(call, store)));
        routes.put("/gateway/package/coupon/list", call -> Store.signedIn(call, userId -> coupons(call, store, userId)));
        routes.put("/gateway/package/discount", call -> Store.signedIn(call, userId -> discount(call, store)));
        routes.put("/gateway/package/add", call -> Store.signedIn(call, userId -> addPackage(call, store, userId)));
        routes.put("/gateway/package/pay/result", call -> Store.signedIn(call, userId -> payResult(call, store, userId)));
        routes.put("/gateway/package/info", call -> Store.signedIn(call, userId -> packageInfo(call, store, userId)));
        routes.put("/gateway/package/pay", call -> Store.signedIn(call, userId -> payPackage(call, store, userId)));
        routes.put("/gateway/package/cancel", call -> Store.signedIn(call, userId -> cancelPackage(call, store, userId)));
        routes.put("/gateway/package/receive", call -> Store.signedIn(call, userId -> receivePackage(call, store, userId)));
        routes.put("/gateway/package/expert/price", call -> Store.signedIn(call, userId -> expertPrice(call, store)));
        routes.put("/gateway/package/expert/submit", call -> Store.signedIn(call, userId -> expertSubmit(call, store, userId)));
        routes.put("/gateway/package/clearance/apply", call -> Store.signedIn(call, userId -> applyClearance(call, store, userId)));
        routes.put("/gateway/package/supplement/list", call -> Store.signedIn(call, userId -> supplementList(call, store, userId)));
        routes.put("/v1/package/supplement/detail", call -> Store.signedIn(call, userId -> supplementDetail(call, store, userId)));
        routes.put("/gateway/package/supplement/pay", call -> Store.signedIn(call, userId -> paySupplement(call, store, userId)));
    }

    static JSONArray mine(JSONArray list, String userId) {
        JSONArray result = new JSONArray();
        for (Object one : list) {
            if (userId.equals(((JSONObject) one).getString("userId"))) {
                result.add(one);
            }
        }
        return result;
    }

    /**
     * The currency that the request names: {code, symbol, rate}; CNY when it names none known.
     */
    static JSONObject currency(Call call, Store store) {
        JSONObject all = store.seed.getJSONObject("parcelCurrencies");
        String code = call.header("currency");
        if (code == null || !all.containsKey(code)) {
            code = "CNY";
        }
        JSONObject currency = (JSONObject) all.getJSONObject(code).clone();
        currency.put("code", code);
        return currency;
    }

    static double money(double rmb, JSONObject currency) {
        return round2(rmb / currency.getDoubleValue("rate"));
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static double number(String text, double fallback) {
        try {
            return text == null || text.trim().isEmpty() ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * The user's item of that id with its order, or null.
     */
    static JSONObject[] item(Store store, String userId, String itemId) {
        for (Object one : mine(store.list("parcelOrders"), userId)) {
            JSONObject order = (JSONObject) one;
            for (Object item : order.getJSONArray("items")) {
                if (((JSONObject) item).getString("itemId").equals(itemId)) {
                    return new JSONObject[]{order, (JSONObject) item};
                }
            }
        }
        return null;
    }

    static boolean stored(JSONObject item) {
        return item.getString("status") == null;
    }

    static JSONObject findAddress(Store store, String userId, String addressId) {
        for (Object one : mine(store.list("addresses"), userId)) {
            if (((JSONObject) one).getString("addressId").equals(addressId)) {
                return (JSONObject) one;
            }
        }
        return null;
    }

    // ---- the warehouse

    /**
     * One page of a warehouse's orders with goods in storage (warehouseId, default the first;
     * currPage from 1; pageSize), the warehouses, and the count of stored goods there. Goods with
     * a return asked for are listed apart as after-sale goods.
     */
    static Object parcelList(Call call, Store store, String userId) {
        JSONArray warehouses = store.list("warehouses");
        Integer warehouseId = call.intParam("warehouseId", warehouses.getJSONObject(0).getIntValue("id"));
        Integer page = call.intParam("currPage", 1);
        Integer pageSize = call.intParam("pageSize", 10);
        if (warehouseId == null || page == null || pageSize == null || page < 1 || pageSize < 1) {
            return Backend.error(1, "Invalid warehouse or page");
        }
        JSONObject currency = currency(call, store);
        List<JSONObject> orders = new ArrayList<>();
        JSONArray saleAfter = new JSONArray();
        int count = 0;
        for (Object one : mine(store.list("parcelOrders"), userId)) {
            JSONObject order = (JSONObject) one;
            if (order.getIntValue("warehouseId") != warehouseId) {
                continue;
            }
            JSONArray items = new JSONArray();
            JSONArray returned = new JSONArray();
            for (Object item : order.getJSONArray("items")) {
                JSONObject goods = (JSONObject) item;
                if (stored(goods)) {
                    items.add(transportBean(order, goods, currency));
                    count++;
                } else if (goods.getString("status").endsWith("requested")) {
                    JSONObject entity = new JSONObject(true);
                    entity.put("itemBarcode", goods.getString("itemBarcode"));
                    entity.put("goodsName", goods.getString("goodsName"));
                    entity.put("realCount", goods.getIntValue("count"));
                    entity.put("saleAfterStatus", goods.getString("status"));
                    returned.add(entity);
                }
            }
            if (!items.isEmpty()) {
                JSONObject group = new JSONObject(true);
                group.put("orderNo", order.getString("orderNo"));
                group.put("platform", order.getString("platform"));
                group.put("mergeWeight", order.getBooleanValue("mergeWeight"));
                group.put("alonePack", order.getBooleanValue("alonePack"));
                group.put("items", items);
                orders.add(group);
            }
            if (!returned.isEmpty()) {
                JSONObject group = new JSONObject(true);
                group.put("orderNo", order.getString("orderNo"));
                group.put("platform", order.getString("platform"));
                group.put("items", returned);
                saleAfter.add(group);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("orderList", Backend.page(orders, page, pageSize));
        result.put("saleAfterList", page == 1 ? saleAfter : new JSONArray());
        result.put("warehouseList", warehouses);
        result.put("count", count);
        result.put("usdToCnyRate", store.seed.getJSONObject("parcelCurrencies").getJSONObject("USD").getDoubleValue("rate"));
        result.put("isMeasuringDistance", 0);
        return Backend.ok(result);
    }

    /**
     * A stored item as the warehouse list shows it: weight in g, volume "l*w*h" cm with its cm³,
     * storage dates from the days it has been stored (it arrived at midday) and its free days; a
     * day of storage begun past them costs 0.1 RMB. Goods kept too long (overdueDays left) are
     * status 8, whose order detail shows what to do.
     */
    static JSONObject transportBean(JSONObject order, JSONObject item, JSONObject currency) {
        long now = System.currentTimeMillis();
        long arrived = now - item.getLongValue("storedDays") * DAY - DAY / 2;
        long freeUntil = arrived + item.getLongValue("freeDays") * DAY;
        JSONObject bean = new JSONObject(true);
        bean.put("itemId", item.getString("itemId"));
        bean.put("itemBarcode", item.getString("itemBarcode"));
        bean.put("goodCode", item.getString("itemBarcode"));
        bean.put("goodsName", item.getString("goodsName"));
        bean.put("skuName", item.getString("skuName"));
        bean.put("pictureUrl", picture(item));
        bean.put("realCount", String.valueOf(item.getIntValue("count")));
        bean.put("unitPrice", money(item.getDoubleValue("unitPrice"), currency));
        bean.put("weight", String.valueOf(item.getIntValue("weight")));
        String volume = item.getString("volume");
        if (volume != null && !volume.isEmpty()) {
            bean.put("volume", volume);
            bean.put("volumeWeight", String.valueOf(cubic(volume)));
        }
        bean.put("itemType", "1");
        bean.put("itemStatus", 3);
        bean.put("warehouseId", order.getIntValue("warehouseId"));
        bean.put("originArrivedTime", arrived);
        bean.put("storageFeeExpiredTime", freeUntil);
        if (now > freeUntil) {
            long days = (now - freeUntil + DAY - 1) / DAY;
            bean.put("storageFeeAccumulationStr", "Storage fee so far: " + currency.getString("symbol") + String.format("%.2f", money(days * 0.1, currency)));
        } else {
            bean.put("storageFeeCountdownStr", "Free storage for " + ((freeUntil - now) / DAY) + " more days");
        }
        if (item.getIntValue("overdueDays") > 0) {
            bean.put("itemStatus", 8);
            bean.put("isNoSubmitOrderForServiceStatus", 1);
            bean.put("overdueCountdownStr", "Overdue in " + item.getIntValue("overdueDays") + " days");
        }
        if (tags(item).contains("liquid")) {
            JSONObject tip = new JSONObject(true);
            tip.put("title", "Liquid goods");
            tip.put("tipList", List.of("Liquids can leak in transit; most routes refuse them."));
            bean.put("sensitiveProductTips", tip);
        }
        return bean;
    }

    static String picture(JSONObject item) {
        return "http://static.test-cdn.example/" + item.getString("itemBarcode") + ".jpg";
    }

    static List<String> tags(JSONObject item) {
        JSONArray tags = item.getJSONArray("tags");
        return tags == null ? List.of() : tags.toJavaList(String.class);
    }

    static long cubic(String volume) {
        long cubic = 1;
        for (String side : volume.split("\\*")) {
            cubic *= Long.parseLong(side.trim());
        }
        return cubic;
    }

    // ---- routes

    /**
     * The routes to the address's country ({addressId, itemIds}), or for an estimate to a country
     * ({areaId, itemIds}), priced for those stored goods. A route that can't take them carries
     * the reasons in limitInfo.
     */
    static Object deliveryList(Call call, Store store, String userId, boolean estimate) {
        Object json = call.json();
        if (!(json instanceof JSONObject) || ((JSONObject) json).getJSONArray("itemIds") == null) {
            return Backend.error(1, "itemIds are missing");
        }
        JSONObject request = (JSONObject) json;
        String areaId;
        if (estimate) {
            areaId = request.getString("areaId");
        } else {
            JSONObject address = findAddress(store, userId, request.getString("addressId"));
            if (address == null) {
                return Backend.error(2, "No such address");
            }
            areaId = address.getString("addressCountryId");
        }
        List<JSONObject[]> picked = new ArrayList<>();
        for (String itemId : request.getJSONArray("itemIds").toJavaList(String.class)) {
            JSONObject[] found = item(store, userId, itemId);
            if (found == null || !stored(found[1])) {
                return Backend.error(3, "Item " + itemId + " is not in the warehouse");
            }
            picked.add(found);
        }
        if (picked.isEmpty()) {
            return Backend.error(1, "No goods chosen");
        }
        JSONObject currency = currency(call, store);
        JSONObject result = new JSONObject(true);
        JSONArray list = new JSONArray();
        JSONArray routes = store.seed.getJSONObject("parcelRoutes").getJSONArray(areaId);
        for (Object route : routes == null ? new JSONArray() : routes) {
            list.add(route((JSONObject) route, areaId, picked, currency, store));
        }
        JSONArray notices = new JSONArray();
        JSONArray countryNotices = store.seed.getJSONObject("parcelCountryNotices").getJSONArray(areaId);
        for (Object notice : countryNotices == null ? new JSONArray() : countryNotices) {
            notices.add(new JSONObject(Map.of("content", notice)));
        }
        double value = goodsValue(picked);
        result.put("deliveryList", list);
        result.put("countryNoticeList", notices);
        result.put("topVip", "0");
        result.put("isPrime", 0);
        result.put("warehouseId", picked.get(0)[0].getIntValue("warehouseId"));
        result.put("totalItemPrice", value);
        result.put("totalItemPriceCurrency", money(value, currency));
        result.put("insuranceList", insuranceTips());
        result.put("hasPayAddress", false);
        return Backend.ok(result);
    }

    static double goodsValue(List<JSONObject[]> picked) {
        double value = 0;
        for (JSONObject[] one : picked) {
            value += one[1].getDoubleValue("unitPrice") * one[1].getIntValue("count");
        }
        return value;
    }

    /**
     * {real weight, volume weight} in g: the goods of a merge-weight order weigh as its first
     * one; the volume weight is cm³ / 5.
     */
    static long[] weights(List<JSONObject[]> picked) {
        long real = 0;
        long volume = 0;
        List<String> mergedOrders = new ArrayList<>();
        for (JSONObject[] one : picked) {
            if (one[0].getBooleanValue("mergeWeight")) {
                if (mergedOrders.contains(one[0].getString("orderNo"))) {
                    continue;
                }
                mergedOrders.add(one[0].getString("orderNo"));
            }
            real += one[1].getLongValue("weight");
            String size = one[1].getString("volume");
            volume += size == null || size.isEmpty() ? 0 : cubic(size) / 5;
        }
        return new long[]{real, volume};
    }

    /**
     * Freight = first 500 g + each further 500 g begun; total = freight + customs fee.
     */
    static JSONObject route(JSONObject seed, String areaId, List<JSONObject[]> picked, JSONObject currency, Store store) {
        long[] weights = weights(picked);
        long charged = seed.getBooleanValue("useVolumeWeight") ? Math.max(weights[0], weights[1]) : weights[0];
        double freight = seed.getDoubleValue("firstCost")
                + Math.ceil(Math.max(0, charged - FIRST_WEIGHT) / (double) FIRST_WEIGHT) * seed.getDoubleValue("additionalCost");
        double total = freight + seed.getDoubleValue("customsCost");
        JSONArray limits = new JSONArray();
        if (weights[0] > seed.getLongValue("maxWeight")) {
            limits.add("Weight " + weights[0] + " g is above this route's limit of " + seed.getLongValue("maxWeight") + " g");
        }
        for (String refused : seed.getJSONArray("refuses").toJavaList(String.class)) {
            for (JSONObject[] one : picked) {
                if (tags(one[1]).contains(refused) && !limits.contains("Does not take " + refused + " goods")) {
                    limits.add("Does not take " + refused + " goods");
                }
            }
        }
        String symbol = currency.getString("symbol");
        JSONObject declaration = store.seed.getJSONObject("parcelCurrencies").getJSONObject(seed.getString("declarationCurrency"));
        JSONObject route = new JSONObject(true);
        route.put("deliveryId", seed.getString("deliveryId"));
        route.put("deliveryCode", seed.getString("deliveryCode"));
        route.put("name", seed.getString("name"));
        route.put("logo", "http://static.test-cdn.example/route-" + seed.getString("deliveryCode") + ".png");
        route.put("deliveryCompanyId", seed.getString("deliveryCompanyId"));
        route.put("cycle", seed.getString("cycle"));
        route.put("table", seed.getJSONObject("table"));
        route.put("limitInfo", limits);
        route.put("areaId", Integer.parseInt(areaId));
        route.put("currencyCode", currency.getString("code"));
        route.put("currencySymbol", symbol);
        route.put("currencyCodeExchangeRate", currency.getDoubleValue("rate"));
        route.put("realWeight", String.valueOf(weights[0]));
        route.put("volumeWeight", String.valueOf(weights[1]));
        route.put("isUseVolumeWeight", seed.getBooleanValue("useVolumeWeight"));
        route.put("freightCost", freight);
        route.put("freightCostCurrency", money(freight, currency));
        route.put("customsCostCurrency", money(seed.getDoubleValue("customsCost"), currency));
        route.put("totalCost", total);
        route.put("totalCostCurrency", money(total, currency));
        double chinaFee = seed.getDoubleValue("chinaOperateFee");
        route.put("isChinaParcel", chinaFee > 0 ? 1 : 0);
        route.put("valueAddedTaxCost", chinaFee);
        route.put("valueAddedTaxCostCurrency", money(chinaFee, currency));
        JSONArray fees = new JSONArray();
        for (Object one : seed.getJSONArray("additionalFees") == null ? new JSONArray() : seed.getJSONArray("additionalFees")) {
            JSONObject fee = (JSONObject) ((JSONObject) one).clone();
            fee.put("currencyCode", currency.getString("code"));
            fee.put("currencyFee", money(fee.getDoubleValue("fee"), currency));
            fees.add(fee);
        }
        route.put("itemWeightInfo", new JSONObject(Map.of("additionalFee", fees)));
        JSONArray marks = new JSONArray();
        for (Object mark : seed.getJSONArray("marks") == null ? new JSONArray() : seed.getJSONArray("marks")) {
            marks.add(new JSONObject(Map.of("title", mark)));
        }
        route.put("deliveryMarks", marks);
        JSONArray tags = new JSONArray();
        for (Object tag : seed.getJSONArray("tags") == null ? new JSONArray() : seed.getJSONArray("tags")) {
            tags.add(new JSONObject(Map.of("tagName", tag)));
        }
        route.put("tagList", tags);
        route.put("deliveryRiskTips", seed.getJSONArray("riskTips") == null ? new JSONArray() : seed.getJSONArray("riskTips"));
        JSONObject delay = new JSONObject(true);
        delay.put("status", false);
        delay.put("isChecked", false);
        route.put("delayInsuranceInfo", delay);
        route.put("buyableInsuranceList", insurances(seed, currency));
        double taxRate = seed.getDoubleValue("taxRate");
        route.put("needTax", taxRate > 0 ? 1 : 0);
        route.put("taxRate", taxRate);
        route.put("declarationCurrency", seed.getString("declarationCurrency"));
        route.put("insuranceCurrency", seed.getString("declarationCurrency"));
        route.put("insuranceCurrencyRate", declaration.getDoubleValue("rate"));
        route.put("declaredValueSuggestion", round2(goodsValue(picked) / declaration.getDoubleValue("rate")));
        route.put("tipsTopContent", "Declare the value of the goods in " + seed.getString("declarationCurrency") + ".");
        JSONObject taxTips = new JSONObject(true);
        taxTips.put("tips", seed.getString("taxTip"));
        taxTips.put("taxationPointCurrency", 0);
        route.put("taxRiskTips", taxTips);
        if (taxRate > 0) {
            route.put("vatTips", List.of("VAT of " + (int) taxRate + "% on the declared value is paid with the freight."));
        }
        JSONArray rules = new JSONArray();
        if (seed.getJSONObject("declareRule") != null) {
            JSONObject rule = new JSONObject(true);
            rule.put("type", "DECLARED_PRICE_TIP");
            rule.put("regularList", List.of(seed.getJSONObject("declareRule")));
            rules.add(rule);
        }
        route.put("conditionRuleList", rules);
        return route;
    }

    /**
     * The delay insurance (recommendType "1", a fixed price) and the parcel insurance (a share of
     * the insured value, up to its maximum) that a route sells.
     */
    static JSONArray insurances(JSONObject seed, JSONObject currency) {
        JSONArray list = new JSONArray();
        JSONObject delay = seed.getJSONObject("delayInsurance");
        if (delay != null) {
            JSONObject bean = new JSONObject(true);
            bean.put("insuranceId", delay.getIntValue("insuranceId"));
            bean.put("insuranceName", delay.getString("insuranceName"));
            bean.put("recommendType", "1");
            bean.put("minOrderPrice", money(delay.getDoubleValue("price"), currency));
            bean.put("tip", delay.getString("tip"));
            list.add(bean);
        }
        JSONObject parcel = seed.getJSONObject("parcelInsurance");
        if (parcel != null) {
            JSONObject bean = new JSONObject(true);
            bean.put("insuranceId", parcel.getIntValue("insuranceId"));
            bean.put("insuranceName", parcel.getString("insuranceName"));
            bean.put("recommendType", "0");
            bean.put("percentage", parcel.getIntValue("percent"));
            bean.put("minPrice", money(1, currency));
            bean.put("maxPrice", money(parcel.getDoubleValue("max"), currency));
            bean.put("tip", parcel.getString("tip"));
            bean.put("isShowDialog", 1);
            list.add(bean);
        }
        return list;
    }

    static JSONArray insuranceTips() {
        JSONObject tips = new JSONObject(true);
        tips.put("insuranceId", 1);
        tips.put("equalItemPriceTip", "Insured at the goods' value.");
        tips.put("lessThanItemPriceTip", "Below the goods' value only part of a loss is paid back.");
        tips.put("moreThanItemPriceTip", "Above the goods' value the premium rises; payouts stay at the goods' value.");
        return new JSONArray(List.of(tips));
    }

    static JSONObject seedRoute(Store store, String deliveryId) {
        for (Object routes : store.seed.getJSONObject("parcelRoutes").values()) {
            for (Object route : (JSONArray) routes) {
                if (((JSONObject) route).getString("deliveryId").equals(deliveryId)) {
                    return (JSONObject) route;
                }
            }
        }
        return null;
    }

    static Object setDelivery(Call call, Store store) {
        JSONObject route = seedRoute(store, call.param("deliveryId"));
        if (route == null || !route.getString("deliveryCode").equals(call.param("deliveryCode"))) {
            return Backend.error(1, "No such route");
        }
        JSONObject result = new JSONObject(true);
        result.put("riskInfo", route.getString("riskInfo"));
        result.put("isNeedCheckTariff", route.getBooleanValue("needTariffCheck"));
        return Backend.ok(result);
    }

    /**
     * Import duty on the declared value (in the declaration currency): none up to freeUpTo, the
     * route's percent above it, refused above maxDeclare. Answered in the request's currency.
     */
    static Object checkTariff(Call call, Store store) {
        JSONObject route = null;
        for (Object routes : store.seed.getJSONObject("parcelRoutes").values()) {
            for (Object one : (JSONArray) routes) {
                if (((JSONObject) one).getString("deliveryCode").equals(call.param("deliveryCode"))) {
                    route = (JSONObject) one;
                }
            }
        }
        double value = number(call.param("declareValue"), Double.NaN);
        if (route == null || Double.isNaN(value) || value <= 0) {
            return Backend.error(1, "Route or declared value missing");
        }
        JSONObject tariff = route.getJSONObject("tariff");
        JSONObject result = new JSONObject(true);
        result.put("enableSubmit", true);
        result.put("isNeed", false);
        result.put("tariff", 0);
        result.put("tariffTips", "");
        if (tariff != null) {
            String code = route.getString("declarationCurrency");
            if (value > tariff.getDoubleValue("maxDeclare")) {
                result.put("enableSubmit", false);
                result.put("tariffTips", "Declared values above " + tariff.getIntValue("maxDeclare") + " " + code + " cannot ship on " + route.getString("name") + ".");
            } else if (value > tariff.getDoubleValue("freeUpTo")) {
                double rate = store.seed.getJSONObject("parcelCurrencies").getJSONObject(code).getDoubleValue("rate");
                result.put("isNeed", true);
                result.put("tariff", money(value * tariff.getDoubleValue("percent") / 100 * rate, currency(call, store)));
                result.put("tariffTips", "Import duty of " + tariff.getIntValue("percent") + "% is charged on values above "
                        + tariff.getIntValue("freeUpTo") + " " + code + ".");
            }
        }
        return Backend.ok(result);
    }

    /**
     * {itemIdList}: the stored goods the next parcel is made of.
     */
    static Object setItems(Call call, Store store, String userId) {
        Object json = call.json();
        JSONArray ids = json instanceof JSONObject ? ((JSONObject) json).getJSONArray("itemIdList") : null;
        if (ids == null || ids.isEmpty()) {
            return Backend.error(1, "No goods chosen");
        }
        List<String> prepared = new ArrayList<>();
        for (Object id : ids) {
            JSONObject[] found = item(store, userId, String.valueOf(id));
            if (found == null || !stored(found[1])) {
                return Backend.error(3, "Item " + id + " is not in the warehouse");
            }
            prepared.add(String.valueOf(id));
        }
        PREPARED.put(userId, prepared);
        return Backend.ok(prepared.size());
    }

    // ---- coupons, codes, the parcel

    /**
     * The user's unused coupons whose minimum charge the freight (totalPrice, RMB) reaches.
     */
    static Object coupons(Call call, Store store, String userId) {
        double freight = number(call.param("totalPrice"), Double.NaN);
        if (Double.isNaN(freight)) {
            return Backend.error(1, "Invalid freight");
        }
        JSONObject currency = currency(call, store);
        JSONArray show = new JSONArray();
        for (Object one : store.list("parcelCoupons")) {
            JSONObject coupon = (JSONObject) ((JSONObject) one).clone();
            if (freight >= coupon.getDoubleValue("MinCharge") && !usedCoupons(store, userId).contains(coupon.getString("CouponNo"))) {
                coupon.put("CurrencySymbol", currency.getString("symbol"));
                coupon.put("DiscountMoneyCurrency", money(coupon.getDoubleValue("DiscountMoney"), currency));
                show.add(coupon);
            }
        }
        return Backend.ok(new JSONObject(Map.of("ShowCoupon", show)));
    }

    static JSONArray usedCoupons(Store store, String userId) {
        JSONObject user = store.userById(userId);
        if (user.getJSONArray("usedParcelCoupons") == null) {
            user.put("usedParcelCoupons", new JSONArray());
        }
        return user.getJSONArray("usedParcelCoupons");
    }

    /**
     * Type "1" keeps that share of the freight, type "2" takes a fixed amount (answered in the
     * request's currency).
     */
    static Object discount(Call call, Store store) {
        for (Object one : store.list("parcelDiscountCodes")) {
            JSONObject code = (JSONObject) one;
            if (code.getString("code").equalsIgnoreCase(String.valueOf(call.param("code")).trim())) {
                JSONObject result = new JSONObject(true);
                result.put("code", code.getString("code"));
                result.put("type", code.getString("type"));
                result.put("discount", "1".equals(code.getString("type")) ? code.getDoubleValue("discount")
                        : money(code.getDoubleValue("rmb"), currency(call, store)));
                return Backend.ok(result);
            }
        }
        return Backend.error(2, "This discount code is not valid");
    }

    /**
     * A parcel of the prepared goods: the route must take them to the address's country, the
     * points (whole hundreds) and the coupon must be the user's. The goods leave the warehouse.
     * The amount (packageAmount, RMB, less a discount code's saving on the freight, which the app
     * leaves to the server) opens a trade for the cashier; a route that reviews its parcels first
     * answers 50012 with the parcel instead.
     */
    static Object addPackage(Call call, Store store, String userId) {
        Object json = call.json();
        if (!(json instanceof JSONObject)) {
            return Backend.error(1, "The request is not JSON");
        }
        JSONObject request = (JSONObject) json;
        JSONObject address = findAddress(store, userId, request.getString("addressId"));
        JSONArray itemIds = request.getJSONArray("packageItems");
        List<String> prepared = PREPARED.getOrDefault(userId, List.of());
        if (address == null || itemIds == null || itemIds.isEmpty()) {
            return Backend.error(2, "Address or goods missing");
        }
        List<JSONObject[]> picked = new ArrayList<>();
        for (String itemId : itemIds.toJavaList(String.class)) {
            JSONObject[] found = item(store, userId, itemId);
            if (found == null || !stored(found[1]) || !prepared.contains(itemId)) {
                return Backend.error(3, "Item " + itemId + " is not prepared for a parcel");
            }
            picked.add(found);
        }
        JSONObject seed = seedRoute(store, request.getString("deliveryId"));
        JSONArray countryRoutes = store.seed.getJSONObject("parcelRoutes").getJSONArray(address.getString("addressCountryId"));
        if (seed == null || countryRoutes == null || !countryRoutes.contains(seed)) {
            return Backend.error(4, "This route does not go to the address's country");
        }
        JSONObject route = route(seed, address.getString("addressCountryId"), picked, currency(call, store), store);
        if (!route.getJSONArray("limitInfo").isEmpty()) {
            return Backend.error(5, route.getString("name") + " can't take these goods: " + route.getJSONArray("limitInfo").getString(0));
        }
        double amount = number(request.getString("packageAmount"), Double.NaN);
        double points = number(request.getString("pkgUsePoint"), 0);
        JSONObject user = store.userById(userId);
        if (Double.isNaN(amount) || amount < 0 || Double.isNaN(points) || points < 0 || points % 100 != 0
                || points > user.getIntValue("points")) {
            return Backend.error(6, "Invalid amount or points");
        }
        String code = request.getString("discountCode");
        if (code != null && !code.isEmpty()) {
            JSONObject discount = (JSONObject) store.list("parcelDiscountCodes").stream()
                    .filter(one -> code.equalsIgnoreCase(((JSONObject) one).getString("code"))).findFirst().orElse(null);
            if (discount == null) {
                return Backend.error(8, "This discount code is not valid");
            }
            double freight = route.getDoubleValue("freightCost");
            amount -= "1".equals(discount.getString("type")) ? freight * (1 - discount.getDoubleValue("discount"))
                    : Math.min(discount.getDoubleValue("rmb"), freight);
        }
        String couponNo = request.getString("couponNo");
        if (couponNo != null && !couponNo.isEmpty()) {
            if (usedCoupons(store, userId).contains(couponNo) || store.list("parcelCoupons").stream()
                    .noneMatch(one -> couponNo.equals(((JSONObject) one).getString("CouponNo")))) {
                return Backend.error(7, "This coupon can't be used");
            }
            usedCoupons(store, userId).add(couponNo);
        }
        user.put("points", user.getIntValue("points") - (int) points);
        JSONObject pack = new JSONObject(true);
        pack.put("userId", userId);
        pack.put("packageId", Integer.parseInt(store.nextNo("")) + 8000);
        pack.put("packageNo", "PK" + pack.getIntValue("packageId"));
        pack.put("status", seed.getBooleanValue("reviewFirst") ? "reviewing" : "unpaid");
        pack.put("deliveryId", seed.getString("deliveryId"));
        pack.put("addressId", address.getString("addressId"));
        pack.put("amount", amount);
        pack.put("points", (int) points);
        pack.put("couponNo", couponNo);
        pack.put("remark", request.getString("packageRemark"));
        pack.put("declared", request.getString("totalDeclaration"));
        JSONArray items = new JSONArray();
        for (JSONObject[] one : picked) {
            one[1].put("status", "packed");
            one[1].put("packageNo", pack.getString("packageNo"));
            items.add(one[1]);
        }
        pack.put("items", items);
        store.list("parcelPackages").add(pack);
        PREPARED.remove(userId);
        JSONObject info = new JSONObject(true);
        info.put("packageId", pack.getIntValue("packageId"));
        info.put("packageNo", pack.getString("packageNo"));
        JSONObject result = new JSONObject(true);
        result.put("pkgInfo", info);
        if ("reviewing".equals(pack.getString("status"))) {
            JSONObject answer = Backend.error(50012, "The parcel waits for a review of its goods");
            answer.put("data", result);
            return answer;
        }
        pack.put("tradeNo", store.newTrade(userId, "package", round2(amount), pack.getString("packageNo")));
        result.put("tradeNumber", pack.getString("tradeNo"));
        return Backend.ok(result);
    }

    static JSONObject findPackage(Call call, Store store, String userId) {
        return findPackage(store, userId, call.param("packageId"), call.param("packageNo"));
    }

    /** The user's parcel of that id or number (either may be null). */
    static JSONObject findPackage(Store store, String userId, String packageId, String packageNo) {
        for (Object one : mine(store.list("parcelPackages"), userId)) {
            JSONObject pack = (JSONObject) one;
            if (pack.getString("packageId").equals(packageId) || pack.getString("packageNo").equals(packageNo)) {
                return pack;
            }
        }
        return null;
    }

    /**
     * An unpaid parcel counts as paid once the cashier has paid its trade.
     */
    static String status(Store store, JSONObject pack) {
        JSONObject trade = pack.getString("tradeNo") == null ? null : store.trades.get(pack.getString("tradeNo"));
        return "unpaid".equals(pack.getString("status")) && trade != null && trade.getBooleanValue("paid") ? "paid" : pack.getString("status");
    }

    /** Whether the parcel has been paid: it is packed, shipped or received. */
    static boolean paid(Store store, JSONObject pack) {
        return Set.of("paid", "shipped", "received").contains(status(store, pack));
    }

    static Object payResult(Call call, Store store, String userId) {
        JSONObject pack = findPackage(call, store, userId);
        if (pack == null) {
            return Backend.error(1, "No such parcel");
        }
        JSONObject route = seedRoute(store, pack.getString("deliveryId"));
        JSONObject info = new JSONObject(true);
        info.put("packageId", pack.getIntValue("packageId"));
        info.put("packageNo", pack.getString("packageNo"));
        info.put("deliveryId", route.getIntValue("deliveryId"));
        info.put("deliveryName", route.getString("name"));
        info.put("destinationCountry", findAddress(store, userId, pack.getString("addressId")).getString("addressCountry"));
        info.put("minTimeInTransit", route.getString("minDays"));
        info.put("maxTimeInTransit", route.getString("maxDays"));
        return Backend.ok(new JSONObject(Map.of("packageInfo", info)));
    }

    /**
     * The parcel with its goods and the operations its status allows: 503 pay, 500 cancel, 504
     * tracking, 501 confirm receipt, 505 after-sale, 506/507 advisory; and by its customs
     * clearance: 508 apply, 509 applied, 510 the customs document (salesInvoice, with who requested it).
     */
    static Object packageInfo(Call call, Store store, String userId) {
        JSONObject pack = findPackage(call, store, userId);
        if (pack == null) {
            return Backend.error(1, "No such parcel");
        }
        JSONObject currency = currency(call, store);
        JSONObject route = seedRoute(store, pack.getString("deliveryId"));
        JSONObject address = findAddress(store, userId, pack.getString("addressId"));
        String status = status(store, pack);
        JSONObject bean = new JSONObject(true);
        bean.put("PackageId", pack.getIntValue("packageId"));
        bean.put("PackageNo", pack.getString("packageNo"));
        bean.put("PackageStatus", Map.of("unpaid", "Awaiting payment", "paid", "Paid, being packed", "reviewing", "Goods under review",
                "shipped", "Shipped", "received", "Received", "cancelled", "Cancelled").get(status));
        bean.put("DeliveryName", route.getString("name"));
        bean.put("deliveryCompanyId", route.getString("deliveryCompanyId"));
        bean.put("DeliveryCycle", route.getString("cycle"));
        bean.put("ExpressNo", pack.getString("expressNo"));
        bean.put("Consignee", address.getString("addressLastName") + " " + address.getString("addressName"));
        bean.put("Phone", address.getString("addressPhone"));
        bean.put("Address", address.getString("addressCountry") + " " + address.getString("addressCity") + " " + address.getString("addressStreet"));
        bean.put("currencySymbol", currency.getString("symbol"));
        bean.put("PackagePrice", String.format("%.2f", money(pack.getDoubleValue("amount"), currency)));
        bean.put("PackageRemark", pack.getString("remark"));
        bean.put("canBuyInsurance", "false");
        bean.put("SalesInvoice", pack.getString("salesInvoice"));
        bean.put("InvoiceCreator", pack.getString("invoiceCreator"));
        bean.put("RewardGoodsSpu", pack.getString("rewardGoodsSpu"));
        JSONArray items = new JSONArray();
        for (Object one : pack.getJSONArray("items")) {
            JSONObject item = (JSONObject) one;
            JSONObject goods = new JSONObject(true);
            goods.put("GoodsPic", picture(item));
            goods.put("GoodsName", item.getString("goodsName"));
            goods.put("Property", item.getString("skuName"));
            goods.put("RealCount", item.getIntValue("count"));
            goods.put("ItemBarcode", item.getString("itemBarcode"));
            items.add(goods);
        }
        bean.put("Items", items);
        JSONArray ops = new JSONArray();
        Map<String, int[]> codes = Map.of("unpaid", new int[]{503, 500, 506}, "paid", new int[]{506}, "reviewing", new int[]{500, 506},
                "shipped", new int[]{504, 501, 505, 507}, "received", new int[]{505, 507}, "cancelled", new int[0]);
        Map<Integer, String> names = Map.of(503, "Pay", 500, "Cancel parcel", 506, "Ask an advisor", 504, "Track parcel",
                501, "Confirm receipt", 505, "After-sale", 507, "Goods feedback", 508, "Customs clearance",
                509, "Customs document in preparation", 510, "Customs document");
        List<Integer> shown = new ArrayList<>();
        Arrays.stream(codes.get(status)).forEach(shown::add);
        if (!"cancelled".equals(status) && pack.getString("clearance") != null) {
            shown.add("needed".equals(pack.getString("clearance")) ? 508 : 509);
        }
        if (pack.getString("salesInvoice") != null) {
            shown.add(510);
        }
        for (int code : shown) {
            JSONObject op = new JSONObject(true);
            op.put("Code", code);
            op.put("Name", names.get(code));
            ops.add(op);
        }
        bean.put("OpList", ops);
        return Backend.ok(bean);
    }

    /**
     * The trade of an unpaid parcel, opened again when there is none.
     */
    static Object payPackage(Call call, Store store, String userId) {
        JSONObject pack = findPackage(call, store, userId);
        if (pack == null || !"unpaid".equals(status(store, pack))) {
            return Backend.error(1, "This parcel has nothing to pay");
        }
        if (pack.getString("tradeNo") == null || !store.trades.containsKey(pack.getString("tradeNo"))) {
            pack.put("tradeNo", store.newTrade(userId, "package", pack.getDoubleValue("amount"), pack.getString("packageNo")));
        }
        return Backend.ok(pack.getString("tradeNo"));
    }

    /**
     * An unpaid or reviewed parcel: its goods go back to the warehouse, its points and coupon
     * back to the user, its trade is withdrawn.
     */
    static Object cancelPackage(Call call, Store store, String userId) {
        JSONObject pack = findPackage(call, store, userId);
        String status = pack == null ? null : status(store, pack);
        if (!"unpaid".equals(status) && !"reviewing".equals(status)) {
            return Backend.error(1, "This parcel can't be cancelled");
        }
        pack.put("status", "cancelled");
        for (Object item : pack.getJSONArray("items")) {
            ((JSONObject) item).remove("status");
            ((JSONObject) item).remove("packageNo");
        }
        JSONObject user = store.userById(userId);
        user.put("points", user.getIntValue("points") + pack.getIntValue("points"));
        usedCoupons(store, userId).remove(pack.getString("couponNo"));
        if (pack.getString("tradeNo") != null) {
            store.trades.remove(pack.getString("tradeNo"));
        }
        return Backend.ok("cancelled");
    }

    /**
     * Signing for a shipped parcel, with its rating (evaluate: {content, star 1-5}).
     */
    static Object receivePackage(Call call, Store store, String userId) {
        JSONObject pack = findPackage(call, store, userId);
        if (pack == null || !userId.equals(call.param("userId")) || !"shipped".equals(status(store, pack))) {
            return Backend.error(1, "This parcel can't be signed for");
        }
        JSONObject evaluate;
        try {
            evaluate = JSON.parseObject(call.param("evaluate"));
        } catch (Exception e) {
            evaluate = null;
        }
        if (evaluate == null || evaluate.getIntValue("star") < 1 || evaluate.getIntValue("star") > 5) {
            return Backend.error(2, "Please rate the parcel");
        }
        pack.put("status", "received");
        pack.put("evaluate", evaluate);
        return Backend.ok("received");
    }

    // ---- the expert packing service

    static double expertRmb(Store store, long count) {
        JSONObject price = store.seed.getJSONObject("expertServicePrice");
        return price.getDoubleValue("base") + price.getDoubleValue("perItem") * count;
    }

    static Object expertPrice(Call call, Store store) {
        Integer count = call.intParam("count", 0);
        if (count == null || count < 1) {
            return Backend.error(1, "Invalid count");
        }
        JSONObject currency = currency(call, store);
        JSONObject result = new JSONObject(true);
        result.put("sellPrice", money(expertRmb(store, count), currency));
        result.put("currencySymbol", currency.getString("symbol"));
        return Backend.ok(result);
    }

    /**
     * The packing request for the user's stored goods (itemBarcodes) at the price of their count;
     * its fee opens a trade.
     */
    static Object expertSubmit(Call call, Store store, String userId) {
        Object json = call.json();
        JSONObject request = json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        JSONArray barcodes = request.getJSONArray("itemBarcodes");
        if (barcodes == null || barcodes.isEmpty() || number(request.getString("declareAmount"), 0) <= 0
                || !List.of("1", "2", "3").contains(request.getString("sendPlan")) || request.getString("packagePlan") == null) {
            return Backend.error(1, "Goods, declared value, send plan and packing plan are needed");
        }
        for (Object barcode : barcodes) {
            boolean found = false;
            for (Object order : mine(store.list("parcelOrders"), userId)) {
                for (Object item : ((JSONObject) order).getJSONArray("items")) {
                    found |= barcode.equals(((JSONObject) item).getString("itemBarcode")) && stored((JSONObject) item);
                }
            }
            if (!found) {
                return Backend.error(3, "Item " + barcode + " is not in the warehouse");
            }
        }
        double rmb = expertRmb(store, barcodes.size());
        if (Math.abs(number(request.getString("price"), -1) - money(rmb, currency(call, store))) > 0.005) {
            return Backend.error(4, "The price has changed, please reload");
        }
        String serviceNo = store.nextNo("ES");
        request.put("serviceNo", serviceNo);
        request.put("userId", userId);
        store.list("parcelExpertServices").add(request);
        JSONObject result = new JSONObject(true);
        result.put("tradeNumber", store.newTrade(userId, "expert", rmb, serviceNo));
        return Backend.ok(result);
    }

    // ---- customs clearance and price differences

    /**
     * The clearance application of a parcel that needs one (PackageApplyClearanceReqBean:
     * packageNo, content, pictureList): content is needed, and each picture must have been put
     * into the object storage. The parcel's clearance is then "applied".
     */
    static Object applyClearance(Call call, Store store, String userId) {
        JSONObject request = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONObject pack = findPackage(store, userId, null, request.getString("packageNo"));
        if (pack == null || !"needed".equals(pack.getString("clearance"))) {
            return Backend.error(1, "This parcel needs no customs clearance");
        }
        if (request.getString("content") == null || request.getString("content").trim().isEmpty()) {
            return Backend.error(2, "Please describe the goods for the customs");
        }
        JSONArray pictures = request.getJSONArray("pictureList") == null ? new JSONArray() : request.getJSONArray("pictureList");
        for (Object picture : pictures) {
            if (!store.files.containsKey(URI.create(String.valueOf(picture)).getPath())) {
                return Backend.error(3, "A picture was not uploaded");
            }
        }
        pack.put("clearance", "applied");
        pack.put("clearanceContent", request.getString("content").trim());
        pack.put("clearancePictures", pictures);
        return Backend.ok("applied");
    }

    /**
     * A parcel owes its price difference (supplement, RMB) until the trade opened for it is paid.
     */
    static boolean owesSupplement(Store store, JSONObject pack) {
        JSONObject trade = pack.getString("supplementTradeNo") == null ? null : store.trades.get(pack.getString("supplementTradeNo"));
        return pack.getDoubleValue("supplement") > 0 && !"cancelled".equals(pack.getString("status")) && (trade == null || !trade.getBooleanValue("paid"));
    }

    /**
     * The parcels that owe a price difference, with their goods, the total owed and the credit up
     * to which parcels may owe while new ones ship (supplementCredit).
     */
    static Object supplementList(Call call, Store store, String userId) {
        JSONObject currency = currency(call, store);
        double owed = 0;
        JSONArray list = new JSONArray();
        for (Object one : mine(store.list("parcelPackages"), userId)) {
            JSONObject pack = (JSONObject) one;
            if (!owesSupplement(store, pack)) {
                continue;
            }
            owed += pack.getDoubleValue("supplement");
            JSONObject info = new JSONObject(true);
            info.put("packageId", pack.getLongValue("packageId"));
            info.put("packageNo", pack.getString("packageNo"));
            info.put("deliveryName", seedRoute(store, pack.getString("deliveryId")).getString("name"));
            info.put("currencySymbol", currency.getString("symbol"));
            JSONArray items = new JSONArray();
            for (Object item : pack.getJSONArray("items")) {
                JSONObject goods = new JSONObject(true);
                goods.put("goodsName", ((JSONObject) item).getString("goodsName"));
                goods.put("itemBarcode", ((JSONObject) item).getString("itemBarcode"));
                goods.put("count", ((JSONObject) item).getIntValue("count"));
                items.add(goods);
            }
            JSONObject row = new JSONObject(true);
            row.put("packageId", pack.getLongValue("packageId"));
            row.put("packageNo", pack.getString("packageNo"));
            row.put("packageInfo", info);
            row.put("supplementRecord", Map.of("deltaPrice", money(pack.getDoubleValue("supplement"), currency)));
            row.put("orderItems", items);
            list.add(row);
        }
        JSONObject result = new JSONObject(true);
        result.put("credit", String.format("%.2f", money(store.seed.getDoubleValue("supplementCredit"), currency)));
        result.put("currencySymbol", currency.getString("symbol"));
        result.put("supplementMoney", String.format("%.2f", money(owed, currency)));
        result.put("listResult", list);
        return Backend.ok(result);
    }

    /**
     * One parcel's price difference, in the V1 shape {Code 10000, Data} (SupplementDataResBean).
     */
    static Object supplementDetail(Call call, Store store, String userId) {
        JSONObject pack = findPackage(call, store, userId);
        JSONObject answer = new JSONObject(true);
        if (pack == null || !owesSupplement(store, pack)) {
            answer.put("Code", 10001);
            return answer;
        }
        JSONObject currency = currency(call, store);
        JSONObject data = new JSONObject(true);
        data.put("OrderPkgId", pack.getString("packageId"));
        data.put("OrderPkgNo", pack.getString("packageNo"));
        data.put("OrderPkgType", 2);
        data.put("StatusName", pack.getString("supplementReason"));
        data.put("PostSupPrice", money(pack.getDoubleValue("supplement"), currency));
        data.put("currencySymbol", currency.getString("symbol"));
        JSONArray items = new JSONArray();
        for (Object one : pack.getJSONArray("items")) {
            JSONObject item = (JSONObject) one;
            JSONObject goods = new JSONObject(true);
            goods.put("ItemId", item.getString("itemId"));
            goods.put("ItemBarcode", item.getString("itemBarcode"));
            goods.put("GoodsName", item.getString("goodsName"));
            goods.put("GoodsPic", picture(item));
            goods.put("Property", item.getString("skuName"));
            goods.put("RealCount", String.valueOf(item.getIntValue("count")));
            goods.put("UnitPrice", money(item.getDoubleValue("unitPrice"), currency));
            items.add(goods);
        }
        data.put("Items", items);
        answer.put("Code", 10000);
        answer.put("Data", data);
        return answer;
    }

    /**
     * One trade for the price differences of the parcels named (packageNos, comma separated), all
     * owed by the user (SupplementResBean).
     */
    static Object paySupplement(Call call, Store store, String userId) {
        List<JSONObject> packs = new ArrayList<>();
        double rmb = 0;
        for (String packageNo : String.valueOf(call.param("packageNos")).split(",")) {
            JSONObject pack = findPackage(store, userId, null, packageNo.trim());
            if (pack == null || !owesSupplement(store, pack)) {
                return Backend.error(1, "Parcel " + packageNo + " owes no price difference");
            }
            packs.add(pack);
            rmb += pack.getDoubleValue("supplement");
        }
        String tradeNo = store.newTrade(userId, "supplement", rmb, call.param("packageNos"));
        packs.forEach(pack -> pack.put("supplementTradeNo", tradeNo));
        JSONObject currency = currency(call, store);
        JSONObject result = new JSONObject(true);
        result.put("tradeNumber", tradeNo);
        result.put("currencyCode", currency.getString("code"));
        result.put("orderState", "Awaiting payment");
        result.put("rate", currency.getDoubleValue("rate"));
        return Backend.ok(result);
    }
}
