package com.elvetor.allchinabuy.http.bean.goodsdetail;

import java.io.Serializable;

public class RiskInfoBean implements Serializable {

    /**
     * warnLevel : 3
     * custCateName : 1&2
     * znName :
     * enName :
     * enContent :
     * parent : true
     * content :
     * platform : Taobao
     */

    public int warnLevel;
    /**
     * The sample value 1&2 shows this field can hold an ampersand-joined string.
     */
    public String custCateName;
    public String znName;
    public String enName;
    public String enContent;
    public boolean parent;
    public String content;
    public String platform;
}
