package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The government app store ("GovinStore"): app sections (top, essential, by state, all), banners,
 * sectors and states for the filters, search, filtered lists, app details, developer, similar
 * apps, ratings and reviews (kept in memory), and the APK of an app as base64. Catalogue data
 * from data/govstore.json. All replies plain JSON; paths under govstore/ of the gateway
 * (https://apigw.norbelix.gov.in/govstore/ in the app).
 */
final class GovStoreApi {

    private final StubServer server;
    /** Reviews posted by users: one object per answer (appId, questionId, userResponse, ...). */
    private final List<JsonObject> answers = new ArrayList<>();

    GovStoreApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("govstore/top-apps", Enc.PLAIN, r -> section(r, "TopRatedApps", a -> a.get("top").getAsBoolean()));
        server.route("govstore/essential-apps", Enc.PLAIN, r -> section(r, "TopRatedGovtApps", a -> a.get("essential").getAsBoolean()));
        server.route("govstore/state-top-apps", Enc.PLAIN, r -> section(r, "StateWiseTopApps", a -> Json.str(a, "state").equalsIgnoreCase(r.q("state"))));
        server.route("govstore/all-apps", Enc.PLAIN, r -> section(r, "AllApps", a -> true));
        server.route("govstore/filter-apps", Enc.PLAIN, this::filterApps);
        server.route("govstore/banners", Enc.PLAIN, this::banners);
        server.route("govstore/sectors", Enc.PLAIN, r -> Reply.json(data().getAsJsonArray("sectors")));
        server.route("govstore/states", Enc.PLAIN, r -> Reply.json(data().getAsJsonArray("states")));
        server.route("govstore/search-suggestions", Enc.PLAIN, this::suggestions);
        server.route("govstore/search", Enc.PLAIN, this::search);
        server.route("govstore/app-details", Enc.PLAIN, this::details);
        server.route("govstore/developer", Enc.PLAIN, this::developer);
        server.route("govstore/similar-apps", Enc.PLAIN, this::similar);
        server.route("GET govstore/comments", Enc.PLAIN, this::comments);
        server.route("POST govstore/comments", Enc.PLAIN, this::postComment);
        server.route("DELETE govstore/comments", Enc.PLAIN, this::deleteComment);
        server.route("govstore/user-comments", Enc.PLAIN, this::userComments);
        server.route("govstore/rating-count", Enc.PLAIN, this::ratingCount);
        server.route("govstore/install-package", Enc.PLAIN, this::installPackage);
    }

    private interface AppFilter {
        boolean test(JsonObject app);
    }

    private JsonObject data() {
        return server.data.object("govstore");
    }

    private List<JsonObject> apps() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("apps")) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject app(String id) {
        for (JsonObject a : apps()) if (Json.str(a, "appid").equals(id)) return a;
        return null;
    }

    private static int num(String s, int def) {
        try {
            return s.isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The list item shape (AppListDataResponse). */
    private static JsonObject listItem(JsonObject a) {
        return Json.obj("appid", a.get("appid").getAsInt(), "appname", Json.str(a, "appname"),
                "applicationsize", Json.str(a, "applicationsize"), "appdescription", Json.str(a, "appdescription"),
                "developedby", Json.str(a, "developedby"), "appPlatform", Json.str(a, "appPlatform"),
                "servicedepartment", Json.str(a, "servicedepartment"), "image", Json.str(a, "image"),
                "numberofdownloads", Json.str(a, "numberofdownloads"), "rating", Json.str(a, "rating"));
    }

    private static void sort(List<JsonObject> list, String order) {
        String o = order == null ? "" : order.toLowerCase();
        if (o.contains("rating")) {
            list.sort(Comparator.comparingDouble((JsonObject a) -> Double.parseDouble(Json.str(a, "rating"))).reversed());
        } else if (o.contains("download")) {
            list.sort(Comparator.comparingLong((JsonObject a) -> Long.parseLong(Json.str(a, "numberofdownloads"))).reversed());
        } else if (o.contains("name") || o.contains("alpha")) {
            list.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "appname").toLowerCase()));
        }
    }

    /** One page (page from 0, size items) of the list, as list items. */
    private static JsonArray page(List<JsonObject> list, Req r) {
        int page = num(r.q("page"), 0);
        int size = num(r.q("size"), 10);
        JsonArray out = new JsonArray();
        for (int i = page * size; i < list.size() && i < (page + 1) * size; i++) out.add(listItem(list.get(i)));
        return out;
    }

    private Reply section(Req r, String key, AppFilter filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : apps()) if (filter.test(a)) list.add(a);
        sort(list, r.q("sort"));
        return Reply.json(Json.obj(key, page(list, r)));
    }

    private List<JsonObject> filtered(String department, String state, String rating, String term) {
        int minRating = num(rating, 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : apps()) {
            if (!department.isEmpty() && !Json.str(a, "servicedepartment").equalsIgnoreCase(department)) continue;
            if (!state.isEmpty() && !Json.str(a, "state").equalsIgnoreCase(state)) continue;
            if (minRating > 0 && Double.parseDouble(Json.str(a, "rating")) < minRating) continue;
            if (!Json.contains(Json.str(a, "appname"), term)) continue;
            list.add(a);
        }
        return list;
    }

    private Reply filterApps(Req r) {
        List<JsonObject> list = filtered(r.q("department"), r.q("state"), r.q("rating"), "");
        sort(list, r.q("sort"));
        return Reply.json(Json.obj("TopDownloadedApps", page(list, r)));
    }

    private Reply banners(Req r) {
        String seq = r.q("sequenceNo");
        JsonArray out = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (seq.isEmpty() || Json.str(b, "sequenceNo").equals(seq)) out.add(b);
        }
        return Reply.json(out);
    }

    private Reply suggestions(Req r) {
        String q = r.q("query");
        JsonArray out = new JsonArray();
        if (q.isEmpty()) return Reply.json(out);
        for (JsonObject a : apps()) {
            if (Json.contains(Json.str(a, "appname"), q)) out.add(Json.obj("appid", a.get("appid").getAsInt(), "appname", Json.str(a, "appname")));
        }
        return Reply.json(out);
    }

    private Reply search(Req r) {
        JsonArray content = new JsonArray();
        for (JsonObject a : filtered(r.q("department"), r.q("state"), r.q("rating"), r.q("searchTerm"))) content.add(listItem(a));
        return Reply.json(Json.obj("response", content.size() > 0 ? "success" : "failure",
                "message", content.size() > 0 ? "Apps found" : "No apps found",
                "apps", Json.obj("content", content), "responseCode", content.size() > 0 ? "200" : "404"));
    }

    /** Count and average of the ratings (question 4) of an app: posted ones and catalogue ones. */
    private double[] ratingStats(String id) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : allComments(id)) {
            sum += num(Json.str(c, "rating"), 0);
            n++;
        }
        return new double[] {n, n == 0 ? 0 : Math.round(sum / n * 10) / 10.0};
    }

    private JsonObject detailsOf(JsonObject a) {
        return Json.obj("appname", Json.str(a, "appname"), "appid", a.get("appid").getAsInt(),
                "servicedepartment", Json.str(a, "servicedepartment"), "image", Json.str(a, "image"),
                "appdescription", Json.str(a, "appdescription"), "developedby", Json.str(a, "developedby"),
                "applicationSize", Json.str(a, "applicationsize"), "numberofdownloads", Json.str(a, "numberofdownloads"),
                "apkVersion", Json.str(a, "apkVersion"), "app_platform", Json.str(a, "appPlatform"),
                "urlName", Json.str(a, "urlName"), "packageName", Json.str(a, "packageName"));
    }

    private Reply notFound() {
        return Reply.json(Json.obj("message", "No such app")).status(404);
    }

    private Reply details(Req r) {
        JsonObject a = app(r.q("appId"));
        if (a == null) return notFound();
        double[] st = ratingStats(r.q("appId"));
        JsonArray shots = new JsonArray();
        shots.add(Json.obj("data", server.baseUrl() + "img/govstore-shot-" + Json.str(a, "appid") + "-1.png"));
        shots.add(Json.obj("data", server.baseUrl() + "img/govstore-shot-" + Json.str(a, "appid") + "-2.png"));
        return Reply.json(Json.obj("AppReviewsByAppId", Json.obj("count", (int) st[0], "rating", st[1]),
                "AppDetailsByAppId", detailsOf(a), "AppScreenShotByAppId", shots));
    }

    private Reply developer(Req r) {
        JsonObject a = app(r.q("appId"));
        if (a == null) return notFound();
        return Reply.json(Json.obj("developedBy", Json.str(a, "developedby"), "contactInformation", Json.str(a, "contact"),
                "emailId", Json.str(a, "email")));
    }

    private Reply similar(Req r) {
        JsonObject a = app(r.q("appId"));
        if (a == null) return notFound();
        JsonArray out = new JsonArray();
        for (JsonObject o : apps()) {
            if (o == a || Json.str(o, "appid").equals(Json.str(a, "appid"))) continue;
            if (!Json.str(o, "servicedepartment").equals(Json.str(a, "servicedepartment"))) continue;
            double[] st = ratingStats(Json.str(o, "appid"));
            out.add(Json.obj("Review Detils By Id", Json.obj("count", (int) st[0], "rating", st[1]), "App Detail By AppId", detailsOf(o)));
        }
        return Reply.json(out);
    }

    /** Catalogue reviews and the posted ones, newest first, in the UserCommentAndRatingGovstore shape. */
    private List<JsonObject> allComments(String appId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (answers) {
            List<String> mobiles = new ArrayList<>();
            for (int i = answers.size() - 1; i >= 0; i--) {
                JsonObject x = answers.get(i);
                if (!Json.str(x, "appId").equals(appId) || !Json.str(x, "questionId").equals("4")) continue;
                String mobile = Json.str(x, "mobileNumber");
                if (mobiles.contains(mobile)) continue;
                mobiles.add(mobile);
                String comment = null;
                for (JsonObject y : answers) {
                    if (Json.str(y, "appId").equals(appId) && Json.str(y, "mobileNumber").equals(mobile)
                            && Json.str(y, "questionId").equals("8")) comment = Json.str(y, "userResponse");
                }
                out.add(Json.obj("userId", 1000 + i, "emailId", Json.str(x, "emailid"), "mobileNumber", mobile,
                        "name", "User " + (mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : mobile),
                        "response_date", Json.str(x, "date"), "rating", Json.str(x, "userResponse"), "comment", comment));
            }
        }
        for (JsonElement e : data().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (Json.str(c, "appid").equals(appId)) {
                JsonObject copy = c.deepCopy();
                copy.remove("appid");
                out.add(copy);
            }
        }
        return out;
    }

    private Reply comments(Req r) {
        List<JsonObject> all = allComments(r.q("appId"));
        int page = num(r.q("page"), 0);
        int size = num(r.q("size"), 10);
        JsonArray out = new JsonArray();
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) out.add(all.get(i));
        return Reply.json(out);
    }

    private Reply postComment(Req r) {
        if (r.jsonAny == null || !r.jsonAny.isJsonArray() || r.jsonAny.getAsJsonArray().isEmpty()) {
            return Reply.json(Json.obj("ReviewSavedStatus", "Error in posting your Review")).status(400);
        }
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        synchronized (answers) {
            JsonObject first = r.jsonAny.getAsJsonArray().get(0).getAsJsonObject();
            String appId = Json.str(first, "appId");
            String mobile = Json.str(first, "mobileNumber");
            answers.removeIf(x -> Json.str(x, "appId").equals(appId) && Json.str(x, "mobileNumber").equals(mobile));
            for (JsonElement e : r.jsonAny.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("date", date);
                answers.add(x);
            }
        }
        return Reply.json(Json.obj("ReviewSavedStatus", "Your review has been saved"));
    }

    private Reply deleteComment(Req r) {
        String appId = r.q("appId");
        String mobile = r.q("mobileNumber");
        boolean removed;
        synchronized (answers) {
            removed = answers.removeIf(x -> Json.str(x, "appId").equals(appId) && Json.str(x, "mobileNumber").equals(mobile));
        }
        return Reply.json(Json.obj("message", removed ? "Your review has been deleted" : "No review to delete"));
    }

    private Reply userComments(Req r) {
        String appId = r.s("appId");
        String mobile = r.s("mobileNumber");
        JsonArray out = new JsonArray();
        synchronized (answers) {
            for (JsonObject x : answers) {
                if (Json.str(x, "appId").equals(appId) && Json.str(x, "mobileNumber").equals(mobile)) {
                    out.add(Json.obj("queId", num(Json.str(x, "questionId"), 0), "userResponse", Json.str(x, "userResponse")));
                }
            }
        }
        return Reply.json(out);
    }

    private Reply ratingCount(Req r) {
        int[] c = new int[6];
        for (JsonObject x : allComments(r.q("appId"))) {
            int v = num(Json.str(x, "rating"), 0);
            if (v >= 1 && v <= 5) c[v]++;
        }
        return Reply.json(Json.obj("fiveStarCount", c[5], "fourStarCount", c[4], "threeStarCount", c[3],
                "twoStarCount", c[2], "oneStarCount", c[1]));
    }

    /** The app's package: a small zip named after the app, base64, with the headers of a file download. */
    private Reply installPackage(Req r) throws Exception {
        JsonObject a = app(r.q("appId"));
        if (a == null) return notFound();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nPackage: " + Json.str(a, "packageName") + "\nVersion: "
                    + Json.str(a, "apkVersion") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        byte[] apk = bytes.toByteArray();
        String name = Json.str(a, "urlName") + "-v" + Json.str(a, "apkVersion") + ".apk";
        JsonArray length = new JsonArray();
        length.add(String.valueOf(apk.length));
        JsonArray disposition = new JsonArray();
        disposition.add("attachment; filename=\"" + name + "\"");
        return Reply.json(Json.obj("headers", Json.obj("Content-Length", length, "Content-Disposition", disposition),
                "body", Base64.getEncoder().encodeToString(apk), "statusCodeValue", 200, "statusCode", "OK"));
    }
}
