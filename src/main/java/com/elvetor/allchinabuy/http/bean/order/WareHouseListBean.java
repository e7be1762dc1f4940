/*
 * A warehouse as an id and a name, with plain getters; it is Serializable so it can be serialized
 * whole.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.io.Serializable;

public class WareHouseListBean implements Serializable {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
