/*
 * Keeps a process-wide in-memory map from URL string to response JSON, through a singleton that is
 * created lazily in a holder class. Entries stay until they are removed or replaced by a later
 * save for the same URL.
 */
package com.elvetor.allchinabuy.http.util;

import java.util.HashMap;

/**
 * 网络响应的Json数据缓存对象
 */
public class ResponseCache {

    /**
     * The holder class is initialised by the JVM on the first getInstance call, which creates
     * exactly one instance without explicit locking.
     */
    private static class SingleCache{
        public static final ResponseCache INSTANCE = new ResponseCache();
    }

    private ResponseCache(){
        mHashMap = new HashMap<>();
    }

    public static ResponseCache getInstance(){
        return SingleCache.INSTANCE;
    }

    private HashMap<String,String> mHashMap;

    /**
     * 保存网络请求响应的json数据
     * @param url
     * @param data
     */
    public void setResponseData(String url,String data){
        // Saving again for the same URL replaces the earlier JSON.
        mHashMap.put(url, data);
    }

    /**
     * 根据url获取保存的网络请求json数据
     * @param url
     * @return
     */
    public String getResponseData(String url){
        return mHashMap.get(url);
    }

    /**
     * 根据url移除保存的网络请求json数据
     * @param url
     */
    public void removeResponseData(String url){
        mHashMap.remove(url);
    }

}
