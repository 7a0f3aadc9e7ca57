package mx.sydavio.dgire.android.credencialsi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "mx.sydavio.dgire.android.credencialsi";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "1.1";
  public static final String BASE_URL = "https://api.service.example:8443/app/";
  public static final String HELP_URL = "https://docs.service.example/help.pdf";
}
