/*
 * Describes one home banner entry and resolves its jump target and jump type, with fallbacks for a
 * missing target or an unparsable type.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

import com.elvetor.allchinabuy.util.StringUtil;

import java.util.ArrayList;

public class BannerItem {

    public String id;
    public String title;
    public String img;
    public String href;
    public String jumpType;
    public String type;
    public String jumpTypeInfo;
    public ArrayList<String> paramList;

    /**
     * Prefers jumpTypeInfo and falls back to href when StringUtil.isEmpty reports it empty. href
     * itself may still be null.
     */
    public String getJumpTypeInfo() {
        if (StringUtil.isEmpty(jumpTypeInfo)) {
            return href;
        } else {
            return jumpTypeInfo;
        }
    }

    /**
     * Parses jumpType as a long. Any exception, including for null or "abc", yields 1, while "3"
     * yields 3.
     */
    public Long getJumpType() {
        try {
            return Long.parseLong(jumpType);
        }catch (Exception e) {
            return 1L;
        }
    }

}
