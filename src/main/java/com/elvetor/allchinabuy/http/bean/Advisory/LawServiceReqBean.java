/*
 * Plain holder of desc, email, a type string and a pics list, with no checks on any of them.
 */
package com.elvetor.allchinabuy.http.bean.Advisory;

import java.util.List;

public class LawServiceReqBean {

    public String desc;
    public String email;
    public String type;
    public List<String> pics;
}
