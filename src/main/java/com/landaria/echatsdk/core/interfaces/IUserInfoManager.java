/*
 * Contract for storing the current user. Both setters return the manager, so calls can be chained.
 */
package com.landaria.echatsdk.core.interfaces;

import com.landaria.echatsdk.core.model.UserInfo;

public interface IUserInfoManager {
    UserInfo getUserInfo();

    IUserInfoManager setUserInfo(UserInfo userInfo);

    IUserInfoManager clearUserInfo();
}
