/*
 * Holds the single like-change flag returned for a community post.
 */
package com.elvetor.allchinabuy.http.bean.home.community;

public class CommunityLoveBean {
    //点赞：0或1，表示此概率有无变化
    public int lightAdd;
}
