/*
 * Flat holder of ten public string fields, times included, with no logic; any field not assigned
 * stays null.
 */
package com.elvetor.allchinabuy.http.bean.bbs;

// 热门活动
public class HotTopicBean {
    public String activityName;
    public String createTime;
    public String endTime;
    public String fid;
    public String startTime;
    public String topicBackgroundImg;
    public String topicContent;
    public String topicId;
    public String topicName;
    public String topicUrl;
}
