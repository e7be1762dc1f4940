/*
 * Declares GoodsPropertyManager as an empty class with no members.
 */
package com.elvetor.allchinabuy.model.manager;

public class GoodsPropertyManager {
}
