/*
 * Holds a reply's desc, pics and notifyId, with notifyId kept as a String here.
 */
package com.elvetor.allchinabuy.http.bean.Advisory;

import java.util.List;

public class ReplyAdvisoryReqBean {

    public String desc;
    public String notifyId;
    public List<String> pics;
}
