/*
 * Carries two lists of groups, genera and check, where each group has a key id, a name and named
 * children, plus an optional notice with a link and a description; every type is Serializable.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectBean implements Serializable {

    public ArrayList<GeneralBean> genera;
    public ArrayList<GeneralBean> check;
    public CategoryNotice categoryNotice;

    public static class GeneralBean implements Serializable {


        private String name;
        private ArrayList<Child> child;
        public long keyId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<Child> getChild() {
            return child;
        }

        public void setChild(ArrayList<Child> child) {
            this.child = child;
        }

        /**
         * As a non-static inner class, each Child needs an enclosing GeneralBean to be created
         * (group.new Child()), and serializing a Child also writes that group.
         */
        public class Child implements Serializable {
            public long keyId;
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Child() {
            }
        }

        public GeneralBean() {

        }
    }

    public static class CategoryNotice implements Serializable {
        public String href;
        public String noticeDesc;
    }
}
