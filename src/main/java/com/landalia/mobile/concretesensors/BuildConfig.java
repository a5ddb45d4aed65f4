package com.landalia.mobile.concretesensors;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.landalia.mobile.concretesensors";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 47;
  public static final String VERSION_NAME = "2.3.4";
  public static final String[] TRANSLATION_ARRAY = {"cs","de","es","et","fr","hu","lt","lv","ru","sk","en"};
}
