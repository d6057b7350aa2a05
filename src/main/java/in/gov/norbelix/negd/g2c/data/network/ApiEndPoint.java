package in.gov.norbelix.negd.g2c.data.network;

import okhttp3.HttpUrl;

/**
 * Holds the endpoints; the private constructor blocks other instances. The umang.server setting
 * may point the hosts elsewhere at run time (resolve); the values here stay as written.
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

    /**
     * Paths of AppApiHelper's calls, resolved against BASE_URL. Where the Kotlin screens call the
     * same operation, the path is theirs. BBPS, CoWIN, TRAI and life-certificate calls go to the
     * department gateway (depttapi/NAME/ws1/).
     */
    public static final String ENDPOINT_HOME_DATA = BASE_URL + "coreapi/3.0/allservicesv2";
    public static final String ENDPOINT_BANNERS = BASE_URL + "coreapi/3.0/fetchbannersv5";
    public static final String ENDPOINT_STATS = BASE_URL + "coreapi/3.0/landingstats";
    public static final String ENDPOINT_SERVICE_DIRECTORY = BASE_URL + "coreapi/3.0/openfdirdeptserv2";
    public static final String ENDPOINT_SUB_SERVICES = BASE_URL + "fthds";
    public static final String ENDPOINT_DEPARTMENT_SERVICES = BASE_URL + "fdirdeptser";
    public static final String ENDPOINT_SHARE_MESSAGE = BASE_URL + "coreapi/3.0/sharemsg";
    public static final String ENDPOINT_STATE_QUAL_OCCUPATION = BASE_URL + "coreapi/3.0/fstqu";
    public static final String ENDPOINT_CORE = BASE_URL + "coreapi/3.0/";
    public static final String ENDPOINT_TRENDING_SEARCH = BASE_URL + "search/core/api/search/v2/most-searched";
    public static final String ENDPOINT_SEARCH_KEYWORD = BASE_URL + "search/core/api/search/v1/suggestions";
    public static final String ENDPOINT_SEARCH_RESULT = BASE_URL + "search/core/api/search/v2/search";
    public static final String ENDPOINT_AUTH = BASE_URL + "coreapi/3.0/skey";
    public static final String ENDPOINT_PROFILE = BASE_URL + "core-profile/ws1/";
    public static final String ENDPOINT_REFRESH_BEARER = BASE_URL + "auth/core/api/auth/v1/update-session";
    public static final String ENDPOINT_NOTIFICATION_SETTINGS = BASE_URL + "noti/core/api/v1/userPreference";
    public static final String ENDPOINT_DEVICE_TOKEN = BASE_URL + "noti/core/api/v1/adddevicetoken";
    public static final String ENDPOINT_LOCKER = BASE_URL + "torvoLinApi/";
    public static final String ENDPOINT_LOCKER_NEW = BASE_URL + "torvolin/core/api/torvolin/";
    public static final String ENDPOINT_CHAT = BASE_URL + "chat/";
    public static final String ENDPOINT_EPFO_LOGOUT = BASE_URL + "epfoApi/ws1/flogout";
    public static final String ENDPOINT_NPS_LOGOUT = BASE_URL + "npsApi/ws1/flogout";
    public static final String ENDPOINT_DYNAMIC_FORM = BASE_URL + "umangmasterdata/dynamicForm/getData";
    public static final String ENDPOINT_BBPS = BASE_URL + "depttapi/bbpsApi/ws1/";
    public static final String ENDPOINT_COWIN = BASE_URL + "depttapi/cowinApi/ws1/";
    public static final String ENDPOINT_TRAI = BASE_URL + "depttapi/traiApi/ws1/";
    public static final String ENDPOINT_JEEVAN_PRAMAAN = BASE_URL + "depttapi/jpApi/ws1/";

    /** The setting that points the hosts at another server, e.g. -Dumang.server=http://127.0.0.1:8089/ . */
    public static final String SERVER_PROPERTY = "umang.server";

    public static final ApiEndPoint INSTANCE = new ApiEndPoint();

    private ApiEndPoint() {
    }

    /**
     * The URL with its scheme, host and port replaced by those of the umang.server setting, when it
     * is set; the path (and query) stay, and a path in the setting goes in front. Unset or blank,
     * the URL is returned as it is.
     */
    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        String base = server.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String query = parsed.encodedQuery();
        return base + parsed.encodedPath() + (query != null ? "?" + query : "");
    }
}
