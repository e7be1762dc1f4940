/*
 * The field names match the JSON keys exactly; user_info holds the point count and the user name.
 */
package com.elvetor.allchinabuy.http.bean.user;

/**
 * The V1 user info answer; Code 10000 is success.
 */
public class UserDataBean {
    public int Code;
    public UserInfoBean user_info;

    public static class UserInfoBean {
        public int Point;
        public String User_Name;
    }
}
