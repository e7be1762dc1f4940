package com.elvetor.allchinabuy.model.eventbean;

/**
 * EventBus event: Posted when the union balance changed.
 */
public class UnionBalanceChangeEventBean {
}
