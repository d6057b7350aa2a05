package npt.sdk.core.config;

/**
 * Settings of the speed test. The measurement host named in the scripts stays the default; the
 * system property "myspeed.server" (for example http://127.0.0.1:8081) points every measurement
 * and report URL at another server.
 */
public class AppConfig {
    public static final String SERVER_PROPERTY = "myspeed.server";

    public static AppPrefs prefs;
    /** Minutes of one passive data log file. */
    public static int defaultSessionInterval = 15;
    /** Stands for the request key in a queued report until it is sent. */
    public static final String keyPlaceholder = "__KEY__";
    public static final String secureConnectionMode = "https";
    public static String connectionMode = "http";
    public static String submitUrl = serverUrl("http://measure-host.example/submit.php");

    /**
     * The given URL with its scheme, host and port replaced by the "myspeed.server" setting when
     * one is set; path and query stay. For example http://203.0.113.10/150MB.dat with
     * myspeed.server=http://127.0.0.1:8081 gives http://127.0.0.1:8081/150MB.dat.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY, "");
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        server = server.trim();
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int schemeEnd = url.indexOf("://");
        int pathStart = schemeEnd < 0 ? url.indexOf('/') : url.indexOf('/', schemeEnd + 3);
        return server + (pathStart < 0 ? "/" : url.substring(pathStart));
    }
}
