package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Schemes (data/schemes.json): search with filters and paging, autocomplete, facets, the scheme
 * and eligibility configs, scheme bookmarks, availed schemes and the open-scheme (DBT) lists.
 * All plain JSON. The search's "q" parameter is a JSON list of {"identifier","value"} filters.
 */
final class SchemeApi {

    private static final String[] FACETS = {"schemeCategory", "beneficiaryState", "nodalMinistryName", "tags"};
    private static final Map<String, String> FACET_LABELS = Map.of("schemeCategory", "Category",
            "beneficiaryState", "State", "nodalMinistryName", "Ministry", "tags", "Tags");

    private final StubServer server;

    SchemeApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("search/v7/autocomplete", Enc.PLAIN, this::autocomplete);
        server.route("search/v7/schemes", Enc.PLAIN, this::search);
        server.route("search/v7/schemes/facets", Enc.PLAIN, this::facetsOnly);
        server.route("eligibility/v1/rules/form/schemes/list", Enc.PLAIN, r -> Reply.json(Json.obj("data", server.data.get("scheme-eligibility"))));
        server.route("api-config/scheme/list", Enc.PLAIN, r -> Reply.json(server.data.get("scheme-config")));
        server.route("scheme/core/api/scheme/v1/favorite", Enc.PLAIN, this::bookmarks);
        server.route("scheme/core/api/scheme/v1/create-favorite", Enc.PLAIN, this::toggleBookmark);
        server.route("scheme/core/api/scheme/v1/availed", Enc.PLAIN, this::availed);
        server.route("scheme/core/api/scheme/v1/transfer-history", Enc.PLAIN, this::transferHistory);
        server.route("op1/openschemelist", Enc.PLAIN, this::openSchemes);
        server.route("op1/srvcdeptlist1", Enc.PLAIN, this::schemeServices);
        server.route("op1/srvcdeptlist", Enc.PLAIN, this::schemeServices);
        server.route("coreapi/3.0/srvcdeptlist", Enc.PLAIN, this::schemeServices);
        server.route("web/scheme/*", Enc.PLAIN, this::schemePage);
    }

    List<JsonObject> schemes() {
        return server.data.list("schemes");
    }

    /** SchemeHitsItem. */
    static JsonObject hit(JsonObject s) {
        JsonObject fields = Json.obj("schemeId", Json.str(s, "schemeId"), "schemeName", Json.str(s, "schemeName"),
                "briefDescription", Json.str(s, "briefDescription"), "nodalMinistryName", Json.str(s, "nodalMinistryName"),
                "schemeShortTitle", Json.str(s, "schemeShortTitle"), "schemeImageUrl", Json.str(s, "schemeImageUrl"),
                "schemeCloseDate", null, "slug", Json.str(s, "slug"), "schemeCategory", s.get("schemeCategory"),
                "beneficiaryState", s.get("beneficiaryState"), "tags", s.get("tags"), "age", null);
        JsonObject source = Json.obj("schemeId", Json.str(s, "schemeId"), "schemeName", Json.str(s, "schemeName"),
                "slug", Json.str(s, "slug"), "schemeShortTitle", Json.str(s, "schemeShortTitle"), "tags", s.get("tags"));
        return Json.obj("id", Json.str(s, "id"), "fields", fields, "_source", source, "highlight", null);
    }

    private static boolean listHas(JsonObject s, String field, String value) {
        JsonElement e = s.get(field);
        if (e == null) return false;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.getAsString().equalsIgnoreCase(value)) return true;
            return false;
        }
        return e.getAsString().equalsIgnoreCase(value);
    }

    private List<JsonObject> filter(String q, String keyword) {
        List<JsonObject> filters = new ArrayList<>();
        if (q != null && !q.isBlank()) {
            try {
                JsonElement parsed = Json.parse(q);
                if (parsed.isJsonArray()) for (JsonElement f : parsed.getAsJsonArray()) filters.add(f.getAsJsonObject());
            } catch (Exception ignored) {
                // not a filter list: treated as a keyword
                keyword = keyword == null || keyword.isEmpty() ? q : keyword;
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : schemes()) {
            boolean ok = true;
            for (JsonObject f : filters) {
                String id = Json.str(f, "identifier");
                String v = Json.str(f, "value");
                if (id.equals("beneficiaryState") && listHas(s, id, "All")) continue;
                if (!id.isEmpty() && !listHas(s, id, v)) ok = false;
            }
            if (ok && keyword != null && !keyword.isBlank()) {
                ok = Json.contains(Json.str(s, "schemeName"), keyword) || Json.contains(Json.str(s, "briefDescription"), keyword)
                        || Json.contains(s.get("tags").toString(), keyword);
            }
            if (ok) out.add(s);
        }
        return out;
    }

    private JsonArray facets(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        int id = 1;
        for (String f : FACETS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject s : list) {
                JsonElement e = s.get(f);
                if (e == null) continue;
                if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) counts.merge(x.getAsString(), 1, Integer::sum);
                else counts.merge(e.getAsString(), 1, Integer::sum);
            }
            JsonArray entries = new JsonArray();
            counts.forEach((k, v) -> entries.add(Json.obj("label", k, "count", v)));
            out.add(Json.obj("facetId", id++, "type", "terms", "display", "checkbox", "identifier", f,
                    "label", FACET_LABELS.get(f), "entries", entries, "selectedEntries", new JsonArray()));
        }
        return out;
    }

    private JsonObject listResponse(List<JsonObject> all, int from, int size, String query, String sort) {
        if (sort.equals("schemename-asc")) all.sort(Comparator.comparing(s -> Json.str(s, "schemeName")));
        if (sort.equals("schemename-desc")) all.sort(Comparator.comparing((JsonObject s) -> Json.str(s, "schemeName")).reversed());
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) items.add(hit(all.get(i)));
        int pages = size == 0 ? 0 : (all.size() + size - 1) / size;
        JsonObject hits = Json.obj("items", items, "hits", items,
                "page", Json.obj("from", from, "pageNumber", size == 0 ? 0 : (float) (from / size + 1), "size", size,
                        "total", all.size(), "totalPages", pages));
        JsonArray sortOptions = new JsonArray();
        sortOptions.add(Json.obj("id", "relevance", "label", "Relevance"));
        sortOptions.add(Json.obj("id", "schemename-asc", "label", "Name (A to Z)"));
        sortOptions.add(Json.obj("id", "schemename-desc", "label", "Name (Z to A)"));
        JsonObject summary = Json.obj("appliedFilters", new JsonArray(), "disabledFilters", new JsonArray(),
                "query", query, "sortOptions", sortOptions, "total", all.size());
        return Json.obj("data", Json.obj("facets", facets(all), "hits", hits, "sortedBy", sort.isEmpty() ? "relevance" : sort,
                "summary", summary), "error", null, "errorDescription", null, "status", "Success", "statusCode", 200);
    }

    private static int intParam(Req r, String name, int dflt) {
        try {
            return r.q(name).isEmpty() ? dflt : Integer.parseInt(r.q(name));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private Reply search(Req r) {
        List<JsonObject> list = filter(r.q("q"), r.q("keyword"));
        return Reply.json(listResponse(list, intParam(r, "from", 0), intParam(r, "size", 10), r.q("keyword"), r.q("sort")));
    }

    private Reply autocomplete(Req r) {
        List<JsonObject> list = filter(null, r.q("suggest"));
        return Reply.json(listResponse(list, 0, 10, r.q("suggest"), ""));
    }

    private Reply facetsOnly(Req r) {
        return Reply.json(listResponse(schemes(), 0, 0, "", ""));
    }

    // ---- bookmarks and history ---------------------------------------------------------------------

    private Reply bookmarks(Req r) {
        User u = r.requireUser();
        JsonArray out = new JsonArray();
        for (JsonObject s : schemes()) {
            if (u.schemeBookmarks.contains(Json.str(s, "slug"))) {
                JsonObject h = hit(s);
                h.addProperty("isBookmark", true);
                out.add(h);
            }
        }
        return Reply.json(CatalogueApi.internal(out));
    }

    private Reply toggleBookmark(Req r) {
        User u = r.requireUser();
        String slug = r.s("slug");
        if (schemes().stream().noneMatch(s -> Json.str(s, "slug").equals(slug))) {
            return Reply.json(Json.obj("isError", true, "success", false, "code", "404",
                    "data", Json.obj("message", "No such scheme.")));
        }
        boolean added = u.schemeBookmarks.add(slug);
        if (!added) u.schemeBookmarks.remove(slug);
        return Reply.json(CatalogueApi.internal(Json.obj("message", added ? "Scheme bookmarked." : "Bookmark removed.")));
    }

    private Reply availed(Req r) {
        User u = r.requireUser();
        JsonArray list = new JsonArray();
        int id = 1;
        for (JsonObject t : u.transactions) {
            if (!Json.str(t, "kind").equals("scheme")) continue;
            JsonObject s = null;
            for (JsonObject x : schemes()) if (Json.str(x, "slug").equals(Json.str(t, "slug"))) s = x;
            if (s == null) continue;
            list.add(Json.obj("created_at", Json.str(t, "date"), "id", id++, "old_user_id", u.uid, "umang_id", u.uid,
                    "status", Json.str(t, "status"),
                    "department", Json.obj("department_id", 0, "department_name", Json.str(s, "nodalMinistryName"),
                            "department_url", Json.str(s, "url"), "department_logo_url", Json.str(s, "schemeImageUrl"), "blocked", false),
                    "scheme", Json.obj("brief_description", Json.str(s, "briefDescription"),
                            "nodal_ministry_name", Json.str(s, "nodalMinistryName"), "scheme_id", Json.str(s, "schemeId"),
                            "scheme_name", Json.str(s, "schemeName"), "slug", Json.str(s, "slug"), "tags", s.get("tags"),
                            "beneficiary_state", s.get("beneficiaryState"), "blocked", false),
                    "service", Json.obj("service_id", 0, "service_name", Json.str(s, "schemeName"), "blocked", false),
                    "track_status", Json.obj("tracking_id", Json.str(t, "sdltid"), "applicationno", Json.str(t, "sdltid"),
                            "mobileNo", u.mno, "track_url", Json.str(s, "url"))));
        }
        return Reply.json(CatalogueApi.internal(Json.obj("availedEntities", list, "id", 1,
                "pagination", Json.obj("total", list.size(), "totalPages", 1, "currentPage", 1, "currectSize", list.size()))));
    }

    /** Moves guest scheme bookmarks (sent as a slug list) to the logged-in user. */
    private Reply transferHistory(Req r) {
        User u = r.requireUser();
        JsonElement slugs = r.json.get("slugs");
        int n = 0;
        if (slugs != null && slugs.isJsonArray()) {
            for (JsonElement e : slugs.getAsJsonArray()) if (u.schemeBookmarks.add(e.getAsString())) n++;
        }
        return Reply.json(CatalogueApi.internal(Json.obj("message", n + " scheme(s) moved.")));
    }

    // ---- open schemes (DBT) ------------------------------------------------------------------------

    private Reply openSchemes(Req r) {
        JsonArray out = new JsonArray();
        int id = 1;
        CatalogueApi cat = new CatalogueApi(server);
        JsonObject config = server.data.object("scheme-config");
        for (JsonObject s : schemes()) {
            JsonArray services = new JsonArray();
            if (config.has(Json.str(s, "slug"))) {
                String sid = Json.str(config.getAsJsonObject(Json.str(s, "slug")), "service_id");
                JsonObject d = sid.isEmpty() ? null : cat.departmentOf(sid);
                if (d != null) services.add(dbtService(d, sid, s));
            }
            out.add(Json.obj("departmentId", "", "departmentName", Json.str(s, "nodalMinistryName"),
                    "schemeId", Json.str(s, "schemeId"), "schemeName", Json.str(s, "schemeName"), "schemeType", "DBT",
                    "status", "active", "dbtServiceList", services, "id", id++));
        }
        return Reply.json(Json.obj("rs", "S", "rc", "API0052", "rd", "Success", "pd", out));
    }

    private JsonObject dbtService(JsonObject d, String sid, JsonObject s) {
        JsonObject svc = null;
        for (JsonElement e : d.getAsJsonArray("services")) if (Json.str(e.getAsJsonObject(), "id").equals(sid)) svc = e.getAsJsonObject();
        if (svc == null) svc = d.getAsJsonArray("services").get(0).getAsJsonObject();
        return Json.obj("customMsg", "", "deptId", Json.str(d, "id"), "deptImageUrl", Json.str(d, "logo"),
                "deptName", Json.str(d, "name"), "deptType", Json.str(d, "type"), "deptUrl", Json.str(d, "url"),
                "deptdesc", Json.str(d, "desc"), "image", Json.str(d, "logo"), "lang", "en", "language", "en",
                "platformList", "android,ios,web", "rating", Json.str(d, "rating"), "schemeHitCount", "0",
                "schemeId", Json.str(s, "schemeId"), "schemeName", Json.str(s, "schemeName"), "serviceHitCount", "0",
                "serviceId", Json.str(svc, "id"), "serviceType", Json.str(svc, "type"), "serviceUrl", Json.str(svc, "url"),
                "servicedesc", Json.str(svc, "desc"), "servicename", Json.str(svc, "name"),
                "serviceshortdesc", Json.str(svc, "desc"), "slug", Json.str(s, "slug"));
    }

    private Reply schemeServices(Req r) {
        String schemeId = r.s("schemeId");
        JsonArray out = new JsonArray();
        CatalogueApi cat = new CatalogueApi(server);
        JsonObject config = server.data.object("scheme-config");
        for (JsonObject s : schemes()) {
            if (!Json.str(s, "schemeId").equals(schemeId) || !config.has(Json.str(s, "slug"))) continue;
            String sid = Json.str(config.getAsJsonObject(Json.str(s, "slug")), "service_id");
            JsonObject d = sid.isEmpty() ? null : cat.departmentOf(sid);
            if (d != null) out.add(dbtService(d, sid, s));
        }
        return Reply.json(Json.obj("rs", "S", "rc", "API0052", "rd", "Success", "pd", out));
    }

    /** /web/scheme/SLUG: the scheme's page; /web/scheme/SLUG/apply?tkn=T records an application. */
    private Reply schemePage(Req r) {
        String[] parts = r.path.split("/");
        String slug = parts.length > 2 ? parts[2] : "";
        JsonObject s = null;
        for (JsonObject x : schemes()) if (Json.str(x, "slug").equals(slug)) s = x;
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        if (s == null) {
            reply.text = "<html><body><h3>No such scheme.</h3></body></html>";
            return reply.status(404);
        }
        server.state.viewCounts.merge("scheme:" + slug, 1, Integer::sum);
        if (parts.length > 3 && parts[3].equals("apply")) {
            User u = r.optionalUser();
            if (u == null) u = server.state.user(r.q("mno")); // opened from outside the app, as MiscApi's submit
            if (u == null) {
                reply.text = "<html><body><h3>Please log in to apply.</h3></body></html>";
                return reply.status(403);
            }
            String ref = server.state.newId("A");
            u.transactions.add(Json.obj("kind", "scheme", "slug", slug, "sdltid", ref, "status", "Submitted",
                    "date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                    "servicename", Json.str(s, "schemeName"), "deptname", Json.str(s, "nodalMinistryName"), "deptid", ""));
            server.state.notify(u, "Application submitted", "Your application for " + Json.str(s, "schemeName")
                    + " has been submitted (reference " + ref + ").", "transaction");
            reply.text = "<html><body><h3>Application submitted. Reference " + ref + ".</h3></body></html>";
            return reply;
        }
        reply.text = "<html><head><meta name=viewport content='width=device-width'><title>" + Json.str(s, "schemeName")
                + "</title></head><body><h2>" + Json.str(s, "schemeName") + "</h2><p>" + Json.str(s, "briefDescription")
                + "</p><p>" + Json.str(s, "nodalMinistryName") + "</p><a id='apply' href='" + server.baseUrl() + "web/scheme/"
                + slug + "/apply?tkn=" + r.q("tkn") + "'>Apply</a></body></html>";
        return reply;
    }
}
