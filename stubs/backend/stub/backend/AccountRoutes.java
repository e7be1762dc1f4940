/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;

/**
 * Unlocking an account that too many wrong passwords locked (LoginRoutes): a code sent by e-mail.
 * The account's e-mail: binding one ("email"; an account without one signs in by its userName)
 * and verifying it ("emailVerified") with the code of an activation mail. The mails (these and
 * PayRoutes' reset code) are printed; their codes come from one Random seeded by seed-points.json's
 * unlockCodeSeed, so a run with the same steps gets the same codes.
 */
public class AccountRoutes {
    private static Random codes;

    static void register(Map<String, Backend.Handler> routes, Store store) {
        codes = new Random(store.seed.getLongValue("unlockCodeSeed"));
        routes.put("/gateway/user/unlock/email/send", call -> send(call, store));
        routes.put("/gateway/user/unlock/email", call -> unlock(call, store));
        routes.put("/gateway/user/email/valid", call -> Store.signedIn(call, userId -> emailValid(store, userId)));
        routes.put("/gateway/user/email/active/send", call -> Store.signedIn(call, userId -> sendActive(store, userId)));
        routes.put("/gateway/user/email/active", call -> Store.signedIn(call, userId -> active(call, store, userId)));
        routes.put("/gateway/user/email/check", call -> checkEmail(call, store));
        routes.put("/gateway/user/email/bind", call -> Store.signedIn(call, userId -> bind(call, store, userId)));
    }

    /** Mails the user a new code, saying what it is for, and returns it. */
    static String mailCode(JSONObject user, String what) {
        String code = String.format("%06d", codes.nextInt(1000000));
        System.out.println("[mail to " + user.getString("email") + "] Your " + what + " is " + code);
        return code;
    }

    static Object send(Call call, Store store) {
        JSONObject user = call.param("email") == null ? null : store.userByEmail(call.param("email"));
        if (user == null || !user.getBooleanValue("locked")) {
            return Backend.error(10021, "This account is not locked");
        }
        user.put("unlockCode", mailCode(user, "unlock code"));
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

    /** {hasValidEmail}: 1 once the account's e-mail is verified, else 0. */
    static Object emailValid(Store store, String userId) {
        return Backend.ok(new JSONObject(Map.of("hasValidEmail", store.userById(userId).getBooleanValue("emailVerified") ? 1 : 0)));
    }

    /** Mails an activation code to the account's unverified e-mail; the answer is the address. */
    static Object sendActive(Store store, String userId) {
        JSONObject user = store.userById(userId);
        if (user.getString("email").isEmpty()) {
            return Backend.error(10031, "Bind an e-mail address first");
        }
        if (user.getBooleanValue("emailVerified")) {
            return Backend.error(10032, "This e-mail address is already verified");
        }
        user.put("activeCode", mailCode(user, "activation code"));
        return Backend.ok(user.getString("email"));
    }

    static Object active(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        if (user.getString("activeCode") == null || !user.getString("activeCode").equals(call.param("verifyCode"))) {
            return Backend.error(10022, "Wrong verification code");
        }
        user.put("emailVerified", true);
        user.remove("activeCode");
        return Backend.ok("");
    }

    /** {result}: 1 when an account has this e-mail, 2 when none has. */
    static Object checkEmail(Call call, Store store) {
        return Backend.ok(new JSONObject(Map.of("result", call.param("email") != null && store.userByEmail(call.param("email").trim()) != null ? 1 : 2)));
    }

    /** Binds a free e-mail to an account that has none; it starts unverified. */
    static Object bind(Call call, Store store, String userId) {
        JSONObject user = store.userById(userId);
        String email = call.param("email") == null ? "" : call.param("email").trim();
        if (!user.getString("email").isEmpty()) {
            return Backend.error(10033, "This account already has an e-mail address");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || store.userByEmail(email) != null) {
            return Backend.error(10034, "This e-mail address can't be bound");
        }
        user.put("email", email);
        user.put("emailVerified", false);
        return Backend.ok("");
    }
}
