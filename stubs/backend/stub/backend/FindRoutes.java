/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The brand pages of the discover screens.
 */
public class FindRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/find/brand/all", call -> brands(call, store, null));
        routes.put("/gateway/find/brand/cat", call -> call.param("catId") == null
                ? Backend.error(1, "Missing catId") : brands(call, store, call.param("catId")));
    }

    /**
     * One page of the brands, of one board category when catId is given.
     */
    static Object brands(Call call, Store store, String catId) {
        Integer currPage = call.intParam("currPage", 1);
        Integer pageSize = call.intParam("pageSize", 15);
        if (currPage == null || pageSize == null || currPage < 1 || pageSize < 1) {
            return Backend.error(1, "Invalid page");
        }
        JSONArray matches = new JSONArray();
        for (Object brand : store.list("brands")) {
            if (catId == null || catId.equals(((JSONObject) brand).getString("boardCategoryId"))) {
                matches.add(brand);
            }
        }
        JSONObject page = new JSONObject(true);
        page.put("currPage", currPage);
        page.put("pageSize", pageSize);
        page.put("totalRow", matches.size());
        page.put("listResult", Backend.page(matches, currPage, pageSize));
        return Backend.ok(page);
    }
}
