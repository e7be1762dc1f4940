/*
 * Pairs a property name with a list of ValueBean entries held in valueBeen.
 */
package com.elvetor.allchinabuy.http.bean.property;

import java.util.ArrayList;

public class KeyValueBean {
    public String propName;
    public ArrayList<ValueBean> valueBeen;
}
