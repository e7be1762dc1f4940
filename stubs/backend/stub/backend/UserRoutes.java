/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The signed-in user's own data: the V1 user info and the points (seed users' "points",
 * "emailVerified").
 */
public class UserRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/v1/user/info", call -> userInfo(call, store));
        routes.put("/gateway/user/point/valid", call -> Store.signedIn(call, userId -> pointValid(call, store, userId)));
    }

    /**
     * The V1 answer {Code, user_info}: Code 10000 is success.
     */
    static Object userInfo(Call call, Store store) {
        JSONObject answer = new JSONObject(true);
        String userId = call.userId();
        if (userId == null) {
            answer.put("Code", 10008);
            return answer;
        }
        JSONObject user = store.userById(userId);
        JSONObject info = new JSONObject(true);
        info.put("Point", user.getIntValue("points"));
        info.put("User_Name", user.getString("userName"));
        answer.put("Code", 10000);
        answer.put("user_info", info);
        return answer;
    }

    /**
     * Points can be used once the account's e-mail is verified.
     */
    static Object pointValid(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        boolean verified = user.getBooleanValue("emailVerified");
        JSONObject valid = new JSONObject(true);
        valid.put("userPoint", user.getIntValue("points"));
        valid.put("emailFlag", verified ? 1 : 0);
        valid.put("pointFlag", verified ? 1 : 0);
        valid.put("notice", verified ? "" : "Verify your e-mail to use points");
        return Backend.ok(valid);
    }
}
