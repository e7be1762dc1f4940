/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.elvetor.allchinabuy.http.bean.message;

public class MessageTypeResBean {
}
