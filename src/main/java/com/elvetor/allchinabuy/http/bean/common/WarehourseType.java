/*
 * Warehouse codes are strings, so compare them with equals, not ==.
 */
package com.elvetor.allchinabuy.http.bean.common;

// 仓库类型
public class WarehourseType {
    public static final String TYPE_SHENZHEN = "1";   // 深圳仓库
    public static final String TYPE_HONGKONG = "2";   // 香港仓库
}
