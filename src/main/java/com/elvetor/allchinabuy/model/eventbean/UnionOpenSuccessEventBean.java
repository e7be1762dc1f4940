package com.elvetor.allchinabuy.model.eventbean;

/**
 * EventBus event: Posted after the union account was opened.
 */
public class UnionOpenSuccessEventBean {
}
