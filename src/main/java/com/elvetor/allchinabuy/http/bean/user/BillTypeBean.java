/*
 * Holds a name, a type string and an isChecked flag, false by default.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class BillTypeBean {
    public String name;
    public String type;
    public boolean isChecked;
}
