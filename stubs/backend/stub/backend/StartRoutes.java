/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The calls the app makes while starting: configs, tips, platforms, page logs, virtual goods.
 */
public class StartRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/home/super-code/config", call -> Backend.ok(store.seed.getJSONObject("superCodeConfig")));
        routes.put("/gateway/home/active/tips", call -> activeTips(call, store));
        routes.put("/gateway/home/app/version", call -> "android".equals(call.param("platform"))
                ? Backend.ok(store.seed.getJSONObject("appVersion")) : Backend.error(1, "Unknown platform"));
        routes.put("/gateway/home/js/update", call -> Backend.ok(store.seed.getJSONObject("jsUpdate")));
        routes.put("/gateway/home/rest/notices", call -> restNotices(store));
        routes.put("/gateway/home/verify/type", call -> Backend.ok(store.seed.getJSONObject("verify")));
        routes.put("/gateway/login/im/show", call -> Backend.ok(String.valueOf(store.seed.getBooleanValue("showIm"))));
        routes.put("/v1/daigou/platform", call -> platforms(store));
        routes.put("/gateway/log/page", call -> pageLog(call, store));
        routes.put("/gateway/virtual/goods/detail", call -> virtualGoods(call, store));
    }

    /**
     * The tips of the asked type.
     */
    static Object activeTips(Call call, Store store) {
        String type = call.param("type");
        if (type == null) {
            return Backend.error(1, "Missing type");
        }
        JSONArray tips = new JSONArray();
        for (Object tip : store.list("activeTips")) {
            if (type.equals(((JSONObject) tip).getString("type"))) {
                tips.add(tip);
            }
        }
        return Backend.ok(tips);
    }

    /**
     * Per page, the notices running now (startTime and endTime in milliseconds).
     */
    static Object restNotices(Store store) {
        long now = System.currentTimeMillis();
        JSONArray pages = new JSONArray();
        for (Object item : store.list("restNotices")) {
            JSONArray running = new JSONArray();
            for (Object notice : ((JSONObject) item).getJSONArray("advanceNotices")) {
                JSONObject one = (JSONObject) notice;
                if (one.getLongValue("startTime") <= now && now <= one.getLongValue("endTime")) {
                    running.add(one);
                }
            }
            JSONObject page = new JSONObject(true);
            page.put("page", ((JSONObject) item).getString("page"));
            page.put("advanceNotices", running);
            pages.add(page);
        }
        return Backend.ok(pages);
    }

    /**
     * The V1 answer keeps its data under "Data".
     */
    static Object platforms(Store store) {
        JSONObject data = new JSONObject();
        data.put("Daigou", store.list("platforms"));
        JSONObject answer = Backend.ok(null);
        answer.remove("data");
        answer.put("Data", data);
        return answer;
    }

    static Object pageLog(Call call, Store store) {
        Object log = call.json();
        if (log == null) {
            return Backend.error(1, "The log is not JSON");
        }
        store.logs.add(log);
        return Backend.ok(String.valueOf(store.logs.size()));
    }

    static Object virtualGoods(Call call, Store store) {
        String spuCode = call.param("spuCode");
        for (Object goods : store.list("virtualGoods")) {
            if (((JSONObject) goods).getString("spuCode").equals(spuCode)) {
                return Backend.ok(goods);
            }
        }
        return Backend.error(40004, "No goods with code " + spuCode);
    }
}
