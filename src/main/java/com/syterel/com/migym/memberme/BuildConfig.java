package com.syterel.com.migym.memberme;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.migym.com.Harbor_Leisure_Club";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "harbor_leisure_club";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "111.0.1";
}
