/*
 * Saves the server's super-code configuration as a fastjson string through CommonPrefer and reads
 * it back. Save and get share one key, so each save replaces what the next get returns.
 */
package com.elvetor.module.core.manager;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.home.SuperCodeConfigBean;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;

/**
 * Keeps the latest super-code configuration from the server.
 */
public class SuperCodeDataManager {

    private static final String KEY_SUPER_CODE_CONFIG = "super_code_config";

    /**
     * Stored as JSON in CommonPrefer under "super_code_config", replacing the previous one.
     */
    public static void saveSuperCodeConfigData(SuperCodeConfigBean bean) {
        CommonPrefer.getInstance().setLargeString(KEY_SUPER_CODE_CONFIG, JSON.toJSONString(bean));
    }

    /**
     * The saved configuration, or null when none was saved.
     */
    public static SuperCodeConfigBean getSuperCodeConfigData() {
        try {
            // When no entry exists the default is null. If parsing throws, the catch returns null,
            // so callers see null instead of an exception.
            return JSON.parseObject(CommonPrefer.getInstance().getLargeString(KEY_SUPER_CODE_CONFIG, null), SuperCodeConfigBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
