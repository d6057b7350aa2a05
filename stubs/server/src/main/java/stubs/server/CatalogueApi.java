package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.State.Session;
import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Services catalogue (data/departments.json, categories.json, banners.json, ...): all services,
 * categories, trending/new/popular cards, banners, landing stats, quick services, important
 * updates, emergency essentials, service tags, department details and sub-services, state
 * services, bookmarks, recent services, view counts, global search and the service web pages.
 * A "service" of the app's lists is a department (ServiceData); its "services" are the
 * sub-services that open in the web view.
 */
final class CatalogueApi {

    private final StubServer server;
    private final State state;
    private final Map<String, Integer> searches = new HashMap<>();

    CatalogueApi(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("coreapi/3.0/allservicesv2", Enc.PLAIN, this::allServices);
        server.route("coreapi/3.0/allservices", Enc.PLAIN, this::allServices);
        server.route("allservicesv2", Enc.PLAIN, this::allServices); // the Java screens' cache host
        server.route("coreapi/3.0/fetchcategory", Enc.PLAIN, this::categories);
        server.route("coreapi/3.0/trendingservicecardv2", Enc.PLAIN, r -> cards(r, "trending", "Trending"));
        server.route("coreapi/3.0/newandupdatedservicecardv2", Enc.PLAIN, r -> cards(r, "new", "New and Updated"));
        server.route("coreapi/3.0/popularservices", Enc.PLAIN, this::popular);
        server.route("dept/core/api/service/v1/service-categories", Enc.PLAIN, this::popular);
        server.route("coreapi/3.0/fetchbannersv5", Enc.PLAIN, this::banners);
        server.route("fetchbannersv3", Enc.PLAIN, this::banners); // op1/fetchbannersv3, and at the root for the Java screens
        server.route("coreapi/3.0/landingstats", Enc.PLAIN, this::landingStats);
        server.route("dept/core/api/dept/v1/quick-services/all-services", Enc.PLAIN, this::quickServices);
        server.route("dept/core/api/dept/v1/important-update", Enc.PLAIN, this::importantUpdates);
        server.route("dept/core/api/dept/v2/emergency-essentials", Enc.PLAIN, this::emergency);
        server.route("dept/core/api/dept/v1/service-tag", Enc.PLAIN, this::serviceTags);
        server.route("dept/core/api/dept/v1/service-tag-mapping/list", Enc.PLAIN, this::serviceTags);
        server.route("dept/core/api/dept/v1/service-tag-mapping", Enc.PLAIN, this::serviceTagMapping);
        server.route("dept/core/api/dept/v1/get-department-details", Enc.PLAIN, this::departmentDetails);
        server.route("dept/core/api/dept/v1/track-download-services", Enc.PLAIN, this::trackDownload);
        server.route("dept/core/api/dept/v1/translation-correction-request", Enc.PLAIN, this::translation);
        server.route("openfdirdeptserv2", Enc.PLAIN, this::subServices); // coreapi/3.0/..., and at the root for the Java screens
        server.route("fdirdeptser", Enc.RSA, this::subServices);
        server.route("fthds", Enc.RSA, this::departmentServicesList);
        server.route("op1/openservicelist", Enc.PLAIN, this::stateServices);
        // Paths chosen here for calls the app makes but does not declare.
        server.route("coreapi/3.0/sharemsg", Enc.PLAIN, this::shareMessage);
        server.route("dept/core/api/dept/v1/state-departments", Enc.PLAIN, this::stateDepartments);
        server.route("userrecentservice", Enc.RSA, this::recent);
        server.route("userrecentservicev2", Enc.PLAIN, this::recent);
        server.route("userfavservice", Enc.RSA, this::favourites);
        server.route("userfavservicev2", Enc.PLAIN, this::favourites);
        server.route("setunsetfav", Enc.RSA, this::bookmark);
        server.route("coreapi/ws2/setunsetfav", Enc.PLAIN, this::bookmark);
        server.route("noti/core/api/v1/entity-count", Enc.PLAIN, this::viewCounts);
        server.route("search/core/api/search/v1/suggestions", Enc.PLAIN, this::suggestions);
        server.route("search/core/api/search/v2/search", Enc.PLAIN, this::search);
        server.route("search/core/api/search/v2/most-searched", Enc.PLAIN, this::mostSearched);
        server.route("web/dept/*", Enc.PLAIN, this::webPage);
        server.route("web/service/*", Enc.PLAIN, this::webPage);
        server.route("pages/*", Enc.PLAIN, this::infoPage);
        // the portal's help pages that the About and Help & Support screens open
        for (String[] help : new String[][] {{"help/privacy-policy.htm", "privacy"}, {"help/terms-and-conditions.htm", "terms"},
                {"help/cancellation-refund-policy.htm", "refund"}, {"help/faqs/list", "faq"}}) {
            server.route(help[0], Enc.PLAIN, r -> page(help[1]));
        }
    }

