/*
 * Singleton store over the preferences file constant_prefer that holds a device id and a
 * native-post-detail setting as strings, through static getters and setters. No constructor is
 * declared, so the implicit one uses the base class's MODE_PRIVATE path.
 */
package com.elvetor.allchinabuy.storage.prefer;

import com.elvetor.allchinabuy.storage.AbstractSharedPrefer;

public class ConstantPrefer extends AbstractSharedPrefer {

    private static class Singleton {
        public static final ConstantPrefer INSTANCE = new ConstantPrefer();
    }

    public static ConstantPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     *  取值保存
     */
    public static String getDeviceId(){
        // Returns null until setDeviceId has stored a value.
        return getInstance().getString("device_id", null);
    }

    public static void setDeviceId(String value){
        getInstance().setString("device_id", value);
    }

    /**
     * 获取是否原生详情
     */
    public static String getIsNativePostDetail(){
        // Stored as a string, defaulting to "0" when unset.
        return getInstance().getString("post_detail_nativi_h5", "0");
    }

    public static void setIsNativePostDetail(String value){
        getInstance().setString("post_detail_nativi_h5", value);
    }

    @Override
    public String getPreferName() {
        return "constant_prefer";
    }
}
