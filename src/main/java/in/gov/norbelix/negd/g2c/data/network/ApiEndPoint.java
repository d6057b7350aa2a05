package in.gov.norbelix.negd.g2c.data.network;

/**
 * Holds constants only; the private constructor blocks other instances.
 */
public final class ApiEndPoint {

    /**
     * BASE_URL and BASE_URL_NEW hold the same value.
     */
    public static final String BASE_URL = "https://api.gateway.example/";
    public static final String BASE_URL_NEW = "https://api.gateway.example/";
    public static final String BASE_URL_SCHEME = "https://devapi.myscheme.in/";
    public static final String BASE_URL_UPDATED_SCHEME = "https://devapi.myscheme.gov.in/";

    public static final String BASE_URL_SETU_SCHEME = "https://social.api-setu.in/";
    /**
     * A full endpoint path rather than a base, since it has no trailing slash for Retrofit.
     */
    public static final String BASE_URL_SCHEME_CONFIG_LIST = "https://web.portal.example/frontapi/api-config/scheme/list";

    public static final ApiEndPoint INSTANCE = new ApiEndPoint();

    private ApiEndPoint() {
    }
}
