package com.landaria.echatsdk.core.model;

/**
 * Options for one chat session passed to EChatSDK.openChat.
 */
public class ChatParamConfig {
}
