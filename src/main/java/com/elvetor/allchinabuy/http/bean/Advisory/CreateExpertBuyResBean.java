/*
 * Holds only a list of integer notify ids, shaped like the sample in its comment.
 */
package com.elvetor.allchinabuy.http.bean.Advisory;

import java.util.List;

public class CreateExpertBuyResBean {


    /**
     * notifyIdList : [5474]
     */

    public List<Integer> notifyIdList;
}
