package eltavel.app.blindtest;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eltavel.app.blindtest.music.cartoons";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cartoons";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.0";
}
