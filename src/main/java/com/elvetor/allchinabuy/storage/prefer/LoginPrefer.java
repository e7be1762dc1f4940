/*
 * Singleton store over the preferences file user_token that holds login data under the names in
 * Tag: user id, tokens, expiry values and user name. getUserId reads the stored id, and the
 * prime-type accessors add that id to their key, so each account keeps its own value.
 */
package com.elvetor.allchinabuy.storage.prefer;

import com.elvetor.allchinabuy.storage.AbstractSharedPrefer;

public class LoginPrefer extends AbstractSharedPrefer {

    private static class Singleton {
        public static final LoginPrefer INSTANCE = new LoginPrefer();
    }

    public static LoginPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    private LoginPrefer() {
    }

    public static int getPrimeType() {

        // The key is PRIME_TYPE with the user id appended and no separator. Example: user 42 gives
        // prime_type42, and with no user the key is prime_typenull. An unset key returns 0.
        return LoginPrefer.getInstance().getInt(Tag.PRIME_TYPE + LoginPrefer.getUserId(), 0);
    }

    public static void setPrimeType(int primeType) {
        LoginPrefer.getInstance().setInt(Tag.PRIME_TYPE + LoginPrefer.getUserId(), primeType);
    }

    public static String getUserId(){
        // Returns null when no user id has been stored.
        return LoginPrefer.getInstance().getString(Tag.USER_ID, null);
    }

    @Override
    public String getPreferName() {
        return "user_token";
    }


    /**
     * Key names for entries in user_token. PRIME_TYPE is only a base key that gets a user id
     * suffix.
     */
    public class Tag {
        public static final String USER_ID = "UserId";
        public static final String LOGIN_TOKEN = "loginToken";
        public static final String EXPIRES_IN = "ExpiresIn";
        public static final String RE_EXPIRES_IN = "ReExpiresIn";
        public static final String ACCESS_TOKEN = "AccessToken";
        public static final String REFRESH_TOKEN = "RefreshToken";
        public static final String USER_NAME = "userName";
        public static final String FROM = "from";
        public static final String PRIME_TYPE = "prime_type";
        public static final String PRIVACY_TYPE = "privacy_type";
        public static final String PRIVACY_TYPE_EUROPE = "privacy_type_europe";
    }
}
