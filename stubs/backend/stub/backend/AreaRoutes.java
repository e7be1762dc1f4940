/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Countries, their states and the states' cities: the seed's "areas", each with its parentId
 * (0 for a country).
 */
public class AreaRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/area/list", call -> areaList(call, store));
    }

    static Object areaList(Call call, Store store) {
        Integer parentId = call.intParam("parentId", 0);
        if (parentId == null) {
            return Backend.error(1, "parentId is not a number");
        }
        JSONArray areas = new JSONArray();
        for (Object area : store.list("areas")) {
            if (((JSONObject) area).getIntValue("parentId") == parentId) {
                areas.add(area);
            }
        }
        return areas.isEmpty() && parentId != 0 && !exists(store, parentId)
                ? Backend.error(40004, "No area " + parentId) : Backend.ok(areas);
    }

    private static boolean exists(Store store, int areaId) {
        for (Object area : store.list("areas")) {
            if (((JSONObject) area).getIntValue("areaId") == areaId) {
                return true;
            }
        }
        return false;
    }
}
