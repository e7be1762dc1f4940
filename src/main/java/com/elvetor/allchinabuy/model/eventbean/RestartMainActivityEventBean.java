package com.elvetor.allchinabuy.model.eventbean;

/**
 * EventBus event: Asks the home screen to restart itself.
 */
public class RestartMainActivityEventBean {
}
