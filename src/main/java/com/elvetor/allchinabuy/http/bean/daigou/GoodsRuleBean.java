/*
 * Holds three lists of string lists named detail, fill and ignore.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.util.List;

public class GoodsRuleBean {

    public List<List<String>> detail;
    public List<List<String>> fill;
    public List<List<String>> ignore;

}
