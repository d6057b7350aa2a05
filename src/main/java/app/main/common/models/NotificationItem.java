package app.main.common.models;

import java.util.Map;

/**
 * A stored notification as the notification lists show it (a row of DatabaseHelper's
 * notifications table): what it says, when it came, and where a tap leads (its action, the
 * address or service it opens, the screen or tab, the dialog message).
 */
public class NotificationItem {
    private final Map<String, String> row;

    public NotificationItem(Map<String, String> row) {
        this.row = row;
    }

    private String value(String column) {
        String value = row.get(column);
        return value == null ? "" : value;
    }

    public String getId() {
        return value("nid");
    }

    public String getTitle() {
        return value("title");
    }

    public String getMessage() {
        return value("message");
    }

    /** The text searched besides title and message: the service and department it is about. */
    public String getSummary() {
        return value("service_name");
    }

    public String getKeywords() {
        return value("dept_name");
    }

    public String getImageUrl() {
        return value("image");
    }

    public String getDate() {
        return value("date");
    }

    public String getTime() {
        return value("time");
    }

    /** "promo" or "trans". */
    public String getType() {
        return value("type");
    }

    /** What a tap does: "openApp", "openAppWithDialog", "playstore", "browser", "webview", "service", ... */
    public String getAction() {
        return value("sub_type");
    }

    public String getDialogMessage() {
        return value("dialog_msg");
    }

    public String getUrl() {
        return value("url");
    }

    /** The title of the page a "webview" or "service" notification opens. */
    public String getScreenTitle() {
        return value("webpage_title");
    }

    /** The tab or screen an "openAppWithTab"/"openAppWithScreen" notification opens. */
    public String getTabName() {
        return value("screen_name");
    }

    public String getServiceId() {
        return value("service_id");
    }
}
