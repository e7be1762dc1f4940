package com.elvetor.allchinabuy.http.bean.echat;

public class EchatBean {
    // 线路类型
    public int lineType;
    // 线路对应的客服店铺ID
    public int companyId;
    /**
     * Kept as raw JSON text, so callers parse it themselves.
     */
    public String metaData;//客服初始化所需数据 json
}
