/*
 * Declares an empty class with no fields or methods.
 */
package com.elvetor.allchinabuy.http.bean;

public class BaseBean {
}
