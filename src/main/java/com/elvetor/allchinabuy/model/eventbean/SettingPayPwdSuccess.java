package com.elvetor.allchinabuy.model.eventbean;

/**
 * EventBus event: Posted after the payment password was set.
 */
public class SettingPayPwdSuccess {
}
