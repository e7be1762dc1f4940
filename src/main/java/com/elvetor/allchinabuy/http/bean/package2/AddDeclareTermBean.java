/*
 * One customs declaration line, kept in private fields reached only through getters and setters.
 * Every value, count and declared value included, is a String, so numbers travel as text and any
 * arithmetic needs parsing first. AdddeclareParamBean collects these lines in its list.
 */
package com.elvetor.allchinabuy.http.bean.package2;

public class AddDeclareTermBean {

    private String declarationName;     //商品名称英文
    private String declarationNameCn;   //商品名称中文
    /**
     * A String, so a value such as "33" must be parsed before use, and empty or non-numeric text
     * will fail to parse.
     */
    private String declarationNum;      //件数
    /**
     * Also text, so a value like "3" carries no currency or precision rule here.
     */
    private String declaredValue;       //申报价值
    private String hsCode;              //HSCODE

    public String getDeclarationName() {
        return declarationName;
    }

    public String getDeclarationNameCn() {
        return declarationNameCn;
    }

    public String getDeclarationNum() {
        return declarationNum;
    }

    public String getDeclaredValue() {
        return declaredValue;
    }

    public String getHsCode() {
        return hsCode;
    }

    public void setDeclarationName(String declarationName) {
        this.declarationName = declarationName;
    }

    public void setDeclarationNameCn(String declarationNameCn) {
        this.declarationNameCn = declarationNameCn;
    }

    public void setDeclarationNum(String declarationNum) {
        this.declarationNum = declarationNum;
    }

    public void setDeclaredValue(String declaredValue) {
        this.declaredValue = declaredValue;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }
}
