package com.elvetor.allchinabuy.model.eventbean;

/**
 * EventBus event: Posted when the home skin changes.
 */
public class IndexSkinChangeEventBean {
}
