/*
 * Holds review content and a star value, both as Strings, so any numeric rating travels as text.
 */
package com.elvetor.allchinabuy.model.bean.request;

public class ReceivingRequestBean
{
    private String content;
    private String star;

    public String getContent()
    {
        return content;
    }

    public String getStar()
    {
        return star;
    }

    public void setContent(final String content)
    {
        this.content = content;
    }

    public void setStar(final String star)
    {
        this.star = star;
    }
}
