/*
 * The field Daigou takes the list as untyped Objects and is named to match its JSON key.
 */
package com.elvetor.allchinabuy.http.bean.config;

import java.util.List;

/**
 * The shopping platforms the agent buys from, stored as JSON under "daigou_platform".
 */
public class ThirdPlatformBean {
    public List<Object> Daigou;
}
