/*
 * Groups a result flag, a LoginBean user and a UserThirdInfo profile.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class ThirdLoginBean {
    public boolean result;
    public LoginBean user;
    public UserThirdInfo profile;
}
