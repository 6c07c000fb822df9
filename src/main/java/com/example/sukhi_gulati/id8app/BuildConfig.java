package com.example.sukhi_gulati.id8app;

public final class BuildConfig {
  public static final boolean DEBUG = false; 
  public static final String APPLICATION_ID = "com.example.sukhi_gulati.id8app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  @Deprecated
  public static final String PACKAGE_NAME = "com.example.sukhi_gulati.id8app";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
