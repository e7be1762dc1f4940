package com.elvetor.allchinabuy.model.eventbean;

/**
 * EventBus event: Posted after the union bank account was saved.
 */
public class UnionBankEditSuccessEventBean {
}
