/*
 * Holds a sizing guide in matching cn and en sets, each with title, content and image strings for
 * men, women and a survey, plus an int id.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.io.Serializable;

public class SizeHelperResBean implements Serializable {

    public String cnContent;
    public String cnMenSizeImgApp;
    public String cnSurveyImgApp;
    public String cnTitle;
    public String cnWomenSizeImgApp;
    public String enContent;
    public String enMenSizeImgApp;
    public String enSurveyImgApp;
    public String enTitle;
    public String enWomenSizeImgApp;
    public int id;

}
