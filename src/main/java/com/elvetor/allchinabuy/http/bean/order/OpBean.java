/*
 * Describes one operation by numeric code and name, with a public level. getOpOrder turns a known
 * code into a fixed rank, so a list of operations can be ordered the same way each time.
 */
package com.elvetor.allchinabuy.http.bean.order;

public class OpBean {

    private int Code;
    private String Name;
    public int Level;//操作等级（1，2级的纠纷为可操作）

    public int getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    /**
     * 得到操作的顺序，未知操作返回0
     */
    public int getOpOrder() {
        // Maps each of 22 listed codes to a rank from 1 to 22 in the order of the cases, e.g. 500
        // gives 1, 213 gives 4 and 401 gives 22; any other code, including the 0 of an unset Code,
        // gives 0, which is below every known rank.
        switch (Code) {
            case 500:
                return 1;
            case 300:
                return 2;
            case 505:
                return 3;
            case 213:
                return 4;
            case 507:
                return 5;
            case 402:
                return 6;
            case 501:
                return 7;
            case 403:
                return 8;
            case 504:
                return 9;
            case 302:
                return 10;
            case 203:
                return 11;
            case 102:
                return 12;
            case 206:
                return 13;
            case 205:
                return 14;
            case 106:
                return 15;
            case 110:
                return 16;
            case 104:
                return 17;
            case 231:
                return 18;
            case 202:
                return 19;
            case 503:
                return 20;
            case 207:
                return 21;
            case 401:
                return 22;
            default:
                return 0;
        }
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
