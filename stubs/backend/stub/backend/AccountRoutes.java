/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;

/**
 * Unlocking an account that too many wrong passwords locked (LoginRoutes): a code sent by e-mail.
 * The mail is printed; its codes come from a Random seeded by seed-points.json's unlockCodeSeed,
 * so a run with the same steps gets the same codes.
 */
public class AccountRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        Random codes = new Random(store.seed.getLongValue("unlockCodeSeed"));
        routes.put("/gateway/user/unlock/email/send", call -> send(call, store, codes));
        routes.put("/gateway/user/unlock/email", call -> unlock(call, store));
    }

    static Object send(Call call, Store store, Random codes) {
        JSONObject user = call.param("email") == null ? null : store.userByEmail(call.param("email"));
        if (user == null || !user.getBooleanValue("locked")) {
            return Backend.error(10021, "This account is not locked");
        }
        String code = String.format("%06d", codes.nextInt(1000000));
        user.put("unlockCode", code);
        System.out.println("[mail to " + user.getString("email") + "] Your unlock code is " + code);
        return Backend.ok("");
    }

    static Object unlock(Call call, Store store) {
        JSONObject user = call.param("email") == null ? null : store.userByEmail(call.param("email"));
        if (user == null || !user.getBooleanValue("locked")) {
            return Backend.error(10021, "This account is not locked");
        }
        if (user.getString("unlockCode") == null || !user.getString("unlockCode").equals(call.param("verifyCode"))) {
            return Backend.error(10022, "Wrong verification code");
        }
        user.put("locked", false);
        user.put("psdErrTimes", 0);
        user.remove("unlockCode");
        return Backend.ok("");
    }
}
