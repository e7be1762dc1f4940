/*
 * A serializable route tag holding an id, a route id, a name and an int language code.
 */
package com.elvetor.allchinabuy.http.bean.post;

import java.io.Serializable;

public class TagItem implements Serializable {

    public long tagId;
    public long routeId;
    public String tagName;
    public int language;

}
