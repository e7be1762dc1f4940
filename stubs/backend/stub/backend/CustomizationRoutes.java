/* Part of the backend stand-in, see Backend. */
package stub.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The web pages of a logistics plan made for the user's goods (UrlConfig.getCustomizationUrl, in
 * cn/ and en/): the fill-in form, and its submit, which keeps the request ("customizations") for
 * the user that the web view's cookies (userId, accessToken) sign in and goes on to the success
 * address.
 */
public class CustomizationRoutes {

    static void register(Map<String, Backend.Handler> routes, Store store) {
        for (String language : new String[]{"cn", "en"}) {
            routes.put("/" + language + "/page/customization/fillin/", call -> form(""));
            routes.put("/" + language + "/page/customization/submit/", call -> submit(call, store));
        }
    }

    static String form(String error) {
        return "<html><head><title>Customized logistics</title></head><body>" + error
                + "<form action=\"../submit/\" method=\"get\">"
                + "<p>Goods to ship <textarea name=\"goods\"></textarea></p>"
                + "<p>Destination country <input name=\"country\"></p>"
                + "<p>Weight in kg <input name=\"weight\"></p>"
                + "<button type=\"submit\">Submit</button></form></body></html>";
    }

    static String submit(Call call, Store store) {
        String cookies = call.header("Cookie") == null ? "" : call.header("Cookie");
        String userId = store.userOfToken(cookie(cookies, "userId"), cookie(cookies, "accessToken"));
        if (userId == null) {
            return form("<p>Sign in to the app first.</p>");
        }
        String goods = call.param("goods");
        String country = call.param("country");
        if (goods == null || goods.trim().isEmpty() || country == null || country.trim().isEmpty()) {
            return form("<p>Describe the goods and name the destination country.</p>");
        }
        JSONObject request = new JSONObject(true);
        request.put("no", store.nextNo("CL"));
        request.put("userId", userId);
        request.put("goods", goods.trim());
        request.put("country", country.trim());
        request.put("weight", call.param("weight"));
        request.put("createTime", System.currentTimeMillis());
        if (!store.seed.containsKey("customizations")) {
            store.seed.put("customizations", new JSONArray());
        }
        store.list("customizations").add(request);
        return "<html><head><title>Submitted</title><meta http-equiv=\"refresh\" content=\"0;url=../success/?no="
                + request.getString("no") + "\"></head><body>Request " + request.getString("no") + " received</body></html>";
    }

    private static String cookie(String cookies, String name) {
        for (String pair : cookies.split(";\\s*")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }
}
