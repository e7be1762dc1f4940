/*
 * Holds a url, contentUrl, contentUrl2, fileNameCn and fileNameEn, each behind a plain getter and
 * setter with no checks, so any value, null included, is stored and returned unchanged.
 */
package com.elvetor.allchinabuy.http.bean;

/**
 * Describe 默认捕获缓存Bean
 */
public class DefaultCatchBean {

    /**
     * All five fields stay null until their setters are called.
     */
    private String url;
    private String contentUrl;
    private String contentUrl2;
    private String fileNameCn;
    private String fileNameEn;

    public String getUrl() {
        return url;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentUrl2() {
        return contentUrl2;
    }

    public String getFileNameCn() {
        return fileNameCn;
    }

    public String getFileNameEn() {
        return fileNameEn;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setContentUrl2(String contentUrl2) {
        this.contentUrl2 = contentUrl2;
    }

    public void setFileNameCn(String fileNameCn) {
        this.fileNameCn = fileNameCn;
    }

    public void setFileNameEn(String fileNameEn) {
        this.fileNameEn = fileNameEn;
    }
}
