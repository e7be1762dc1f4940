/*
 * Holds a named attribute list whose Children entries carry an id, a name, a description and an
 * isHiddenLine value kept as a String; both levels are Serializable.
 */
package com.elvetor.allchinabuy.http.bean.post;

import java.io.Serializable;
import java.util.List;

/**
 * 属性列表
 * 
 */
public class PostAttributeBean implements Serializable {
    public String name;
    public List<Children> children;

    public static class Children implements Serializable {
        public String id;

        public String name;

        public String desc;

        public String isHiddenLine;
    }
}
