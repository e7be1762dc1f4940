/*
 * Holds user privilege flags and tip texts; the nested flag class is Serializable too, because
 * Java serialization of the outer bean would fail on a non-serializable field.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.io.Serializable;
import java.util.ArrayList;

public class UserPrivilegeBean implements Serializable {


    public UserPrivilegeInfoBean userPrivilegeInfo;
    public ArrayList<String> estimatedDepositTip;
    public ArrayList<String> shippingDepositTip;
    public String removeTagTips;
    public String removePackagingTips;

    public static class UserPrivilegeInfoBean implements Serializable {

        public int brochure; //	是否开启包裹可合并打包	    0:否	1:是
        public int birthdayCard; //	是否享有生日特权	        0:没有	1:有
    }


}
