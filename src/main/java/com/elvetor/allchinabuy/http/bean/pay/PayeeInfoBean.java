/*
 * Groups payee account entries by currency, with one list of PayeeInfo for each of five currency
 * codes. Each list is reached through its own getter and setter. toString prints all five lists,
 * and each list in turn calls PayeeInfo.toString for every element. The currency lists are
 * declared below the nested class, but field order does not change how they are read or written.
 */
package com.elvetor.allchinabuy.http.bean.pay;

import java.util.List;

/**
 * 获取汇款固定账户
 **/

public class PayeeInfoBean {
    /**
     * A list that was never set prints as null, because string concatenation renders a null
     * reference that way.
     */
    @Override
    public String toString() {
        return "PayeeInfoBean{" +
                "USD=" + USD +
                ", AUD=" + AUD +
                ", EUR=" + EUR +
                ", GBP=" + GBP +
                ", NZD=" + NZD +
                '}';
    }

    public class PayeeInfo{

        private String cnName;
        private String enName;
        private String krName;
        private String desc;

        @Override
        public String toString() {
            // Each name and the description are wrapped in single quotes, so leading or trailing
            // spaces stay visible in the output.
            return "PayeeInfo{" +
                    "cnName='" + cnName + '\'' +
                    ", enName='" + enName + '\'' +
                    ", krName='" + krName + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }

        public String getCnName() {
            return cnName;
        }

        public String getDesc() {
            return desc;
        }

        public String getEnName() {
            return enName;
        }

        public String getKrName() {
            return krName;
        }

        public void setCnName(String cnName) {
            this.cnName = cnName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setKrName(String krName) {
            this.krName = krName;
        }
    }




    private List<PayeeInfo> USD;
    private List<PayeeInfo> AUD;
    private List<PayeeInfo> EUR;
    private List<PayeeInfo> GBP;
    private List<PayeeInfo> NZD;

    public List<PayeeInfo> getAUD() {
        return AUD;
    }

    public List<PayeeInfo> getEUR() {
        return EUR;
    }

    public List<PayeeInfo> getNZD() {
        return NZD;
    }

    public List<PayeeInfo> getUSD() {
        return USD;
    }

    public List<PayeeInfo> getGBP() {
        return GBP;
    }

    public void setAUD(List<PayeeInfo> AUD) {
        this.AUD = AUD;
    }

    public void setEUR(List<PayeeInfo> EUR) {
        this.EUR = EUR;
    }

    public void setGBP(List<PayeeInfo> GBP) {
        this.GBP = GBP;
    }

    public void setNZD(List<PayeeInfo> NZD) {
        this.NZD = NZD;
    }

    public void setUSD(List<PayeeInfo> USD) {
        this.USD = USD;
    }
}
