package com.elvetor.allchinabuy.http.bean.user;

/**
 * The profile a third-party sign-in returns.
 */
public class UserThirdInfo {
}
