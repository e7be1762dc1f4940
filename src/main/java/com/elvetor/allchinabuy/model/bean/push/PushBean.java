/*
 * Holds a push item string and an int type, with no logic.
 */
package com.elvetor.allchinabuy.model.bean.push;

public class PushBean
{
    public String item;
    public int type;
}
