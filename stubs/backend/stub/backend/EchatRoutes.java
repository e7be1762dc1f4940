/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Map;

/**
 * Online service: whether it is closed now (the seed's "onlineService" hours in its time zone)
 * and the signed-in user's data for the chat login.
 */
public class EchatRoutes {
    /**
     * The time the service hours are read against.
     */
    public static Clock clock = Clock.systemUTC();

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/user/night-service/remind", call -> nightServiceRemind(store));
        routes.put("/gateway/echat/url-data", call -> Store.signedIn(call, userId -> urlData(call, store, userId)));
    }

    /**
     * show is 1 outside the opening hours, 0 within them.
     */
    static Object nightServiceRemind(Store store) {
        JSONObject service = store.seed.getJSONObject("onlineService");
        LocalTime now = LocalTime.now(clock.withZone(ZoneId.of(service.getString("timeZone"))));
        boolean open = !now.isBefore(LocalTime.parse(service.getString("opens")))
                && now.isBefore(LocalTime.parse(service.getString("closes")));
        JSONObject remind = new JSONObject(true);
        remind.put("show", open ? 0 : 1);
        return Backend.ok(remind);
    }

    /**
     * The service line and the user's data (JSON text) that the chat shows its staff.
     */
    static Object urlData(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        JSONObject metaData = new JSONObject(true);
        metaData.put("uid", userId);
        metaData.put("name", user.getString("userName"));
        metaData.put("email", user.getString("email"));
        JSONObject service = store.seed.getJSONObject("onlineService");
        JSONObject data = new JSONObject(true);
        data.put("lineType", service.getIntValue("lineType"));
        data.put("companyId", service.getIntValue("companyId"));
        data.put("metaData", metaData.toJSONString());
        return Backend.ok(data);
    }
}
