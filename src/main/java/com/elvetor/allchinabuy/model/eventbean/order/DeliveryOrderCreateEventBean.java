package com.elvetor.allchinabuy.model.eventbean.order;

/**
 * EventBus event: posted after a delivery order (parcel) was submitted.
 */
public class DeliveryOrderCreateEventBean {
}
