package config;

public final class BuildConfig {

	public static final String VERSION_NAME = "4.0.2";
	public static final String BUILD_TYPE = "release";
	public static final String APPLICATION_ID = "com.example.app";
	public static final int VERSION_CODE = 9;
	public static final String FLAVOR = "google";
	public static final boolean DEBUG = false;

}
