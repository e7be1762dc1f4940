/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Sign-in by e-mail and password against the seed's accounts; an account without an e-mail (made
 * by a third-party sign-in) gives its user name instead.
 */
public class LoginRoutes {
    static final int LOCKED = 10020;
    static final int LOCK_TRIES = 5;

    static void register(Map<String, Backend.Handler> routes, Store store) {
        routes.put("/gateway/login/email", call -> login(call, store));
    }

    /**
     * A new access token per sign-in; wrong tries are counted per account, and five lock it
     * (AccountRoutes unlocks it).
     */
    static Object login(Call call, Store store) {
        String email = call.param("email");
        String password = call.param("password");
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            return Backend.error(10001, "Please enter your e-mail and password");
        }
        JSONObject user = store.userByEmail(email.trim());
        if (user == null) {
            user = withoutEmail(store, email.trim());
        }
        if (user == null) {
            return Backend.error(10002, "No account with this e-mail");
        }
        JSONObject refused = checkPassword(user, password);
        if (refused != null) {
            return refused;
        }
        JSONObject login = new JSONObject(true);
        login.put("userId", user.getString("userId"));
        login.put("accessToken", store.newSession(user.getString("userId")));
        login.put("loginToken", user.getString("email"));
        login.put("userName", user.getString("userName"));
        login.put("from", "email");
        login.put("psdErrTimes", 0);
        return Backend.ok(login);
    }

    /**
     * The account's login password, also asked before a pay password reset (PayRoutes): a locked
     * account is refused, a wrong password counts towards the lock. Null when it is right.
     */
    static JSONObject checkPassword(JSONObject user, String password) {
        if (user.getBooleanValue("locked")) {
            return Backend.error(LOCKED, "This account is locked after " + LOCK_TRIES + " wrong passwords; unlock it with a code sent to your e-mail");
        }
        if (!password.equals(user.getString("password"))) {
            int errorTimes = user.getIntValue("psdErrTimes") + 1;
            user.put("psdErrTimes", errorTimes);
            user.put("locked", errorTimes >= LOCK_TRIES);
            return Backend.error(10003, "Wrong password, " + (LOCK_TRIES - errorTimes) + " tries left");
        }
        user.put("psdErrTimes", 0);
        return null;
    }

    private static JSONObject withoutEmail(Store store, String userName) {
        for (Object user : store.list("users")) {
            if (((JSONObject) user).getString("email").isEmpty() && ((JSONObject) user).getString("userName").equals(userName)) {
                return (JSONObject) user;
            }
        }
        return null;
    }
}
