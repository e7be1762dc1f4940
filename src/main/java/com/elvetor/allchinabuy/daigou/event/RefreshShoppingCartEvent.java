/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.elvetor.allchinabuy.daigou.event;

public class RefreshShoppingCartEvent {

}
