/*
 * Serializable record naming the inspector and operator behind a photo, with 1/0 flags for
 * high-definition shooting and opened packaging, plus the picture URL.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.io.Serializable;

public class AdditionalAllPhotoBean implements Serializable {
    // 检测员名称
    public String inspectorName;
    // 操作员名称
    public String operatorName;
    // 检测员编号
    public String inspectionSpuCode;
    // 操作员编号
    public String operatorSpuCode;
    // 高清拍照：1是0否
    public int highDefinition;
    // 存在开包：1是0否
    public int openPackaging;
    // 图片
    public String picUrl;
}
