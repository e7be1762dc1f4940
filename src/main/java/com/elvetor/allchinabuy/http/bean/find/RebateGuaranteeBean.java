/*
 * Pairs a title with a list of PrivilegeListBean entries, each an icon, short name and long name
 * held as Strings.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

public class RebateGuaranteeBean {
    private String title;
    /**
     * The list is stored and returned as the same reference, with no copy; it is null until
     * setPrivilegeList is called.
     */
    private List<PrivilegeListBean> privilegeList;

    public List<PrivilegeListBean> getPrivilegeList() {
        return privilegeList;
    }

    public String getTitle() {
        return title;
    }

    public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested, so entries can be built without an outer instance; it only holds the three
     * strings.
     */
    public static class PrivilegeListBean {
        private String icon;
        private String longName;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getLongName() {
            return longName;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLongName(String longName) {
            this.longName = longName;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
