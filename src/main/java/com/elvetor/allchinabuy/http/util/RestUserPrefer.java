/*
 * Provides the singleton preference store named "rest_user", built on AbstractSharedPrefer, for
 * system emergency and downtime levels. KEY holds the name under which the emergent level is
 * stored.
 */
package com.elvetor.allchinabuy.http.util;

import com.elvetor.allchinabuy.storage.AbstractSharedPrefer;

/**
 * 保存系统紧急与运休，紧急级别的信息
 */
public class RestUserPrefer extends AbstractSharedPrefer {

    public static class KEY {
        public static final String EMERGENT_LEVEL_KEY = "emergent_level_key";
    }

    private RestUserPrefer() {
    }

    private static class Singleton {
        public static final RestUserPrefer INSTANCE = new RestUserPrefer();
    }

    public static RestUserPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    @Override
    public String getPreferName() {
        return "rest_user";
    }
}
