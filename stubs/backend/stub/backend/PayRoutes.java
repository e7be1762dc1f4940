/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

/**
 * The wallet and the cashier: the user's balance (seed users' "balance", in CNY) and pay password
 * with the codes mailed to reset it (printed by AccountRoutes.mailCode), the trades
 * that Store.newTrade opens (paid with the balance here), top-ups, the payees of the offline
 * transfers, remittance forms and withdrawals (seed-pay.json). Card, PayPal and wallet providers
 * are billing services: their payments stay unpaid unless a test calls providerPaid.
 */
public class PayRoutes {

    static final int PASSWORD_TRIES = 5;
    /** Seconds the app is told to wait before it asks for another reset code. */
    static final int RESEND_SECONDS = 60;
    /** The secret the card page's links are signed with, shared with the app (StripeActivity). */
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    private static Store current;

    static void register(Map<String, Backend.Handler> routes, Store store) {
        current = store;
        routes.put("/gateway/pay/payee", call -> payees(call, store));
        routes.put("/gateway/pay/offline/remittance", call -> Store.signedIn(call, userId -> remittanceForm(call, store, userId)));
        routes.put("/gateway/pay/recharge/notice", call -> Backend.ok(store.seed.getString("rechargeNotice")));
        routes.put("/gateway/pay/remittance/list", call -> Backend.ok(store.seed.get("remittanceTransfer")));
        routes.put("/gateway/pay/recharge/create", call -> Store.signedIn(call, userId -> createRecharge(call, store, userId)));
        routes.put("/gateway/pay/password/add", call -> Store.signedIn(call, userId -> setPassword(call, store, "add", userId)));
        routes.put("/gateway/pay/password/modify", call -> Store.signedIn(call, userId -> setPassword(call, store, "modify", userId)));
        routes.put("/gateway/pay/password/reset", call -> Store.signedIn(call, userId -> setPassword(call, store, "reset", userId)));
        routes.put("/gateway/pay/password/reset/code", call -> Store.signedIn(call, userId -> mailResetCode(call, store, userId)));
        routes.put("/gateway/pay/password/verify", call -> Store.signedIn(call, userId -> verifyPassword(call, store, userId)));
        routes.put("/gateway/pay/password/check", call -> Store.signedIn(call, userId -> hasPassword(call, store, userId)));
        routes.put("/gateway/pay/cashier/info", call -> Store.signedIn(call, userId -> cashierInfo(call, store, userId)));
        routes.put("/gateway/pay/balance", call -> Store.signedIn(call, userId -> payWithBalance(call, store, userId)));
        routes.put("/gateway/pay/card", call -> Store.signedIn(call, userId -> payByCard(call, store, userId)));
        routes.put("/pay/page", call -> providerPage(call, store));
        routes.put("/gateway/pay/withdraw/usable", call -> Store.signedIn(call, userId -> withdrawable(call, store, userId)));
        routes.put("/gateway/pay/withdraw/apply", call -> Store.signedIn(call, userId -> applyWithdrawal(call, store, userId)));
        routes.put("/gateway/user/chinese-bank", call -> Store.signedIn(call, userId -> Backend.ok(store.seed.get("chineseBank"))));
        routes.put("/gateway/daigou/order/info", call -> Store.signedIn(call, userId -> orderInfo(call, store, userId)));
    }

    /**
     * The data of the running stand-in, for a test's own calls.
     */
    public static Store store() {
        return current;
    }

