/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The promoter union (seed-union.json): a promoter's info, level and experience, tasks, invite
 * code, bank card, withdrawals and shop; the rewards (balance entries, and the goods, freight and
 * invite rewards with their settlement) and the goods a promoter can share (unionDistributeGoods,
 * whose reward is the price times its rate).
 */
public class UnionRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/union/user/info", call -> Store.signedIn(call, userId -> Backend.ok(info(store, userId))));
        routes.put("/gateway/union/integrals/detail", call -> promoter(call, store, p -> Backend.ok(tasks(store, p))));
        routes.put("/gateway/union/integrals/type", call -> promoter(call, store, p -> reportTask(call, store, p)));
        routes.put("/gateway/union/promotion-code", call -> promoter(call, store, p -> changeCode(call, store, p)));
        routes.put("/gateway/union/spreader/open", call -> Store.signedIn(call, userId -> openSpreader(call, store, userId)));
        routes.put("/gateway/union/user/level", call -> promoter(call, store, p -> Backend.ok(level(store, p))));
        routes.put("/gateway/union/experience/record", call -> promoter(call, store, p -> records(call, list(p, "records"), "list")));
        routes.put("/gateway/union/reward/record", call -> promoter(call, store, p -> records(call, list(p, "rewardRecords"), "list")));
        routes.put("/gateway/union/reward/goods", call -> promoter(call, store, p -> records(call, granted(list(p, "goodsRewards")), "orderList")));
        routes.put("/gateway/union/reward/freight", call -> promoter(call, store, p -> records(call, granted(list(p, "freightRewards")), "orderList")));
        routes.put("/gateway/union/reward/promotion", call -> promoter(call, store, p -> records(call, granted(list(p, "promotionRewards")), "orderList")));
        routes.put("/gateway/union/withdraw/record", call -> promoter(call, store, p -> records(call, withdrawRecords(p), "list")));
        routes.put("/gateway/union/distribute/goods", call -> promoter(call, store, p -> distributeGoods(call, store, p)));
        routes.put("/gateway/union/bank/cn-name", call -> bankName(call, store));
        routes.put("/gateway/union/bank/cn", call -> promoter(call, store, p -> saveCnBank(call, store, p)));
        routes.put("/gateway/union/bank/en", call -> promoter(call, store, p -> saveEnBank(call, store, p)));
        routes.put("/gateway/union/withdraw", call -> promoter(call, store, p -> withdraw(call, store, p)));
        routes.put("/gateway/union/user/name", call -> Store.signedIn(call, userId -> saveNames(call, store, userId)));
        routes.put("/gateway/daigou/shop/goods", call -> promoter(call, store, p -> shopGoods(store, p)));
        routes.put("/gateway/daigou/shop/open", call -> promoter(call, store, p -> openShop(store, p)));
    }

    interface Action {
        Object run(JSONObject promoter);
    }

    static Object promoter(Call call, Store store, Action action) {
        return Store.signedIn(call, userId -> {
            JSONObject promoter = find(store, userId);
            return promoter == null ? Backend.error(20001, "You are not a promoter yet") : action.run(promoter);
        });
    }

    static JSONObject find(Store store, String userId) {
        for (Object p : store.list("unionPromoters")) {
            if (userId.equals(((JSONObject) p).getString("userId"))) {
                return (JSONObject) p;
            }
        }
        return null;
    }

    /**
     * The user's union info; distributionUser only for a promoter.
     */
    static JSONObject info(Store store, String userId) {
        JSONObject user = store.userById(userId);
        JSONObject p = find(store, userId);
        JSONObject info = new JSONObject(true);
        info.put("userName", user.getString("userName"));
        info.put("alreadyApplied", p == null ? 0 : 1);
        if (p == null) {
            return info;
        }
        info.put("avatar", p.getString("avatar"));
        info.put("applyType", p.getIntValue("applyType"));
        for (String name : new String[]{"cnFamilyName", "cnName", "enFamilyName", "enName", "restrict"}) {
            info.put(name, p.getString(name));
        }
        JSONObject level = level(store, p).getJSONObject("distributionUser");
        JSONObject distributionUser = new JSONObject(true);
        distributionUser.put("userId", Integer.parseInt(userId));
        distributionUser.put("userName", user.getString("userName"));
        distributionUser.put("memberLevel", level.getIntValue("memberLevel"));
        for (String name : new String[]{"balance", "blockedBalance", "lastMonthSettlement", "thisMonthEstimate", "thisMonthSettlement"}) {
            distributionUser.put(name, p.getDoubleValue(name));
        }
        distributionUser.put("nextIntegralValue", level.getIntValue("integralValue") + level.getIntValue("nextIntegralValue"));
        distributionUser.put("nextIntegralDiff", level.getIntValue("nextIntegralValue"));
        distributionUser.put("hasWithdrawsApply", p.getJSONArray("withdrawals").isEmpty() ? 0 : 1);
        distributionUser.put("trackId", p.getString("trackId"));
        distributionUser.put("createTime", p.getLongValue("createTime"));
        info.put("distributionUser", distributionUser);
        JSONObject bank = p.getJSONObject("bank");
        if (bank != null) {
            JSONObject withdraws = new JSONObject(true);
            withdraws.put("bankName", bank.getString("bankName"));
            withdraws.put("bankAccount", bank.getString("bankAccount"));
            withdraws.put("userName", holder(p));
            withdraws.put("transLowAmount", store.seed.getDoubleValue("unionWithdrawLow"));
            withdraws.put("createTime", bank.getLongValue("createTime"));
            info.put("withdrawsInfo", withdraws);
        }
        return info;
    }

    static String holder(JSONObject p) {
        String cn = p.getString("cnFamilyName") + p.getString("cnName");
        return cn.isEmpty() ? (p.getString("enName") + " " + p.getString("enFamilyName")).trim() : cn;
    }

    /**
     * The level reached by the experience, what is still missing to the next level and the level
     * table.
     */
    static JSONObject level(Store store, JSONObject p) {
        JSONArray levels = store.list("unionLevels");
        int value = p.getIntValue("integralValue");
        int reached = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (levels.getJSONObject(i).getIntValue("integralValue") <= value) {
                reached = i;
            }
        }
        JSONObject current = levels.getJSONObject(reached);
        JSONObject next = levels.getJSONObject(Math.min(reached + 1, levels.size() - 1));
        JSONObject user = new JSONObject(true);
        user.put("userName", store.userById(p.getString("userId")).getString("userName"));
        user.put("avatar", p.getString("avatar"));
        user.put("memberLevel", reached + 1);
        user.put("integralValue", value);
        user.put("nextIntegralValue", Math.max(0, next.getIntValue("integralValue") - value));
        user.put("balance", p.getDoubleValue("balance"));
        user.put("commissionRatio", current.getString("commissionRatio"));
        user.put("lastMembershipIntegral", current.getIntValue("integralValue"));
        JSONObject answer = new JSONObject(true);
        answer.put("distributionUser", user);
        answer.put("levelList", levels);
        return answer;
    }

    /**
     * Novice tasks (type 1) are done once; daily tasks (type 2) are done for today. Details,
     * bank card and first withdrawal are done by doing them.
     */
    static JSONArray tasks(Store store, JSONObject p) {
        JSONArray tasks = new JSONArray();
        for (Object t : store.list("unionTasks")) {
            JSONObject task = (JSONObject) ((JSONObject) t).clone();
            task.put("completed", isDone(p, task));
            tasks.add(task);
        }
        return tasks;
    }

    static boolean isDone(JSONObject p, JSONObject task) {
        switch (task.getIntValue("integralType")) {
            case 12:
                return !holder(p).isEmpty();
            case 13:
                return p.getJSONObject("bank") != null;
            case 14:
                return !p.getJSONArray("withdrawals").isEmpty();
            default:
                String day = p.getJSONObject("tasksDone").getString(task.getString("integralType"));
                return day != null && ("1".equals(task.getString("type")) || LocalDate.now().toString().equals(day));
        }
    }

    /**
     * A task reported done earns its experience once (novice) or once a day (daily).
     */
    static Object reportTask(Call call, Store store, JSONObject p) {
        for (Object t : store.list("unionTasks")) {
            JSONObject task = (JSONObject) t;
            if (task.getString("integralType").equals(call.param("integralType"))) {
                if (!isDone(p, task)) {
                    p.getJSONObject("tasksDone").put(task.getString("integralType"), LocalDate.now().toString());
                    addExperience(p, task.getIntValue("value"), task.getString("name"));
                }
                return Backend.ok("ok");
            }
        }
        return Backend.error(20002, "No such task");
    }

    static void addExperience(JSONObject p, int value, String text) {
        p.put("integralValue", p.getIntValue("integralValue") + value);
        JSONObject record = new JSONObject(true);
        record.put("startDate", System.currentTimeMillis());
        record.put("integralTypeText", text);
        record.put("integralValue", value);
        record.put("type", "1");
        record.put("remark", "");
        p.getJSONArray("records").add(record);
    }

    /**
     * Answers {state, msg}: 4 to 16 letters or digits that no other promoter uses.
     */
    static Object changeCode(Call call, Store store, JSONObject p) {
        String code = call.param("code") == null ? "" : call.param("code").trim();
        if (!code.matches("[A-Za-z0-9]{4,16}")) {
            return Backend.error(20003, "An invite code has 4 to 16 letters or digits");
        }
        for (Object other : store.list("unionPromoters")) {
            if (other != p && code.equalsIgnoreCase(((JSONObject) other).getString("trackId"))) {
                return Backend.error(20004, "This invite code is taken, please try another");
            }
        }
        p.put("trackId", code);
        return Backend.ok(code);
    }

    /**
     * Joining with a paid order of the user whose kind allows joining (as the cashier's order info
     * decides) makes the user a promoter at the first level.
     */
    static Object openSpreader(Call call, Store store, String userId) {
        if (call.param("orderNo") == null || call.param("orderNo").isEmpty()) {
            return Backend.error(20005, "Missing order number");
        }
        JSONObject trade = PayRoutes.orderTrade(store, userId, call.param("orderNo"));
        if (trade == null || !trade.getBooleanValue("paid") || !PayRoutes.joinable(store, trade)) {
            return Backend.error(20014, "Only a paid shopping or parcel order of yours opens the union");
        }
        if (find(store, userId) == null) {
            store.list("unionPromoters").add(newPromoter(store, userId));
        }
        return Backend.ok("ok");
    }

    static JSONObject newPromoter(Store store, String userId) {
        JSONObject p = new JSONObject(true);
        p.put("userId", userId);
        p.put("avatar", "");
        p.put("applyType", 1);
        for (String name : new String[]{"cnFamilyName", "cnName", "enFamilyName", "enName"}) {
            p.put(name, "");
        }
        for (String name : new String[]{"balance", "blockedBalance", "lastMonthSettlement", "thisMonthEstimate", "thisMonthSettlement"}) {
            p.put(name, 0);
        }
        p.put("integralValue", 0);
        p.put("trackId", store.nextNo("P"));
        p.put("createTime", System.currentTimeMillis());
        p.put("tasksDone", new JSONObject());
        p.put("withdrawals", new JSONArray());
        p.put("shopGoods", new JSONArray());
        p.put("records", new JSONArray());
        return p;
    }

    /**
     * The promoter's list under that key, made when missing.
     */
    static JSONArray list(JSONObject p, String key) {
        if (p.getJSONArray(key) == null) {
            p.put(key, new JSONArray());
        }
        return p.getJSONArray(key);
    }

    /**
     * Newest first, one page, under the key given.
     */
    static Object records(Call call, JSONArray all, String key) {
        Integer page = call.intParam("currPage", 1);
        Integer size = call.intParam("pageSize", 20);
        if (page == null || size == null || page < 1 || size < 1) {
            return Backend.error(1, "Invalid page");
        }
        JSONArray list = new JSONArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
            list.add(all.get(i));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("currPage", page);
        answer.put("pageSize", size);
        answer.put("totalCount", all.size());
        answer.put("totalPage", (all.size() + size - 1) / size);
        answer.put(key, list);
        return Backend.ok(answer);
    }

    /**
     * Reward rows with the name of their settlement: -1 can't be settled, 0 waits, 1 is credited.
     */
    static JSONArray granted(JSONArray rewards) {
        JSONArray rows = new JSONArray();
        for (Object r : rewards) {
            JSONObject row = (JSONObject) ((JSONObject) r).clone();
            int grant = row.getIntValue("isGrant");
            row.put("grantStatusName", grant < 0 ? "Not settleable" : grant == 0 ? "To be settled" : "Credited");
            rows.add(row);
        }
        return rows;
    }

    /**
     * The withdrawals as applied for; each waits for review (transStatus 0).
     */
    static JSONArray withdrawRecords(JSONObject p) {
        JSONArray rows = new JSONArray();
        for (Object w : p.getJSONArray("withdrawals")) {
            JSONObject withdrawal = (JSONObject) w;
            JSONObject row = new JSONObject(true);
            row.put("amount", withdrawal.getDoubleValue("amount"));
            row.put("applyTime", withdrawal.getLongValue("createTime"));
            row.put("bankName", withdrawal.getString("bankName"));
            row.put("bankAccount", withdrawal.getString("bankAccount"));
            row.put("userName", holder(p));
            row.put("desc", "");
            row.put("transTime", 0);
            row.put("transStatus", 0);
            row.put("statusName", "Under review");
            rows.add(row);
        }
        return rows;
    }

    /**
     * The body is UnionDistrubuteGoodsListReqBean: a page of the goods within the price range,
     * sorted by reward rate or by price (asc or desc), with the promoter's invite code.
     */
    static Object distributeGoods(Call call, Store store, JSONObject p) {
        Object json = call.json();
        if (!(json instanceof JSONObject)) {
            return Backend.error(1, "The request is not JSON");
        }
        JSONObject req = (JSONObject) json;
        double from;
        double to;
        try {
            from = req.getString("startCost") == null || req.getString("startCost").isEmpty() ? 0 : Double.parseDouble(req.getString("startCost"));
            to = req.getString("endCost") == null || req.getString("endCost").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(req.getString("endCost"));
        } catch (NumberFormatException e) {
            return Backend.error(20014, "Enter prices as numbers");
        }
        List<JSONObject> goods = new ArrayList<>();
        for (Object g : store.list("unionDistributeGoods")) {
            JSONObject one = (JSONObject) ((JSONObject) g).clone();
            if (one.getDoubleValue("sellPrice") >= from && one.getDoubleValue("sellPrice") <= to) {
                one.put("distributionBonus", String.format("%.2f", one.getDoubleValue("sellPrice") * one.getDoubleValue("rate")));
                goods.add(one);
            }
        }
        String sort = req.getString("rateSort") != null ? req.getString("rateSort") : req.getString("sellCostSort");
        String by = req.getString("rateSort") != null ? "rate" : "sellPrice";
        if (sort != null) {
            Comparator<JSONObject> order = Comparator.comparingDouble(one -> one.getDoubleValue(by));
            goods.sort("desc".equals(sort) ? order.reversed() : order);
        }
        goods.forEach(one -> one.remove("rate"));
        int page = Math.max(1, req.getIntValue("currPage"));
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 10;
        JSONObject answer = new JSONObject(true);
        answer.put("invitationCode", p.getString("trackId"));
        answer.put("currPage", page);
        answer.put("pageSize", size);
        answer.put("totalCount", goods.size());
        answer.put("goodsList", Backend.page(goods, page, size));
        return Backend.ok(answer);
    }

    /**
     * The bank of a card by its first six digits; an unknown prefix has an empty name.
     */
    static Object bankName(Call call, Store store) {
        String prefix = call.param("prefix");
        JSONObject bank = new JSONObject(true);
        bank.put("prefix", prefix);
        bank.put("bankName", "");
        for (Object b : store.list("cnBankBins")) {
            if (((JSONObject) b).getString("prefix").equals(prefix)) {
                bank.put("bankName", ((JSONObject) b).getString("bankName"));
            }
        }
        return Backend.ok(bank);
    }

    static Object saveCnBank(Call call, Store store, JSONObject p) {
        String missing = missing(call, "bankName", "provinceId", "cityName", "branchName", "bankAccount");
        if (missing != null) {
            return Backend.error(20006, "Missing " + missing);
        }
        if (!call.param("bankAccount").matches("\\d{19,}")) {
            return Backend.error(20007, "A Chinese card number has at least 19 digits");
        }
        return saveBank(call, p, "cn", "provinceId", "cityName", "branchName");
    }

    static Object saveEnBank(Call call, Store store, JSONObject p) {
        String missing = missing(call, "bankName", "swift", "bankCountryId", "bankDetailAddress", "userCountryId",
                "userDetailAddress", "bankAccount");
        if (missing != null) {
            return Backend.error(20006, "Missing " + missing);
        }
        if (call.param("swift").length() != 8 && call.param("swift").length() != 11) {
            return Backend.error(20008, "A SWIFT code has 8 or 11 characters");
        }
        return saveBank(call, p, "en", "swift", "bankCountryId", "bankProvinceId", "bankCityEnName", "bankDetailAddress",
                "userCountryId", "userProvinceId", "userCityEnName", "userDetailAddress");
    }

    static Object saveBank(Call call, JSONObject p, String kind, String... names) {
        JSONObject bank = new JSONObject(true);
        bank.put("kind", kind);
        bank.put("bankName", call.param("bankName"));
        bank.put("bankAccount", call.param("bankAccount"));
        for (String name : names) {
            bank.put(name, call.param(name));
        }
        bank.put("createTime", System.currentTimeMillis());
        p.put("bank", bank);
        return Backend.ok("ok");
    }

    static String missing(Call call, String... names) {
        for (String name : names) {
            if (call.param(name) == null || call.param(name).trim().isEmpty()) {
                return name;
            }
        }
        return null;
    }

    /**
     * Takes the amount off the balance to the saved card.
     */
    static Object withdraw(Call call, Store store, JSONObject p) {
        if (p.getJSONObject("bank") == null) {
            return Backend.error(20009, "Add a bank card first");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("amount"));
        } catch (Exception e) {
            return Backend.error(20010, "Enter an amount");
        }
        double low = store.seed.getDoubleValue("unionWithdrawLow");
        if (amount < low) {
            return Backend.error(20011, "Withdraw at least " + low);
        }
        if (amount > p.getDoubleValue("balance")) {
            return Backend.error(20012, "The amount is more than your balance");
        }
        p.put("balance", Math.round((p.getDoubleValue("balance") - amount) * 100) / 100d);
        JSONObject withdrawal = new JSONObject(true);
        withdrawal.put("withdrawNo", store.nextNo("W"));
        withdrawal.put("amount", amount);
        withdrawal.put("bankName", p.getJSONObject("bank").getString("bankName"));
        withdrawal.put("bankAccount", p.getJSONObject("bank").getString("bankAccount"));
        withdrawal.put("createTime", System.currentTimeMillis());
        p.getJSONArray("withdrawals").add(withdrawal);
        JSONObject entry = new JSONObject(true);
        entry.put("distributionTime", withdrawal.getLongValue("createTime"));
        entry.put("distributionAmount", -amount);
        entry.put("balanceAmount", p.getDoubleValue("balance"));
        entry.put("remark", "Withdrawal " + withdrawal.getString("withdrawNo"));
        entry.put("type", 2);
        list(p, "rewardRecords").add(entry);
        return Backend.ok(withdrawal.getString("withdrawNo"));
    }

    /**
     * The promoter's real names, Chinese or English (family and given name); answers the info.
     */
    static Object saveNames(Call call, Store store, String userId) {
        boolean cn = missing(call, "cnFamilyName", "cnName") == null;
        boolean en = missing(call, "enFamilyName", "enName") == null;
        if (!cn && !en) {
            return Backend.error(20013, "Enter your family name and given name");
        }
        JSONObject p = find(store, userId);
        if (p == null) {
            p = newPromoter(store, userId);
            store.list("unionPromoters").add(p);
        }
        for (String name : new String[]{"cnFamilyName", "cnName", "enFamilyName", "enName"}) {
            p.put(name, (cn && name.startsWith("cn")) || (en && name.startsWith("en")) ? call.param(name).trim() : "");
        }
        return Backend.ok(info(store, userId));
    }

    static Object shopGoods(Store store, JSONObject p) {
        JSONArray list = new JSONArray();
        for (Object goodsId : p.getJSONArray("shopGoods")) {
            for (Object g : store.list("goods")) {
                JSONObject goods = (JSONObject) g;
                if (goods.getString("goodsId").equals(goodsId)) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", "C" + goodsId);
                    item.put("goodsId", goodsId);
                    item.put("goodsURL", goods.getString("goodsUrl"));
                    item.put("goodsIconURL", goods.getString("imgUrl"));
                    item.put("goodsName", goods.getString("title"));
                    item.put("goodsPrice", goods.getString("price"));
                    item.put("currencySymbol", "¥");
                    item.put("goodsSource", goods.getJSONObject("shop").getString("providerType"));
                    list.add(item);
                }
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("collectionList", list);
        answer.put("currPage", 1);
        answer.put("pageSize", list.size());
        return Backend.ok(answer);
    }

    /**
     * The promoter's shop, opened on the first call.
     */
    static Object openShop(Store store, JSONObject p) {
        if (!p.containsKey("shopId")) {
            p.put("shopId", Integer.parseInt(store.nextNo("")));
            p.put("shopTime", System.currentTimeMillis());
        }
        JSONObject shop = new JSONObject(true);
        shop.put("id", p.getIntValue("shopId"));
        shop.put("userId", p.getIntValue("userId"));
        shop.put("trackNo", p.getString("trackId"));
        shop.put("createTime", p.getLongValue("shopTime"));
        shop.put("updateTime", p.getLongValue("shopTime"));
        return Backend.ok(shop);
    }
}
