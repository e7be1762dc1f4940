/*
 * Wraps a single topic record, reusing BbsTopicListBean.ListBean so a topic read from a list and
 * one read on its own share one type.
 */
package com.elvetor.allchinabuy.http.bean.bbs;

public class BbsTopicDetailbean {

    private BbsTopicListBean.ListBean topicInfo;

    public BbsTopicListBean.ListBean getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(BbsTopicListBean.ListBean topicInfo) {
        this.topicInfo = topicInfo;
    }

}
