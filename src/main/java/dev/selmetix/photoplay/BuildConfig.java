package dev.selmetix.photoplay;

public final class BuildConfig {
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String APPLICATION_ID = "dev.selmetix.photoplay";
    public static final String BASE_URL = "https://api.themoviedb.org/3/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "0.3.1";
}
