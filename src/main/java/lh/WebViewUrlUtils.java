package lh;

/**
 * The address a service page is opened at: on a web view that cannot run the page's scripts
 * (pref_is_browser_supported not "true"), a plain page is first redirected to the "not supported"
 * page carrying it as its url parameter; .jsp pages, global service links and department API
 * addresses open as they are.
 */
public final class WebViewUrlUtils {

    public static final String NOT_SUPPORTED_PAGE = "https://web.portal.example/not_supported/not-supported.html?url=";

    private WebViewUrlUtils() {
    }

    public static String getWebViewUrlForEcmaSupport(String url, String isEcmaSupported) {
        if (url == null || url.contains(".jsp") || url.contains("?GLOBAL_SERVICE_ID=") || url.contains("api/deptt")
                || "true".equals(isEcmaSupported)) {
            return url;
        }
        // the page's host follows the umang.server setting, as the other base URLs do
        return app.api.ApiServiceFactory.serverUrl(NOT_SUPPORTED_PAGE.substring(0, NOT_SUPPORTED_PAGE.indexOf('?')))
                + NOT_SUPPORTED_PAGE.substring(NOT_SUPPORTED_PAGE.indexOf('?')) + android.net.Uri.encode(url);
    }
}
