/*
 * Result of a declaration-name search: a totalPage value and a list of matches, each giving an HS
 * code, a provider type, and the declaration name in Chinese and English. Both classes keep
 * private fields behind plain getters and setters and implement Serializable.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.io.Serializable;
import java.util.List;

public class DeclareSearchNameBean implements Serializable {

    /**
     * list : [{"hsCode":"4016999090","providerType":"1","declarationNameCn":"其它橡胶制品","declarationName":"Other articles of vulcanized rubber"}]
     * totalPage : 1
     */

    private String totalPage;
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy; null until set.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * totalPage is a String ("1" in the sample), so paging code must parse it and handle empty or
     * non-numeric text before comparing it with a page number.
     */
    public String getTotalPage() {
        return totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }



    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public static class ListBean  implements Serializable {
        /**
         * hsCode : 4016999090
         * providerType : 1
         * declarationNameCn : 其它橡胶制品
         * declarationName : Other articles of vulcanized rubber
         */

        private String hsCode;
        private String providerType;
        private String declarationNameCn;
        private String declarationName;

        /**
         * hsCode stays a String, which keeps leading zeros and holds long codes: the sample
         * 4016999090 exceeds int's maximum of 2147483647.
         */
        public String getHsCode() {
            return hsCode;
        }

        /**
         * providerType is also text, "1" in the sample, so comparing it with a number needs
         * parsing.
         */
        public String getProviderType() {
            return providerType;
        }

        public String getDeclarationNameCn() {
            return declarationNameCn;
        }

        public String getDeclarationName() {
            return declarationName;
        }

        public void setHsCode(String hsCode) {
            this.hsCode = hsCode;
        }

        public void setProviderType(String providerType) {
            this.providerType = providerType;
        }

        public void setDeclarationNameCn(String declarationNameCn) {
            this.declarationNameCn = declarationNameCn;
        }

        public void setDeclarationName(String declarationName) {
            this.declarationName = declarationName;
        }
    }
}
