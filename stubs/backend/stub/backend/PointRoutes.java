/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The points mall (seed-points.json): coupons bought with the user's points, the mall's operating
 * slots, the posts waiting to be shared (a shared one earns its points and leaves the list; the
 * shares are kept in "postShares"); and the user's coupons and unfinished gift packages.
 */
public class PointRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/user/point/coupon/list", call -> {
            JSONObject answer = new JSONObject(true);
            answer.put("list", store.list("pointCoupons"));
            return Backend.ok(answer);
        });
        routes.put("/gateway/user/point/coupon/exchange", call -> Store.signedIn(call, userId -> exchange(call, store, userId)));
        routes.put("/gateway/user/share/wait", call -> Store.signedIn(call, userId -> waitShares(call, store, userId)));
        routes.put("/gateway/user/share/done", call -> Store.signedIn(call, userId -> shared(call, store, userId)));
        routes.put("/gateway/second/actives", call -> {
            JSONArray slots = store.seed.getJSONObject("secondActives").getJSONArray(call.param("position"));
            return slots == null ? Backend.error(1, "No such position") : Backend.ok(slots);
        });
        routes.put("/gateway/user/coupon/list", call -> Store.signedIn(call, userId -> Backend.ok(ofUser(store, "userCoupons", userId))));
        routes.put("/gateway/user/gift/unfinished", call -> Store.signedIn(call, userId -> giftPackages(call, store, userId)));
    }

    /**
     * The user's list under a key of the seed, made when missing.
     */
    static JSONArray ofUser(Store store, String key, String userId) {
        JSONObject byUser = store.seed.getJSONObject(key);
        if (!byUser.containsKey(userId)) {
            byUser.put(userId, new JSONArray());
        }
        return byUser.getJSONArray(userId);
    }

    /**
     * Takes the coupon's points off a verified user's points and gives the user the coupon.
     */
    static Object exchange(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        for (Object c : store.list("pointCoupons")) {
            JSONObject coupon = (JSONObject) c;
            if (coupon.getString("id").equals(call.param("couponId"))) {
                if (!user.getBooleanValue("emailVerified")) {
                    return Backend.error(30001, "Verify your e-mail to use points");
                }
                if (user.getIntValue("points") < coupon.getIntValue("point")) {
                    return Backend.error(30002, "Not enough points");
                }
                user.put("points", user.getIntValue("points") - coupon.getIntValue("point"));
                JSONObject owned = new JSONObject(true);
                owned.put("CouponNum", store.nextNo("CP"));
                owned.put("CouponName", coupon.getString("name"));
                owned.put("Money", coupon.getString("money"));
                owned.put("CouponType", 1);
                owned.put("StartTime", System.currentTimeMillis());
                owned.put("EndTime", System.currentTimeMillis() + 30 * ParcelRoutes.DAY);
                owned.put("IsUse", 0);
                owned.put("GetType", 2);
                ofUser(store, "userCoupons", userId).add(owned);
                return Backend.ok(owned.getString("CouponNum"));
            }
        }
        return Backend.error(30003, "No such coupon");
    }

    static Object waitShares(Call call, Store store, String userId) {
        Integer page = call.intParam("currentPage", 1);
        Integer size = call.intParam("pageSize", 20);
        if (page == null || size == null || page < 1 || size < 1) {
            return Backend.error(1, "Invalid page");
        }
        JSONObject shares = store.seed.getJSONObject("waitShares").getJSONObject(userId);
        JSONArray all = shares == null ? new JSONArray() : shares.getJSONArray("shareList");
        JSONObject answer = new JSONObject(true);
        answer.put("addPoint", shares == null ? 0 : shares.getIntValue("addPoint"));
        answer.put("tip", shares == null ? "" : shares.getString("tip"));
        answer.put("currentPage", page);
        answer.put("pageSize", size);
        answer.put("totalSize", all.size());
        answer.put("shareList", Backend.page(all, page, size));
        return Backend.ok(answer);
    }

    static Object shared(Call call, Store store, String userId) {
        JSONObject shares = store.seed.getJSONObject("waitShares").getJSONObject(userId);
        for (Object p : shares == null ? new JSONArray() : shares.getJSONArray("shareList")) {
            JSONObject post = (JSONObject) p;
            if (post.getString("tid").equals(call.param("tid"))) {
                shares.getJSONArray("shareList").remove(post);
                JSONObject user = store.userById(userId);
                user.put("points", user.getIntValue("points") + post.getIntValue("canSendPoint"));
                JSONObject share = new JSONObject(true);
                share.put("tid", post.getIntValue("tid"));
                share.put("time", System.currentTimeMillis());
                ofUser(store, "postShares", userId).add(share);
                return Backend.ok(post.getIntValue("canSendPoint"));
            }
        }
        return Backend.error(30004, "This post is not waiting to be shared");
    }

    static Object giftPackages(Call call, Store store, String userId) {
        Integer page = call.intParam("page", 1);
        Integer size = call.intParam("pageSize", 20);
        if (page == null || size == null || page < 1 || size < 1) {
            return Backend.error(1, "Invalid page");
        }
        JSONArray all = ofUser(store, "giftPackages", userId);
        JSONObject answer = new JSONObject(true);
        answer.put("page", page);
        answer.put("pageSize", size);
        answer.put("total", all.size());
        answer.put("activityInfoList", Backend.page(all, page, size));
        return Backend.ok(answer);
    }
}
