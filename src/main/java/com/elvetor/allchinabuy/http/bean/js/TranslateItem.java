/*
 * Carries a single string, TranslatedText, in a public mutable field.
 */
package com.elvetor.allchinabuy.http.bean.js;

public class TranslateItem {
public String TranslatedText;
}
