/*
 * Request body for a package clearance application, whose toString serialises its three public
 * fields to JSON.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class PackageApplyClearanceReqBean {
    public String packageNo;
    public String content;
    public List<String> pictureList;

    @Override
    public String toString () {
        // Uses fastjson, so toString returns the JSON text of the public fields rather than a
        // debug dump.
        return JSON.toJSONString(this);
    }
}
