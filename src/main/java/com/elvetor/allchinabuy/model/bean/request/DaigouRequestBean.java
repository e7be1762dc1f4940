/*
 * Wraps one confirmDesc string behind a getter and setter, and it is null until set.
 */
package com.elvetor.allchinabuy.model.bean.request;

public class DaigouRequestBean
{
    private String confirmDesc;

    public String getConfirmDesc()
    {
        return confirmDesc;
    }

    public void setConfirmDesc(final String confirmDesc)
    {
        this.confirmDesc = confirmDesc;
    }
}
