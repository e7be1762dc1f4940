/*
 * One property option; getKey wraps propId and valueId as "$$3_12$$" when the ids are 3 and 12.
 */
package com.elvetor.allchinabuy.http.bean.property;

public class PropertyBean {

    public int propId;
    public int valueId;
    public String propName;
    public String valueName;
    public String imgUrl;

    public String getKey(){
        return "$$" + propId + "_" + valueId + "$$";
    }
}