    // ---- shapes ---------------------------------------------------------------------------------

    List<JsonObject> departments() {
        return server.data.list("departments");
    }

    JsonObject department(String id) {
        return server.data.find("departments", "id", id);
    }

    /** The department holding a sub-service id, or the department of that id. */
    JsonObject departmentOf(String serviceId) {
        for (JsonObject d : departments()) {
            if (Json.str(d, "id").equals(serviceId)) return d;
            for (JsonElement s : d.getAsJsonArray("services")) {
                if (Json.str(s.getAsJsonObject(), "id").equals(serviceId)) return d;
            }
        }
        return null;
    }

    private static boolean flag(JsonObject d, String f) {
        for (JsonElement e : d.getAsJsonArray("flags")) if (e.getAsString().equals(f)) return true;
        return false;
    }

    private String stateName(String id) {
        JsonObject s = server.data.find("states", "stateId", id);
        return s == null ? "All India" : Json.str(s, "stateName");
    }

    private JsonArray subServices(JsonObject d) {
        JsonArray a = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            a.add(Json.obj("id", Json.str(s, "id"), "name", Json.str(s, "name"), "img", Json.str(d, "logo"),
                    "desc", Json.str(s, "desc"), "shortdesc", Json.str(s, "desc"), "rating", Json.str(d, "rating"),
                    "url", Json.str(s, "url"), "type", Json.str(s, "type"), "platformList", "android,ios,web"));
        }
        return a;
    }

    /** ServiceData. */
    JsonObject serviceData(JsonObject d, User u, String lang) {
        String id = Json.str(d, "id");
        return Json.obj("serviceId", id, "serviceName", Json.str(d, "name"), "description", Json.str(d, "desc"),
                "image", Json.str(d, "logo"), "categoryName", Json.str(d, "categoryName"), "subCategoryName", "",
                "rating", Json.str(d, "rating"), "url", Json.str(d, "url"), "state", Json.str(d, "state"),
                "lat", "", "log", "", "serviceIsHidden", false, "contact", Json.str(d, "contact"),
                "serviceIsNotifEnabled", true, "website", Json.str(d, "website"), "email", Json.str(d, "email"),
                "deptAddress", Json.str(d, "address"), "workingHours", Json.str(d, "hours"), "lang", lang,
                "servicePopularity", String.valueOf(viewCount("service", id)), "categoryId", Json.str(d, "category"),
                "deptDescription", Json.str(d, "desc"), "otherState", "", "otherwebsite", "",
                "depttype", Json.str(d, "type"), "disname", Json.str(d, "name"), "multicatid", Json.str(d, "category"),
                "multicatname", Json.str(d, "categoryName"), "platformList", "android,ios,web", "dept_id", id,
                "serviceIsBookmarked", u != null && u.bookmarks.contains(id), "services", subServices(d),
                "tags", Json.str(d, "tags"));
    }

    private JsonObject cardData(JsonObject d, String cardName, int cardNo, User u) {
        return Json.obj("serviceId", Json.str(d, "id"), "language", "en", "serviceName", Json.str(d, "name"),
                "dept_url", Json.str(d, "url"), "cgid", Json.str(d, "category"), "image", Json.str(d, "logo"),
                "platformList", "android,ios,web", "cardName", cardName, "cardNumber", String.valueOf(cardNo),
                "multicatid", Json.str(d, "category"), "serviceIsBookmarked", u != null && u.bookmarks.contains(Json.str(d, "id")),
                "categoryName", Json.str(d, "categoryName"));
    }

    private JsonObject popularData(JsonObject d) {
        JsonObject s = d.getAsJsonArray("services").get(0).getAsJsonObject();
        return Json.obj("service_id", Json.str(s, "id"), "service_name", Json.str(s, "name"),
                "service_desc", Json.str(s, "desc"), "service_url", Json.str(s, "url"),
                "dept_name", Json.str(d, "name"), "dept_id", Json.str(d, "id"), "dept_img", Json.str(d, "logo"),
                "isEnable", true, "depttype", Json.str(d, "type"));
    }

    private JsonObject pd(User u, Session s) {
        boolean mpin = u != null && u.mpin != null;
        JsonObject o = Json.obj("addServiceList", new JsonArray(), "deleteServiceList", new JsonArray(),
                "profileComplete", u == null ? "0" : String.valueOf(profileComplete(u.profile)), "profileDisplayTime", "7",
                "mpinflag", String.valueOf(mpin), "loginmode", u == null ? "guest" : "mobile",
                "favouriteServiceList", new JsonArray(), "serviceCardList", new JsonArray(),
                "recentServiceList", new JsonArray(), "primaryCategoryList", server.data.array("categories"),
                "lastFetchDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "forceUpdate", "false", "shareText", "Government services in one app: " + server.baseUrl(),
                "emailSupport", "support@app.example", "phoneSupport", "1800-000-0000", "dirsershow", "true",
                "mpinmand", "true", "mpindial", String.valueOf(u != null && !mpin), "recflag",
                u == null ? "false" : String.valueOf(!u.securityAnswers.isEmpty()),
                "objDialog", Json.obj("id", "", "title", "", "bimg", "", "des", "", "bTxt", "", "actionType", "",
                        "actionUrl", "", "sdate", "", "edate", ""));
        return o;
    }

    /** The share (0-100) of the profile's fields that a person fills in which are filled. */
    static int profileComplete(JsonObject profile) {
        String[] fields = {"nam", "email", "gndr", "dob", "st", "dist", "addr", "qual", "occup", "pic"};
        int n = 0;
        for (String f : fields) if (!Json.str(profile, f).isEmpty()) n++;
        return n * 100 / fields.length;
    }

    private static JsonObject serviceResponse(String rs, String rc, String rd, JsonObject pd) {
        return Json.obj("rs", rs, "rc", rc, "rd", rd, "pd", pd);
    }

    int viewCount(String type, String id) {
        return state.viewCounts.getOrDefault(type + ":" + id, 0) + Math.abs((type + id).hashCode() % 900) + 100;
    }

    // ---- services --------------------------------------------------------------------------------

    private boolean matches(JsonObject d, String depttype, String st) {
        String type = Json.str(d, "type");
        if (!depttype.isEmpty() && !depttype.equalsIgnoreCase("all") && !depttype.equalsIgnoreCase(type)) return false;
        if (!st.isEmpty() && !st.equals("99") && type.equals("S") && !Json.str(d, "state").equals(st)) return false;
        return true;
    }

    private Reply allServices(Req r) {
        User u = r.optionalUser();
        JsonObject pd = pd(u, r.session());
        JsonArray list = new JsonArray();
        for (JsonObject d : departments()) {
            if (matches(d, r.q("depttype"), r.q("st"))) list.add(serviceData(d, u, r.lang()));
        }
        pd.add("addServiceList", list);
        return Reply.json(serviceResponse("S", "API0052", "Success", pd));
    }

    private Reply categories(Req r) {
        return Reply.json(serviceResponse("S", "API0052", "Success", pd(r.optionalUser(), r.session())));
    }

    private Reply cards(Req r, String flag, String cardName) {
        User u = r.optionalUser();
        int cardNo = r.q("servicecardno").isEmpty() ? 1 : Integer.parseInt(r.q("servicecardno"));
        JsonObject pd = pd(u, r.session());
        JsonArray list = new JsonArray();
        for (JsonObject d : departments()) if (flag(d, flag)) list.add(cardData(d, cardName, cardNo, u));
        pd.add("serviceCardList", list);
        return Reply.json(serviceResponse("S", "API0052", "Success", pd));
    }

    private Reply popular(Req r) {
        String category = r.q("category");
        JsonArray list = new JsonArray();
        List<JsonObject> ds = new ArrayList<>(departments());
        ds.sort(Comparator.comparingInt(d -> -viewCount("service", Json.str(d, "id"))));
        for (JsonObject d : ds) {
            if (!category.isEmpty() && !category.equals(Json.str(d, "category"))
                    && !category.equalsIgnoreCase(Json.str(d, "categoryName"))) continue;
            if (category.isEmpty() && !flag(d, "popular")) continue;
            list.add(popularData(d));
        }
        return Reply.json(list);
    }

    private Reply banners(Req r) {
        String type = r.q("bannertype").isEmpty() ? "1" : r.q("bannertype");
        String st = r.q("st");
        JsonArray list = new JsonArray();
        for (JsonObject b : server.data.list("banners")) {
            if (!Json.str(b, "bannertype").equals(type)) continue;
            if (!st.isEmpty() && !Json.str(b, "st").equals(st) && !Json.str(b, "st").equals("99")) continue;
            b.addProperty("bannerType", type);
            list.add(b);
        }
        User u = r.optionalUser();
        JsonObject pd = Json.obj("listHeroSpace", list, "profileComplete", u == null ? "0" : String.valueOf(profileComplete(u.profile)),
                "profileDisplayTime", "7");
        if (u != null) {
            JsonObject g = new AccountApi(server).general(u, r.session());
            g.remove("pdl");
            pd.add("generalpd", g);
        }
        return Reply.json(Json.obj("rs", "S", "rc", list.isEmpty() ? "API0063" : "API0064", "rd", "Success", "pd", pd));
    }

    private Reply landingStats(Req r) {
        JsonObject pd = server.data.object("stats");
        pd.addProperty("totalRegisteredUser", String.valueOf(state.usersByMobile.size()));
        int tx = 0;
        for (User u : state.usersByMobile.values()) tx += u.transactions.size();
        pd.addProperty("totalTransactionCount", String.valueOf(tx));
        pd.addProperty("transDate", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        return Reply.json(Json.obj("rs", "S", "rc", "API0062", "rd", "Success", "pd", pd));
    }

    static JsonObject internal(JsonElement data) {
        return Json.obj("isError", false, "success", true, "code", "200", "data", data);
    }

    private Reply quickServices(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject q : server.data.list("quick-services")) {
            JsonArray services = new JsonArray();
            int w = 1;
            for (JsonElement id : q.remove("services").getAsJsonArray()) {
                JsonObject d = departmentOf(id.getAsString());
                if (d == null) continue;
                JsonObject s = null;
                for (JsonElement e : d.getAsJsonArray("services")) {
                    if (Json.str(e.getAsJsonObject(), "id").equals(id.getAsString())) s = e.getAsJsonObject();
                }
                if (s == null) s = d.getAsJsonArray("services").get(0).getAsJsonObject();
                services.add(Json.obj("url", Json.str(s, "url"), "weight", w++,
                        "state_id", Integer.parseInt(Json.str(d, "state")), "image_url", Json.str(d, "logo"),
                        "description", Json.str(s, "desc"), "service_id", Integer.parseInt(Json.str(s, "id")),
                        "service_name", Json.str(s, "name"), "department_id", Integer.parseInt(Json.str(d, "id")),
                        "department_name", Json.str(d, "name"), "service_type", Json.str(s, "type")));
            }
            q.add("services", services);
            out.add(q);
        }
        return Reply.json(internal(out));
    }

    private Reply importantUpdates(Req r) {
        String mode = r.q("mode");
        JsonArray out = new JsonArray();
        for (JsonObject u : server.data.list("updates")) {
            JsonArray modes = u.remove("modes").getAsJsonArray();
            boolean ok = mode.isEmpty();
            for (JsonElement m : modes) if (m.getAsString().equalsIgnoreCase(mode)) ok = true;
            if (ok) out.add(u);
        }
        return Reply.json(internal(out));
    }

    private Reply emergency(Req r) {
        return Reply.json(internal(server.data.array("emergency")));
    }

    private JsonObject mapping(JsonObject d, JsonObject s, String tag) {
        String st = Json.str(d, "state");
        return Json.obj("department_id", Integer.parseInt(Json.str(d, "id")), "department_name", Json.str(d, "name"),
                "department_type", Json.str(d, "type"), "department_url", Json.str(d, "url"),
                "display_name", Json.str(s, "name"), "group_type", "service",
                "service_id", Integer.parseInt(Json.str(s, "id")), "service_name", Json.str(s, "name"),
                "service_type", Json.str(s, "type"), "state_id", Integer.parseInt(st), "state_name", stateName(st),
                "tag_name", tag, "url", Json.str(s, "url"), "isSelected", false,
                "service_tag_mapping_id", tag + "-" + Json.str(s, "id"), "logo", Json.str(d, "logo"));
    }

    private JsonArray tagServices(JsonObject tag) {
        JsonArray out = new JsonArray();
        for (JsonElement id : tag.getAsJsonArray("services")) {
            JsonObject d = departmentOf(id.getAsString());
            if (d == null) continue;
            for (JsonElement e : d.getAsJsonArray("services")) {
                if (Json.str(e.getAsJsonObject(), "id").equals(id.getAsString())) {
                    out.add(mapping(d, e.getAsJsonObject(), Json.str(tag, "tag_name")));
                }
            }
        }
        return out;
    }

    private Reply serviceTags(Req r) {
        boolean certificatesOnly = r.q("certificate").equalsIgnoreCase("true");
        JsonArray out = new JsonArray();
        for (JsonObject t : server.data.list("service-tags")) {
            if (certificatesOnly && !t.get("certificate").getAsBoolean()) continue;
            JsonArray services = tagServices(t);
            t.add("services", services);
            t.add("not_available_states", new JsonArray());
            out.add(t);
        }
        return Reply.json(internal(out));
    }

    private Reply serviceTagMapping(Req r) {
        String id = r.q("service_tag_id");
        for (JsonObject t : server.data.list("service-tags")) {
            if (Json.str(t, "id").equals(id)) {
                return Reply.json(internal(Json.obj("result", tagServices(t), "not_available_states", new JsonArray())));
            }
        }
        return Reply.json(Json.obj("isError", true, "success", false, "code", "404", "data", null));
    }

    private Reply departmentDetails(Req r) {
        JsonObject d = department(r.q("department_id"));
        if (d == null) return Reply.json(Json.obj("rs", "F", "rc", "API0053", "rd", "No such department.", "pd", null));
        return Reply.json(Json.obj("rs", "S", "rc", "API0062", "rd", "Success",
                "pd", serviceData(d, r.optionalUser(), r.lang())));
    }

    private Reply trackDownload(Req r) {
        JsonArray out = new JsonArray();
        JsonArray ids = r.json.has("serviceId") ? r.json.getAsJsonArray("serviceId") : new JsonArray();
        for (JsonElement idE : ids) {
            JsonObject d = departmentOf(idE.getAsString());
            if (d == null) continue;
            JsonObject o = Json.obj("service_id", Integer.parseInt(idE.getAsString()));
            for (JsonElement e : d.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                String type = Json.str(s, "type");
                if (!type.equals("track") && !type.equals("download")) continue;
                o.add(type.equals("track") ? "track_service" : "download_service",
                        Json.obj("service_id", Integer.parseInt(Json.str(s, "id")), "service_name", Json.str(s, "name"),
                                "department_id", Integer.parseInt(Json.str(d, "id")), "department_name", Json.str(d, "name"),
                                "url", Json.str(s, "url"), "image_url", Json.str(d, "logo"), "service_type", type));
            }
            out.add(o);
        }
        return Reply.json(internal(out));
    }

    private Reply translation(Req r) {
        System.out.println("  translation correction: " + r.plain);
        return Reply.json(internal(Json.obj("message", "Thank you, your correction has been recorded.")));
    }

    private Reply subServices(Req r) {
        String sid = r.q("sid").isEmpty() ? Json.first(r.json, "sid", "deptid", "id") : r.q("sid");
        JsonObject d = department(sid);
        if (d == null) d = departmentOf(sid);
        if (d == null) return Reply.json(Json.obj("rs", "F", "rc", "API0053", "rd", "No such department.", "pd", null));
        return Reply.json(Json.obj("rs", "S", "rc", "API0052", "rd", "Success",
                "pd", Json.obj("services", subServices(d))));
    }

    /** fthds: departments and their services for the service directory ("API0114"). */
    private Reply departmentServicesList(Req r) {
        JsonArray list = new JsonArray();
        User u = r.optionalUser();
        for (JsonObject d : departments()) list.add(serviceData(d, u, r.lang()));
        return Reply.json(Json.obj("rs", "S", "rc", "API0114", "rd", "Success", "pd", Json.obj("list", list, "services", list)));
    }

    private Reply stateServices(Req r) {
        String st = Json.first(r.json, "state_id", "st");
        JsonArray depts = new JsonArray();
        for (JsonObject d : departments()) {
            if (!Json.str(d, "state").equals(st)) continue;
            JsonArray services = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                services.add(Json.obj("id", Json.str(s, "id"), "image", Json.str(d, "logo"), "name", Json.str(s, "name"),
                        "url", Json.str(s, "url"), "dept_type", Json.str(d, "type"), "sub", new JsonArray()));
            }
            depts.add(Json.obj("image", Json.str(d, "logo"), "name", Json.str(d, "name"),
                    "category", Json.str(d, "categoryName"), "id", Json.str(d, "id"), "services", services));
        }
        return Reply.json(Json.obj("rs", "S", "rc", "API0052", "rd", "Success", "pd", Json.obj("dept", depts)));
    }

    private Reply shareMessage(Req r) {
        JsonObject d = departmentOf(r.s("sid"));
        if (d == null) return Reply.json(Json.obj("rs", "F", "rc", "API0053", "rd", "No such service.", "pd", null));
        String msg = Json.str(d, "name") + ": " + Json.str(d, "desc") + " Open it in the app: " + Json.str(d, "url");
        JsonArray list = new JsonArray();
        list.add(Json.obj("deptMsg", msg, "sid", r.s("sid")));
        return Reply.json(Json.obj("rs", "S", "rc", "API0062", "rd", "Success", "pd", Json.obj("listMsg", list)));
    }

    /** Departments grouped by state, for the state tab's department list. */
    private Reply stateDepartments(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject st : server.data.list("states")) {
            JsonArray depts = new JsonArray();
            for (JsonObject d : departments()) {
                if (Json.str(d, "state").equals(Json.str(st, "stateId"))) depts.add(serviceData(d, null, r.lang()));
            }
            out.add(Json.obj("stateId", Json.str(st, "stateId"), "stateName", Json.str(st, "stateName"), "departments", depts));
        }
        return Reply.json(internal(out));
    }

    // ---- user lists --------------------------------------------------------------------------------

    private Reply recent(Req r) {
        Session s = r.session();
        if (s == null) return Reply.json(Json.obj("rs", "F", "rc", "403", "rd", "Session expired", "pd", null));
        User u = state.user(s.mno);
        JsonObject pd = pd(u, s);
        JsonArray list = new JsonArray();
        for (String id : u.recent) {
            JsonObject d = departmentOf(id);
            if (d == null) continue;
            list.add(Json.obj("serviceId", Json.str(d, "id"), "language", r.lang(), "serviceName", Json.str(d, "name"),
                    "lang", r.lang(), "cgid", Json.str(d, "category"), "url", Json.str(d, "url"), "tag", Json.str(d, "tags"),
                    "image", Json.str(d, "logo"), "deptType", Json.str(d, "type"), "catlgType", "service"));
        }
        pd.add("recentServiceList", list);
        return Reply.json(serviceResponse("S", "API0052", "Success", pd));
    }

    private Reply favourites(Req r) {
        Session s = r.session();
        if (s == null) return Reply.json(Json.obj("rs", "F", "rc", "403", "rd", "Session expired", "pd", null));
        User u = state.user(s.mno);
        JsonObject pd = pd(u, s);
        JsonArray list = new JsonArray();
        JsonArray full = new JsonArray();
        for (String id : u.bookmarks) {
            JsonObject d = department(id);
            if (d == null) continue;
            list.add(Json.obj("serviceId", id, "uid", u.uid, "serviceName", Json.str(d, "name"), "cgid", Json.str(d, "category"),
                    "description", Json.str(d, "desc"), "shortDes", Json.str(d, "desc"), "url", Json.str(d, "url"),
                    "state", Json.str(d, "state"), "tag", Json.str(d, "tags"), "image", Json.str(d, "logo"),
                    "lang", r.lang(), "flag", "1", "source", "app", "isfav", "true", "language", r.lang(),
                    "platformList", "android,ios,web", "multicatname", Json.str(d, "categoryName")));
            full.add(serviceData(d, u, r.lang()));
        }
        pd.add("favouriteServiceList", list);
        pd.add("addServiceList", full);
        return Reply.json(serviceResponse("SU", "API0052", "Success", pd));
    }

    private Reply bookmark(Req r) {
        User u = r.requireUser();
        String sid = Json.first(r.json, "sid", "serviceId");
        if (department(sid) == null && departmentOf(sid) == null) {
            return Reply.json(Json.obj("rs", "F", "rc", "API0053", "rd", "No such service."));
        }
        String isfav = r.s("isfav");
        boolean add = isfav.isEmpty() ? !u.bookmarks.contains(sid) : isfav.equalsIgnoreCase("true") || isfav.equals("1")
                || isfav.equalsIgnoreCase("Y");
        if (add) u.bookmarks.add(sid); else u.bookmarks.remove(sid);
        return Reply.json(Json.obj("rs", "S", "rc", "00", "rd", add ? "Service bookmarked." : "Bookmark removed."));
    }

    private Reply viewCounts(Req r) {
        String type = r.q("entity_type").isEmpty() ? "service" : r.q("entity_type");
        JsonObject data = new JsonObject();
        if (type.equals("scheme")) {
            for (JsonObject s : server.data.list("schemes")) {
                String slug = Json.str(s, "slug");
                int n = viewCount("scheme", slug);
                data.add(slug, Json.obj("total_count", String.valueOf(n), "total_count_formatted", format(n)));
            }
        } else {
            for (JsonObject d : departments()) {
                String id = Json.str(d, "id");
                int n = viewCount("service", id);
                data.add(id, Json.obj("total_count", String.valueOf(n), "total_count_formatted", format(n)));
            }
        }
        Reply reply = Reply.json(Json.obj("isError", false, "success", true, "code", "200", "data", data));
        return reply;
    }

    private static String format(int n) {
        return n >= 1000 ? String.format("%.1fK", n / 1000.0) : String.valueOf(n);
    }

    // ---- search ------------------------------------------------------------------------------------

    private static boolean hit(String q, String... fields) {
        for (String f : fields) if (Json.contains(f, q)) return true;
        return false;
    }

    private Reply suggestions(Req r) {
        String q = r.q("query").trim();
        JsonArray out = new JsonArray();
        if (q.isEmpty()) return Reply.json(internal(out));
        for (JsonObject d : departments()) {
            if (hit(q, Json.str(d, "name"), Json.str(d, "tags"))) {
                out.add(suggestion("departments", d, null));
            }
            for (JsonElement e : d.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                if (hit(q, Json.str(s, "name"), Json.str(s, "desc"))) out.add(suggestion("services", d, s));
            }
        }
        for (JsonObject sc : server.data.list("schemes")) {
            if (hit(q, Json.str(sc, "schemeName"), Json.str(sc, "tags"))) {
                out.add(Json.obj("index", "schemes", "score", 1.0, "department_id", 0, "department_url", "",
                        "department_type", "C", "service_id", 0, "service_type", "scheme", "url", "",
                        "domestic_android_message", null, "domestic_android_action", null,
                        "scheme_name", Json.str(sc, "schemeName"), "brief_description", Json.str(sc, "briefDescription"),
                        "slug", Json.str(sc, "slug"), "issuerid", "", "orgid", null, "doctype", ""));
            }
        }
        for (JsonObject doc : DocumentApi.documentList(server.data)) {
            if (hit(q, Json.str(doc, "name"), Json.str(doc, "issuerName"))) {
                out.add(Json.obj("index", "documents", "score", 1.0, "department_id", 0, "department_url", "",
                        "department_type", "C", "service_id", 0, "service_type", "document", "url", "",
                        "domestic_android_message", null, "domestic_android_action", null, "name", Json.str(doc, "name"),
                        "issuerid", Json.str(doc, "issuerid"), "orgid", Json.str(doc, "orgid"), "logo", Json.str(doc, "logo"),
                        "doctype", Json.str(doc, "doctype"), "doc_desc", Json.str(doc, "description"), "doc_logo", Json.str(doc, "logo")));
            }
        }
        return Reply.json(internal(out));
    }

    private JsonObject suggestion(String index, JsonObject d, JsonObject s) {
        return Json.obj("index", index, "score", 1.0, "department_id", Integer.parseInt(Json.str(d, "id")),
                "department_name", Json.str(d, "name"), "short_description", Json.str(d, "desc"),
                "long_description", Json.str(d, "desc"), "logo_url", Json.str(d, "logo"),
                "department_url", Json.str(d, "url"), "department_type", Json.str(d, "type"), "disname", Json.str(d, "name"),
                "service_id", s == null ? 0 : Integer.parseInt(Json.str(s, "id")),
                "service_name", s == null ? null : Json.str(s, "name"), "service_type", s == null ? "department" : Json.str(s, "type"),
                "description", s == null ? Json.str(d, "desc") : Json.str(s, "desc"), "image_url", Json.str(d, "logo"),
                "url", s == null ? Json.str(d, "url") : Json.str(s, "url"), "domestic_android_message", null,
                "domestic_android_action", "open", "issuerid", "", "orgid", null, "doctype", "");
    }

    private JsonObject searchResult(String q, String lang) {
        JsonArray services = new JsonArray();
        JsonArray departments = new JsonArray();
        JsonArray schemes = new JsonArray();
        JsonArray documents = new JsonArray();
        int n = 1;
        for (JsonObject d : departments()) {
            if (q.isEmpty() || hit(q, Json.str(d, "name"), Json.str(d, "tags"), Json.str(d, "desc"))) {
                departments.add(Json.obj("id", n++, "score", 1.0f, "department_id", Integer.parseInt(Json.str(d, "id")),
                        "department_name", Json.str(d, "name"), "short_description", Json.str(d, "desc"),
                        "long_description", Json.str(d, "desc"), "logo_url", Json.str(d, "logo"),
                        "department_url", Json.str(d, "url"), "language", lang, "domestic_android_message", null,
                        "domestic_android_action", "open", "department_type", Json.str(d, "type")));
            }
            for (JsonElement e : d.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                if (q.isEmpty() || hit(q, Json.str(s, "name"), Json.str(s, "desc"), Json.str(d, "tags"))) {
                    services.add(Json.obj("id", n++, "score", 1.0f, "service_name", Json.str(s, "name"),
                            "description", Json.str(s, "desc"), "service_type", Json.str(s, "type"),
                            "department_id", Integer.parseInt(Json.str(d, "id")), "department_name", Json.str(d, "name"),
                            "service_id", Integer.parseInt(Json.str(s, "id")), "image_url", Json.str(d, "logo"),
                            "image", Json.str(d, "logo"), "url", Json.str(s, "url"), "language", lang,
                            "domestic_android_message", null, "domestic_android_action", "open"));
                }
            }
        }
        for (JsonObject sc : server.data.list("schemes")) {
            if (q.isEmpty() || hit(q, Json.str(sc, "schemeName"), Json.str(sc, "tags"), Json.str(sc, "briefDescription"))) {
                schemes.add(Json.obj("id", Json.str(sc, "id"), "score", 1.0f, "brief_description", Json.str(sc, "briefDescription"),
                        "scheme_name", Json.str(sc, "schemeName"), "slug", Json.str(sc, "slug"),
                        "nodal_ministry_name", Json.str(sc, "nodalMinistryName"), "beneficiary_state", sc.get("beneficiaryState"),
                        "language", lang));
            }
        }
        for (JsonObject doc : DocumentApi.documentList(server.data)) {
            if (q.isEmpty() || hit(q, Json.str(doc, "name"), Json.str(doc, "issuerName"), Json.str(doc, "description"))) {
                documents.add(Json.obj("id", n++, "score", 1.0f, "doctype", Json.str(doc, "doctype"),
                        "doc_desc", Json.str(doc, "description"), "doc_logo", Json.str(doc, "logo"), "issuerid", Json.str(doc, "issuerid"),
                        "logo", Json.str(doc, "logo"), "name", Json.str(doc, "name"), "orgid", Json.str(doc, "orgid")));
            }
        }
        return Json.obj("services", services, "departments", departments, "schemes", schemes, "documents", documents,
                "total", services.size() + departments.size() + schemes.size() + documents.size());
    }

    private Reply search(Req r) {
        String q = r.q("keyword").trim();
        if (!q.isEmpty()) searches.merge(q.toLowerCase(), 1, Integer::sum);
        return Reply.json(searchResult(q, r.lang()));
    }

    private Reply mostSearched(Req r) {
        if (searches.isEmpty()) {
            JsonObject all = searchResult("", "en");
            for (String k : new String[]{"services", "departments", "schemes", "documents"}) {
                JsonArray a = all.getAsJsonArray(k);
                while (a.size() > 5) a.remove(a.size() - 1);
            }
            all.addProperty("total", all.getAsJsonArray("services").size() + all.getAsJsonArray("departments").size()
                    + all.getAsJsonArray("schemes").size() + all.getAsJsonArray("documents").size());
            return Reply.json(all);
        }
        String top = searches.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        return Reply.json(searchResult(top, "en"));
    }

    // ---- web pages -----------------------------------------------------------------------------------

    /** /web/dept/ID and /web/service/ID: a plain page standing in for the department's web app. */
    private Reply webPage(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject d = departmentOf(id);
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        if (d == null) {
            reply.text = "<html><body><h3>No such service.</h3></body></html>";
            return reply.status(404);
        }
        state.viewCounts.merge("service:" + Json.str(d, "id"), 1, Integer::sum);
        User u = r.optionalUser();
        // the form carries the session the app opened the page with (its token in the URL or the app's data header)
        State.Session session = r.session();
        String token = session != null ? session.token : r.q("tkn");
        if (u != null) {
            u.recent.remove(Json.str(d, "id"));
            u.recent.addFirst(Json.str(d, "id"));
            while (u.recent.size() > 10) u.recent.removeLast();
        }
        StringBuilder sb = new StringBuilder("<html><head><meta name=viewport content='width=device-width'><title>")
                .append(Json.str(d, "name")).append("</title></head><body><h2>").append(Json.str(d, "name"))
                .append("</h2><p>").append(Json.str(d, "desc")).append("</p><ul>");
        for (JsonElement e : d.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            sb.append("<li><a href='").append(Json.str(s, "url")).append("'>").append(Json.str(s, "name"))
                    .append("</a>").append(Json.str(s, "id").equals(id) ? " (this page) <a id='submit' href='"
                            + server.baseUrl() + "web/submit/" + id + "?tkn=" + token + "'>Submit application</a>" : "")
                    .append("</li>");
        }
        reply.text = sb.append("</ul></body></html>").toString();
        return reply;
    }

    private Reply infoPage(Req r) {
        return page(r.path.substring(r.path.lastIndexOf('/') + 1));
    }

    private Reply page(String name) {
        JsonObject pages = server.data.object("pages");
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        if (!pages.has(name)) {
            reply.text = "<html><body><h3>No such page.</h3></body></html>";
            return reply.status(404);
        }
        JsonObject p = pages.getAsJsonObject(name);
        reply.text = "<html><head><meta name=viewport content='width=device-width'><title>" + Json.str(p, "title")
                + "</title></head><body><h2>" + Json.str(p, "title") + "</h2><p>" + Json.str(p, "body") + "</p></body></html>";
        return reply;
    }
}
