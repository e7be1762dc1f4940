package com.elvetor.allchinabuy.model.eventbean.order;

/**
 * EventBus event: posted after a payment succeeded.
 */
public class PaySuccessEventBean {
}
