/*
 * Pairs a property id with its name, both passed to the constructor.
 */
package com.elvetor.allchinabuy.http.bean.property;

public class KeyBean {
    public int propId;
    public String propName;

    public KeyBean( int propId,   String propName) {
        this.propId = propId;
        this.propName = propName;
    }
}
