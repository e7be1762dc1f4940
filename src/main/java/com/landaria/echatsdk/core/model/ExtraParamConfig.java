package com.landaria.echatsdk.core.model;

/**
 * Extra options passed to EChatSDK.openChat.
 */
public class ExtraParamConfig {
}
