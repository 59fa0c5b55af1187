package pelbetix.com.guardwatch;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pelbetix.com.guardwatch";
  public static final String BUILD_TYPE = "GWOnline";
  public static final int VERSION_CODE = 82;
  public static final String VERSION_NAME = "3.4.27";
}
