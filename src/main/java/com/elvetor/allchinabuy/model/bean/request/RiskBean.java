/*
 * Holds a title and a tip list that starts empty rather than null.
 */
package com.elvetor.allchinabuy.model.bean.request;

import java.util.ArrayList;
import java.util.List;

public class RiskBean
{
    public String title;
    public List<String> tipList = new ArrayList<>();
}
