/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend's data: the seed as read, plus what requests create (sessions, lists, orders,
 * logs). Lives as long as the server.
 */
public class Store {
    public final JSONObject seed;
    /**
     * Access token to user id.
     */
    private final Map<String, String> sessions = new HashMap<>();
    public final Map<String, List<JSONObject>> transportLists = new HashMap<>();
    public final List<JSONObject> transportOrders = new ArrayList<>();
    public final List<JSONObject> transportPackages = new ArrayList<>();
    public final List<Object> logs = new ArrayList<>();
    /**
     * Trade number to trade: what the cashier is asked to pay (see newTrade).
     */
    public final Map<String, JSONObject> trades = new LinkedHashMap<>();
    /**
     * Path to content: the files put into the object storage, which the static host serves.
     */
    public final Map<String, byte[]> files = new HashMap<>();
    private int sequence = 1000;

    Store(JSONObject seed) {
        this.seed = seed;
    }

    public JSONArray list(String name) {
        JSONArray list = seed.getJSONArray(name);
        return list == null ? new JSONArray() : list;
    }

    public JSONObject userByEmail(String email) {
        for (Object user : list("users")) {
            if (((JSONObject) user).getString("email").equalsIgnoreCase(email)) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    public JSONObject userById(String userId) {
        for (Object user : list("users")) {
            if (((JSONObject) user).getString("userId").equals(userId)) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    public String newSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    public String userOfToken(String userId, String token) {
        return token != null && userId != null && userId.equals(sessions.get(token)) ? userId : null;
    }

    public String nextNo(String prefix) {
        return prefix + (++sequence);
    }

    /**
     * Opens a trade for the cashier: kind names what is paid (recharge, package, expert, tip ...),
     * amount is in CNY, orderNo is the thing paid for. It starts unpaid; returns its number.
     */
    public String newTrade(String userId, String kind, double amount, String orderNo) {
        JSONObject trade = new JSONObject(true);
        trade.put("tradeNo", nextNo("T"));
        trade.put("userId", userId);
        trade.put("kind", kind);
        trade.put("amount", amount);
        trade.put("orderNo", orderNo);
        trade.put("paid", false);
        trade.put("createTime", System.currentTimeMillis());
        trades.put(trade.getString("tradeNo"), trade);
        return trade.getString("tradeNo");
    }

    /**
     * The answer to a call that needs a signed-in user: 10008 when the headers carry an unknown
     * login, 10000 when they carry none.
     */
    public static JSONObject notSignedIn(Call call) {
        return call.claimsUser() ? Backend.error(10008, "Your login has expired, please log in again")
                : Backend.error(10000, "Please log in first");
    }

    interface UserHandler {
        Object handle(String userId);
    }

    /** Runs the handler for the signed-in user, or answers as notSignedIn. */
    static Object signedIn(Call call, UserHandler handler) {
        String userId = call.userId();
        return userId == null ? notSignedIn(call) : handler.handle(userId);
    }
}
