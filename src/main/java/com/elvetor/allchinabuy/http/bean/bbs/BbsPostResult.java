/*
 * Three public string fields read and written directly; any unset field stays null.
 */
package com.elvetor.allchinabuy.http.bean.bbs;

public class BbsPostResult {
    public String fid;
    public String pid;
    public String tid;
}