    /**
     * What a test's own call does for a billing provider: the payment of the trade was made. The
     * trade is paid, and a top-up raises the balance by its amount and can be withdrawn.
     */
    public static synchronized void providerPaid(String tradeNo) {
        JSONObject trade = current.trades.get(tradeNo);
        if (trade == null || trade.getBooleanValue("paid")) {
            return;
        }
        trade.put("paid", true);
        if ("recharge".equals(trade.getString("kind"))) {
            JSONObject user = current.userById(trade.getString("userId"));
            user.put("balance", money(user.getDoubleValue("balance") + trade.getDoubleValue("amount")));
            JSONObject record = new JSONObject(true);
            record.put("serialNo", tradeNo);
            record.put("userId", trade.getString("userId"));
            record.put("itemPayType", "Card");
            record.put("recordTime", System.currentTimeMillis() / 1000);
            record.put("money", trade.getDoubleValue("amount"));
            current.seed.getJSONArray("withdrawRecords").add(record);
        }
    }

    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String text(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An amount of money as typed: positive, at most 99999.99, at most two decimals; else null.
     */
    static Double amount(String value) {
        try {
            BigDecimal amount = new BigDecimal(value.trim());
            return amount.signum() > 0 && amount.scale() <= 2 && amount.compareTo(new BigDecimal("99999.99")) <= 0
                    ? amount.doubleValue() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject refuse(int state, String msg, Object data) {
        JSONObject answer = Backend.error(state, msg);
        answer.put("data", data);
        return answer;
    }

    /**
     * The payees of a transfer type, currency to rows, in the seed's order.
     */
    static Object payees(Call call, Store store) {
        JSONObject answer = new JSONObject(true);
        for (Object item : store.list("payees")) {
            JSONObject payee = (JSONObject) item;
            if (payee.getString("payType").equals(call.param("payType"))) {
                answer.put(payee.getString("currency"), payee.get("rows"));
            }
        }
        return answer.isEmpty() ? Backend.error(40050, "No payees for this transfer type") : Backend.ok(answer);
    }

    /**
     * A remittance form, type 1 filled in (name, bank, amount and currency; the order number too
     * for a bank transfer) or type 2 a receipt photo, for the ways 0, 1, 3 and 4. A photo's url
     * must be one that was uploaded to the storage.
     */
    static Object remittanceForm(Call call, Store store, String userId) {
        String payType = call.param("payType");
        if (payType == null || !payType.matches("[0134]")) {
            return Backend.error(40051, "Unknown transfer type");
        }
        String currency = call.param("currency");
        if (currency == null || !currency.matches("[A-Z]{3}")) {
            return Backend.error(40052, "Choose the currency you sent");
        }
        String imgUrl = call.param("imgUrl");
        if (!isBlank(imgUrl) && !store.files.containsKey(URI.create(imgUrl).getPath())) {
            return Backend.error(40057, "The receipt photo was not uploaded");
        }
        if ("2".equals(call.param("type"))) {
            if (isBlank(imgUrl)) {
                return Backend.error(40053, "Upload the receipt photo");
            }
        } else if (!"1".equals(call.param("type"))) {
            return Backend.error(40054, "Unknown form type");
        } else if (isBlank(call.param("fullName")) || isBlank(call.param("bank"))
                || ("3".equals(payType) && isBlank(call.param("orderNo")))) {
            return Backend.error(40055, "Fill in every field of the form");
        } else if (call.param("money") == null || amount(call.param("money")) == null) {
            return Backend.error(40056, "Enter the amount you sent");
        }
        JSONObject form = new JSONObject(true);
        form.putAll(call.params);
        form.put("formNo", store.nextNo("F"));
        form.put("addTime", System.currentTimeMillis() / 1000);
        listOf(store.userById(userId), "remittanceForms").add(form);
        return Backend.ok(form.getString("formNo"));
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JSONArray listOf(JSONObject owner, String name) {
        if (owner.getJSONArray(name) == null) {
            owner.put(name, new JSONArray());
        }
        return owner.getJSONArray(name);
    }

    /**
     * A top-up in RMB opens a recharge trade; the account's e-mail must be bound (20029) and
     * verified (20027) first.
     */
    static Object createRecharge(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        if (isBlank(user.getString("email"))) {
            return Backend.error(20029, "Bind an e-mail address to your account before topping up.");
        }
        if (!user.getBooleanValue("emailVerified")) {
            return Backend.error(20027, "Verify your e-mail address before topping up.");
        }
        Double money = call.param("money") == null ? null : amount(call.param("money"));
        if (money == null || !"RMB".equals(call.param("currency"))) {
            return Backend.error(40040, "Invalid top-up amount: " + call.param("money"));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("tradeNumber", store.newTrade(userId, "recharge", money, null));
        answer.put("currencyCode", "CNY");
        answer.put("currencyMoneyAndFee", text(money));
        answer.put("isRecharge", true);
        answer.put("orderTime", System.currentTimeMillis() / 1000);
        return Backend.ok(answer);
    }

    /**
     * Sets the pay password: six digits, typed twice alike, not all the same. Add needs none set,
     * modify one set and checked just before (verifyPassword), reset the last code mailed to the
     * account (mailResetCode); each restores the tries and uses up the check or code.
     */
    static Object setPassword(Call call, Store store, String action, String userId) {
        JSONObject user = store.userById(userId);
        String password = call.param("password");
        if (password == null || !password.matches("\\d{6}")) {
            return Backend.error(40020, "The pay password is six digits");
        }
        if (!password.equals(call.param("confirmPassword"))) {
            return Backend.error(40021, "The two passwords differ");
        }
        if (password.chars().distinct().count() == 1) {
            return Backend.error(40022, "The six digits can't all be the same");
        }
        boolean set = user.containsKey("payPassword");
        if ("add".equals(action) && set) {
            return Backend.error(40023, "A pay password is already set");
        }
        if ("modify".equals(action) && !set) {
            return Backend.error(40024, "No pay password is set yet");
        }
        if ("modify".equals(action) && !user.getBooleanValue("payVerified")) {
            return Backend.error(40026, "Enter your current pay password first");
        }
        if ("reset".equals(action) && (call.param("verifyCode") == null
                || !call.param("verifyCode").equals(user.getString("payResetCode")))) {
            return Backend.error(40025, "Wrong verification code");
        }
        user.put("payPassword", password);
        user.put("payTries", PASSWORD_TRIES);
        user.remove("payVerified");
        user.remove("payResetCode");
        return Backend.ok("");
    }

    /**
     * Before a reset: the login password is checked as at sign-in, then a new code is mailed to
     * the account. The answer holds the seconds until another may be asked for and the codes sent.
     */
    static Object mailResetCode(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        JSONObject refused = LoginRoutes.checkPassword(user, call.param("password") == null ? "" : call.param("password"));
        if (refused != null) {
            return refused;
        }
        user.put("payResetCode", AccountRoutes.mailCode(user, "pay password reset code"));
        user.put("payCodeSends", user.getIntValue("payCodeSends") + 1);
        JSONObject answer = new JSONObject(true);
        answer.put("restTimeSecond", RESEND_SECONDS);
        answer.put("sendTimes", user.getIntValue("payCodeSends"));
        return Backend.ok(answer);
    }

    /**
     * Before a change: the current pay password, checked as when paying; a right one lets the next
     * modify through.
     */
    static Object verifyPassword(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        JSONObject refused = checkPayPassword(user, call.param("password"));
        if (refused != null) {
            return refused;
        }
        user.put("payVerified", true);
        JSONObject answer = new JSONObject(true);
        answer.put("available", 1);
        answer.put("restTimes", PASSWORD_TRIES);
        return Backend.ok(answer);
    }

    /**
     * A wrong pay password costs a try and is refused with the tries left (data restTimes); none
     * left locks it until a reset. A right one restores the tries; null then.
     */
    static JSONObject checkPayPassword(JSONObject user, String password) {
        if (!user.containsKey("payPassword")) {
            return Backend.error(40010, "Set a pay password first");
        }
        JSONObject tries = new JSONObject();
        int rest = user.getIntValue("payTries");
        if (rest <= 0) {
            tries.put("restTimes", 0);
            return refuse(40012, "Your pay password is locked; reset it to pay with the balance", tries);
        }
        if (!user.getString("payPassword").equals(password)) {
            user.put("payTries", --rest);
            tries.put("restTimes", rest);
            return refuse(40011, "Wrong pay password, " + rest + " tries left", tries);
        }
        user.put("payTries", PASSWORD_TRIES);
        return null;
    }

    static Object hasPassword(Call call, Store store, String userId) {
        JSONObject answer = new JSONObject();
        answer.put("hasSetPwd", store.userById(userId).containsKey("payPassword") ? 1 : 0);
        return Backend.ok(answer);
    }

    /**
     * The trade of the signed-in user, or null.
     */
    private static JSONObject trade(Store store, String userId, String tradeNo) {
        JSONObject trade = tradeNo == null ? null : store.trades.get(tradeNo);
        return trade != null && userId.equals(trade.getString("userId")) ? trade : null;
    }

    /**
     * The cashier's view of an unpaid trade: the amount in each method's currencies with its fee,
     * and the balance. A top-up can't be paid with the balance, so it gets no balance method.
     */
    static Object cashierInfo(Call call, Store store, String userId) {
        JSONObject trade = trade(store, userId, call.param("tradeNo"));
        if (trade == null) {
            return Backend.error(40001, "No such trade");
        }
        if (trade.getBooleanValue("paid")) {
            return Backend.error(40002, "This trade is already paid");
        }
        double amount = trade.getDoubleValue("amount");
        boolean recharge = "recharge".equals(trade.getString("kind"));
        JSONArray methods = new JSONArray();
        for (Object item : store.list("payMethods")) {
            JSONObject seed = (JSONObject) item;
            if (recharge && "balance".equals(seed.getString("name"))) {
                continue;
            }
            double fee = seed.getDoubleValue("fee");
            JSONObject method = new JSONObject(true);
            method.put("name", seed.getString("name"));
            method.put("showName", seed.getString("showName"));
            method.put("label", seed.getString("label"));
            method.put("descriptionTips", seed.get("descriptionTips"));
            method.put("recharge", recharge);
            method.put("rmbMoney", text(amount));
            String feeText = fee == 0 ? null : "Fee " + BigDecimal.valueOf(fee).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
            method.put("rateWastage", feeText);
            method.put("selectedTips", feeText == null ? "Chosen" : "Chosen · " + feeText);
            if (seed.getBooleanValue("page")) {
                method.put("payUrl", "http://" + call.header("Host") + "/pay/page?tradeNo=" + trade.getString("tradeNo")
                        + "&method=" + seed.getString("name"));
            }
            JSONArray codes = seed.getJSONArray("currencies");
            JSONArray confs = new JSONArray();
            for (Object code : codes == null ? JSONArray.parseArray("[\"CNY\"]") : codes) {
                JSONObject conf = currencyConf(store, (String) code, amount, fee);
                conf.put("isSelected", confs.isEmpty());
                confs.add(conf);
            }
            JSONObject first = confs.getJSONObject(0);
            method.put("currencyCode", first.get("currencyCode"));
            method.put("currencySymbol", first.get("currencySymbol"));
            method.put("currencyMoney", first.getDouble("currencyMoney"));
            method.put("currencyFee", first.get("currencyFee"));
            method.put("currencyMoneyAndFee", first.getDouble("currencyMoneyAndFee"));
            if (codes != null) {
                method.put("currencyConfList", confs);
            }
            methods.add(method);
        }
        JSONObject info = new JSONObject(true);
        info.put("currencyCode", "CNY");
        info.put("currencySymbol", "CN ￥");
        info.put("packageNo", trade.getString("orderNo"));
        info.put("balanceCurrencyMoney", store.userById(userId).getDoubleValue("balance"));
        info.put("paymentList", methods);
        return Backend.ok(info);
    }

    /**
     * The amount in CNY converted to a currency (half up to cents) with the method's fee on top.
     */
    static JSONObject currencyConf(Store store, String code, double amountCny, double feeRate) {
        JSONObject currency = null;
        for (Object item : store.list("payCurrencies")) {
            if (((JSONObject) item).getString("code").equals(code)) {
                currency = (JSONObject) item;
            }
        }
        BigDecimal rate = currency.getBigDecimal("rate");
        BigDecimal money = BigDecimal.valueOf(amountCny).divide(rate, 2, RoundingMode.HALF_UP);
        BigDecimal fee = money.multiply(BigDecimal.valueOf(feeRate)).setScale(2, RoundingMode.HALF_UP);
        JSONObject conf = new JSONObject(true);
        conf.put("currencyCode", code);
        conf.put("currencySymbol", currency.getString("symbol"));
        conf.put("currencyMoney", money.toPlainString());
        conf.put("currencyFee", fee.doubleValue());
        conf.put("currencyMoneyAndFee", money.add(fee).toPlainString());
        conf.put("rateWastage", "1 " + code + " = " + rate.toPlainString() + " CNY");
        return conf;
    }

    /**
     * Pays a trade from the balance with the pay password (checkPayPassword).
     */
    static Object payWithBalance(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        JSONObject trade = trade(store, userId, call.param("tradeNo"));
        if (trade == null || trade.getBooleanValue("paid")) {
            return Backend.error(40001, "No such unpaid trade");
        }
        if ("recharge".equals(trade.getString("kind"))) {
            return Backend.error(40003, "A top-up can't be paid with the balance");
        }
        JSONObject refused = checkPayPassword(user, call.param("password"));
        if (refused != null) {
            return refused;
        }
        JSONObject tries = new JSONObject();
        tries.put("restTimes", PASSWORD_TRIES);
        double balance = user.getDoubleValue("balance");
        if (trade.getDoubleValue("amount") > balance) {
            return refuse(40013, "Your balance doesn't cover this payment", tries);
        }
        user.put("balance", money(balance - trade.getDoubleValue("amount")));
        trade.put("paid", true);
        trade.put("payMethod", "balance");
        return Backend.ok(tries);
    }

    /**
     * The bank card form (ipaylinks): a complete card is sent to the card provider, which leaves
     * the trade unpaid unless its payment was made (providerPaid).
     */
    static Object payByCard(Call call, Store store, String userId) {
        JSONObject card = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONObject trade = trade(store, userId, card.getString("tradeNo"));
        if (trade == null) {
            return Backend.error(40001, "No such trade");
        }
        String number = card.getString("cardHolderNumber") == null ? "" : card.getString("cardHolderNumber").replaceAll("[ ,]", "");
        if (!number.matches("\\d{12,19}") || isBlank(card.getString("cardHolderFirstName")) || isBlank(card.getString("cardHolderLastName"))
                || card.getString("cardExpirationMonth") == null || !card.getString("cardExpirationMonth").matches("0?[1-9]|1[0-2]")
                || card.getString("cardExpirationYear") == null || !card.getString("cardExpirationYear").matches("\\d{2}|\\d{4}")
                || card.getString("securityCode") == null || !card.getString("securityCode").matches("\\d{3,4}")) {
            return Backend.error(40031, "Check the card details");
        }
        return trade.getBooleanValue("paid") ? Backend.ok("") : Backend.error(40030, "The card payment was not made");
    }

    /**
     * The payment page of a web provider (card, PayPal, wallet): it checks the link's signature and
     * answers by going to stripepay://success once the payment was made, else stripepay://fail.
     */
    static Object providerPage(Call call, Store store) {
        String tradeNo = call.param("invoice") == null || call.param("invoice").isEmpty() ? call.param("tradeNo") : call.param("invoice");
        String userId = store.userOfToken(call.param("userId"), call.param("accessToken"));
        String answer;
        if (userId == null || !sign(call.param("accessToken"), tradeNo, userId).equals(call.param("sign"))) {
            answer = "stripepay://fail.02." + URLEncoder.encode("The payment link is not valid", StandardCharsets.UTF_8);
        } else if (trade(store, userId, tradeNo) != null && trade(store, userId, tradeNo).getBooleanValue("paid")) {
            answer = "stripepay://success";
        } else {
            answer = "stripepay://fail.02." + URLEncoder.encode("The payment was not made", StandardCharsets.UTF_8);
        }
        return "<html><head><title>Payment</title><meta http-equiv=\"refresh\" content=\"0;url=" + answer
                + "\"></head><body>Payment</body></html>";
    }

    static String sign(String accessToken, String tradeNo, String userId) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((SIGN_SECRET + accessToken + tradeNo + userId).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Money of the user's top-ups that can go back: each record's rest, at most the balance.
     */
    static Object withdrawable(Call call, Store store, String userId) {
        double balance = store.userById(userId).getDoubleValue("balance");
        JSONArray list = new JSONArray();
        for (Object item : store.list("withdrawRecords")) {
            JSONObject record = (JSONObject) item;
            double rest = Math.min(money(record.getDoubleValue("money") - record.getDoubleValue("withdrawn")), balance);
            if (userId.equals(record.getString("userId")) && rest > 0) {
                JSONObject row = new JSONObject(true);
                row.put("serialNo", record.getString("serialNo"));
                row.put("itemPayType", record.getString("itemPayType"));
                row.put("recordTime", record.getLongValue("recordTime"));
                row.put("canWithDrawMoney", rest);
                list.add(row);
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("totalCount", list.size());
        answer.put("list", list);
        return Backend.ok(answer);
    }

    /**
     * A withdrawal of part or all of a top-up's withdrawable money: it leaves the balance at once
     * and waits for review (status 0).
     */
    static Object applyWithdrawal(Call call, Store store, String userId) {
        JSONObject request = call.json() instanceof JSONObject ? (JSONObject) call.json() : new JSONObject();
        JSONObject user = store.userById(userId);
        for (Object item : store.list("withdrawRecords")) {
            JSONObject record = (JSONObject) item;
            if (userId.equals(record.getString("userId")) && record.getString("serialNo").equals(request.getString("serialNo"))) {
                double rest = Math.min(money(record.getDoubleValue("money") - record.getDoubleValue("withdrawn")), user.getDoubleValue("balance"));
                Double money = request.getString("money") == null ? null : amount(request.getString("money"));
                if (money == null || money > rest) {
                    return Backend.error(40061, "Enter an amount up to " + text(rest));
                }
                record.put("withdrawn", money(record.getDoubleValue("withdrawn") + money));
                user.put("balance", money(user.getDoubleValue("balance") - money));
                JSONObject withdrawal = new JSONObject(true);
                withdrawal.put("serialNo", record.getString("serialNo"));
                withdrawal.put("addTime", System.currentTimeMillis() / 1000);
                withdrawal.put("drawMoney", money);
                withdrawal.put("drawStatus", 0);
                withdrawal.put("itemDrawStatus", "Pending review");
                listOf(user, "withdrawals").add(withdrawal);
                return Backend.ok("");
            }
        }
        return Backend.error(40060, "No such top-up to withdraw from");
    }

    /**
     * Whether the user's order (by trade or order number, see orderTrade) lets a promoter share it, and
     * whether the user is a promoter already (the union's "unionPromoters").
     */
    static Object orderInfo(Call call, Store store, String userId) {
        JSONObject trade = orderTrade(store, userId, call.param("orderNo"));
        if (trade != null) {
            JSONObject info = new JSONObject(true);
            info.put("distributionOrder", joinable(store, trade) ? 1 : 0);
            info.put("alreadyApplied", store.list("unionPromoters").stream()
                    .anyMatch(promoter -> userId.equals(((JSONObject) promoter).getString("userId"))) ? 1 : 0);
            return Backend.ok(info);
        }
        return Backend.error(40001, "No such order");
    }

    /**
     * The user's order of that trade or order number with its kind and whether it is paid: a
     * parcel (paid once packed, shipped or received), a shopping order of the seed whose goods were
     * bought, or a trade of the cashier; else null.
     */
    static JSONObject orderTrade(Store store, String userId, String orderNo) {
        JSONObject pack = ParcelRoutes.findPackage(store, userId, null, orderNo);
        if (pack != null) {
            return new JSONObject(Map.of("kind", "package", "paid", ParcelRoutes.paid(store, pack)));
        }
        for (Object order : ParcelRoutes.mine(store.list("parcelOrders"), userId)) {
            if (orderNo.equals(((JSONObject) order).getString("orderNo"))) {
                return new JSONObject(Map.of("kind", "daigou", "paid", true));
            }
        }
        for (JSONObject trade : store.trades.values()) {
            if (userId.equals(trade.getString("userId")) && (orderNo.equals(trade.getString("tradeNo"))
                    || orderNo.equals(trade.getString("orderNo")))) {
                return trade;
            }
        }
        return null;
    }

    /**
     * Whether the trade's kind lets a promoter share it and join the union with it.
     */
    static boolean joinable(Store store, JSONObject trade) {
        return store.list("distributionKinds").contains(trade.getString("kind"));
    }
}
