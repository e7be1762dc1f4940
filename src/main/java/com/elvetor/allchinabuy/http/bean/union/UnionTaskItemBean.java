package com.elvetor.allchinabuy.http.bean.union;

/**
 * One points task. type uses codes such as INIT, as the experience record does.
 */
public class UnionTaskItemBean {

    /**
     * id : 431
     * type : INIT
     * value : 1
     * completed : true
     * integralType : 3
     */

    public int id;
    public String type;
    public int value;
    public String name;
    public boolean completed;
    public int integralType;
}
