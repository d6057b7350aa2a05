package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.State.Notification;
import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Refuse;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Notification centre (noti/core/api/...): list with paging and filters, read state, delete,
 * unread count, the user's notification preferences, and the documents/schemes total count. All
 * plain JSON in the InternalApiResponse envelope; the user comes from "Authorization: Bearer
 * TOKEN" or the data header, and an unknown token is refused with HTTP 403.
 */
final class NotificationApi {

    private final StubServer server;

    NotificationApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET noti/core/api/v1/notification", Enc.PLAIN, this::list);
        server.route("noti/core/api/v1/readnotification", Enc.PLAIN, this::read);
        server.route("noti/core/api/v1/deletenotification", Enc.PLAIN, this::delete);
        server.route("noti/core/api/v2/unreadNotificationCount", Enc.PLAIN, this::unread);
        server.route("GET noti/core/api/v1/userPreference", Enc.PLAIN, this::preferences);
        server.route("PUT noti/core/api/v1/userPreference", Enc.PLAIN, this::updatePreferences);
        server.route("POST noti/core/api/v1/userPreference", Enc.PLAIN, this::updatePreferences);
        server.route("noti/core/api/v1/total-count", Enc.PLAIN, this::totalCount);
    }

    private static Reply ok(Object data) {
        return Reply.json(Json.obj("isError", false, "success", true, "code", "200", "data", data));
    }

    private JsonObject data(Notification n, User u) {
        return Json.obj("id", n.id, "image", server.baseUrl() + "img/notification-" + n.type + ".png",
                "message", n.body, "notification_type", n.type, "old_user_id", u.uid, "redirect_url", "",
                "status", n.read ? "read" : "unread", "title", n.title, "umang_id", u.uid,
                "sent_at", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(n.time)),
                "notification_sub_type", n.type, "redirect_type", "none",
                "scheme", null, "service", null, "department", null);
    }

    private static int unreadCount(User u) {
        int n = 0;
        for (Notification x : u.notifications) if (!x.read) n++;
        return n;
    }

    private Reply list(Req r) {
        User u = r.requireUser();
        String status = r.q("status");
        String type = r.q("notificationType");
        List<Notification> matching = new ArrayList<>();
        for (Notification n : u.notifications) {
            if (!status.isEmpty() && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase(n.read ? "read" : "unread")) continue;
            if (!type.isEmpty() && !type.equalsIgnoreCase("all") && !type.equalsIgnoreCase(n.type)) continue;
            matching.add(n);
        }
        int size = r.q("size").isEmpty() ? 20 : Math.max(1, Integer.parseInt(r.q("size")));
        int page = r.q("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) items.add(data(matching.get(i), u));
        int pages = (matching.size() + size - 1) / size;
        return ok(Json.obj("notifications", items,
                "pagination", Json.obj("currentPage", page, "perPage", size, "total", matching.size(), "totalPages", pages),
                "unreadCount", unreadCount(u), "is_unread_notification", unreadCount(u) > 0));
    }

    private Reply read(Req r) {
        User u = r.requireUser();
        boolean all = r.json.has("read_all") && r.json.get("read_all").getAsBoolean();
        String id = r.s("notification_id");
        int changed = 0;
        for (Notification n : u.notifications) {
            if (all || n.id.equals(id)) {
                if (!n.read) changed++;
                n.read = true;
            }
        }
        if (!all && u.notifications.stream().noneMatch(n -> n.id.equals(id))) {
            return Reply.json(Json.obj("isError", true, "success", false, "code", "404",
                    "data", Json.obj("message", "No such notification.")));
        }
        return ok(Json.obj("message", changed + " notification(s) marked as read."));
    }

    private Reply delete(Req r) {
        User u = r.requireUser();
        boolean all = r.json.has("delete_all") && r.json.get("delete_all").getAsBoolean();
        String id = r.s("notification_id");
        int before = u.notifications.size();
        u.notifications.removeIf(n -> all || n.id.equals(id));
        if (before == u.notifications.size() && !all) {
            return Reply.json(Json.obj("isError", true, "success", false, "code", "404",
                    "data", Json.obj("message", "No such notification.")));
        }
        return ok(Json.obj("message", (before - u.notifications.size()) + " notification(s) deleted."));
    }

    private Reply unread(Req r) {
        User u = r.optionalUser();
        if (u == null) {
            if (!r.header("authorization").isEmpty() && r.header("authorization").length() > 7) {
                throw new Refuse(403, "unknown or expired token");
            }
            return ok(Json.obj("unreadCount", 0, "is_unread_notification", false));
        }
        int n = unreadCount(u);
        return ok(Json.obj("unreadCount", n, "is_unread_notification", n > 0));
    }

    private Reply preferences(Req r) {
        User u = r.requireUser();
        return ok(Json.obj("transaction", u.notificationPrefs.getOrDefault("transaction", true),
                "promotional", u.notificationPrefs.getOrDefault("promotional", true)));
    }

    private Reply updatePreferences(Req r) {
        User u = r.requireUser();
        for (String k : new String[]{"transaction", "promotional"}) {
            if (r.json.has(k)) u.notificationPrefs.put(k, r.json.get(k).getAsBoolean());
        }
        return ok(Json.obj("message", "Preferences updated."));
    }

    private Reply totalCount(Req r) {
        User u = r.optionalUser();
        int docs = u == null ? 0 : u.issuedDocs.size();
        int schemes = u == null ? 0 : u.schemeBookmarks.size();
        return ok(Json.obj("document", docs, "scheme", schemes));
    }
}
