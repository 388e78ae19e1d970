package com.pelrofen.protectvpn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.pelrofen.protectvpn";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 45;

  public static final String VERSION_NAME = "1.4.3";

  public static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

  public static final String APPHUD_API_KEY = "YOUR_APPHUD_API_KEY";

  public static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";

  public static final String UNITY_REWARD_AD_ID = "YOUR_UNITY_REWARD_AD_ID";

  public static final String YANDEX_API_KEY = "YOUR_YANDEX_API_KEY";

  public static final String ADMOB_NATIVE_AD_ID = "YOUR_ADMOB_NATIVE_AD_ID";
}
