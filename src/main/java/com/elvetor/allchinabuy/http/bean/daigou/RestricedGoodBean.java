/*
 * Holds a restricted item's id, names, remark and status, plus a public isChecked flag.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.io.Serializable;

public class RestricedGoodBean implements Serializable {

    public String enName;
    public String id;
    public String name;
    public String remark;
    public String status;
    public boolean isChecked;

}
