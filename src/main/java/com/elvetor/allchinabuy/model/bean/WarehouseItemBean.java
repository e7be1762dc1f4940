package com.elvetor.allchinabuy.model.bean;

/**
 * Per-row extra data handed through to the picture entry of a warehouse goods row.
 */
public class WarehouseItemBean {
}
