package com.elvetor.allchinabuy.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.elvetor.allchinabuy.base";
  public static final String BUILD_TYPE = "release";
  public static final boolean UseTest = false;
  public static final boolean INCLUDE_BUGLY = true;
  public static final boolean canTransferEnvironment = false;
  public static final boolean ISLEAKCANARY = false;
  public static final boolean ISBLOCK = false;
}
