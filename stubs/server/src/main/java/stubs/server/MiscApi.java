package stubs.server;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.State.Session;
import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The rest: service transactions (fustl/ftld, and the service pages' "submit"), the AQI feed,
 * the provident fund passbook card, RD device list, calculators' config, support chat (init,
 * history, image upload), Signal Sudhaar observations and the dynamic form.
 */
final class MiscApi {

    private final StubServer server;
    private final State state;

    MiscApi(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("fustl", Enc.RSA, this::transactions);
        server.route("ftld", Enc.RSA, this::transactionDetail);
        server.route("web/submit/*", Enc.PLAIN, this::submit);
        server.route("cpcb/rssfeed", Enc.PLAIN, this::aqi);
        server.route("epfoApi/ws1/loginvpenc", Enc.RSA, this::epfoLogin);
        server.route("epfoApi/ws1/fpassbookenc", Enc.RSA, this::epfoPassbook);
        server.route("epfoApi/ws1/flogout", Enc.PLAIN, this::epfoLogout);
        server.route("npsApi/ws1/flogout", Enc.PLAIN, this::epfoLogout);
        server.route("biolist", Enc.RSA, this::rdDevices);
        server.route("dept/core/api/dept/v1/financial-calculators", Enc.PLAIN, this::calculators);
        server.route("chat/init", Enc.AES_CHAT, this::chatInit);
        server.route("chat/history", Enc.AES_CHAT, this::chatHistory);
        server.route("chat/upload", Enc.PLAIN, this::chatUpload);
        server.route("signalsudhar/observation", Enc.PLAIN, this::signal);
        server.route("umangmasterdata/dynamicForm/getData", Enc.PLAIN, this::dynamicForm);
        server.route("ulca/apis/v0/model/getModelsPipeline", Enc.PLAIN, this::languagePipeline);
    }

    // ---- transactions ----------------------------------------------------------------------------

    /**
     * /web/submit/SERVICE_ID?tkn=T: a service application, recorded as a transaction of the user. Opened from outside the
     * app (the department's own site), ?mno=MOBILE names the registered user, as the NSSO portal takes it.
     */
    private Reply submit(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        CatalogueApi cat = new CatalogueApi(server);
        JsonObject d = cat.departmentOf(id);
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        User u = r.optionalUser();
        if (u == null) u = state.user(r.q("mno"));
        if (d == null || u == null) {
            reply.text = "<html><body><h3>" + (d == null ? "No such service." : "Please log in first.") + "</h3></body></html>";
            return reply.status(d == null ? 404 : 403);
        }
        String name = Json.str(d, "name");
        for (var e : d.getAsJsonArray("services")) {
            if (Json.str(e.getAsJsonObject(), "id").equals(id)) name = Json.str(e.getAsJsonObject(), "name");
        }
        String ref = state.newId("T");
        u.transactions.add(0, Json.obj("kind", "service", "sdltid", ref, "deptid", Json.str(d, "id"), "deptname", Json.str(d, "name"),
                "servicename", name, "srid", id, "status", "Submitted", "image", Json.str(d, "logo"),
                "trackurl", server.baseUrl() + "web/service/" + id,
                "date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "fields", r.query.toString()));
        state.notify(u, "Application submitted", name + ": your reference number is " + ref + ".", "transaction");
        reply.text = "<html><body><h3>Submitted. Your reference number is " + ref + ".</h3></body></html>";
        return reply;
    }

    private static JsonObject historyItem(JsonObject t, User u) {
        return Json.obj("sdltid", Json.str(t, "sdltid"), "deptid", Json.str(t, "deptid"), "deptname", Json.str(t, "deptname"),
                "dept_resp", Json.str(t, "status"), "event", Json.str(t, "kind"), "servicename", Json.str(t, "servicename"),
                "tdatezone", Json.str(t, "date"), "uid", u.uid, "status", Json.str(t, "status"), "srid", Json.str(t, "srid"),
                "image", Json.str(t, "image"), "trackurl", Json.str(t, "trackurl"), "ldate", Json.str(t, "date"));
    }

    private Reply transactions(Req r) {
        User u = r.requireUser();
        String keyword = r.s("keywd");
        String srid = r.s("srid");
        JsonArray list = new JsonArray();
        for (JsonObject t : u.transactions) {
            if (!keyword.isEmpty() && !Json.contains(Json.str(t, "servicename"), keyword) && !Json.contains(Json.str(t, "deptname"), keyword)) continue;
            if (!srid.isEmpty() && !(("," + srid + ",").contains("," + Json.str(t, "srid") + ","))) continue;
            list.add(historyItem(t, u));
        }
        JsonObject o = AccountApi.ok("API0076", "Success");
        o.add("pd", Json.obj("fetchUserService", list, "page", r.s("page").isEmpty() ? "0" : r.s("page"), "transList", new JsonArray()));
        return Reply.json(o);
    }

    private Reply transactionDetail(Req r) {
        User u = r.requireUser();
        String id = r.s("sdltid");
        for (JsonObject t : u.transactions) {
            if (!Json.str(t, "sdltid").equals(id)) continue;
            JsonArray detail = new JsonArray();
            detail.add(Json.obj("key", "Reference number", "value", id, "orderid", id));
            detail.add(Json.obj("key", "Service", "value", Json.str(t, "servicename"), "orderid", id));
            detail.add(Json.obj("key", "Department", "value", Json.str(t, "deptname"), "orderid", id));
            detail.add(Json.obj("key", "Status", "value", Json.str(t, "status"), "orderid", id));
            detail.add(Json.obj("key", "Date", "value", Json.str(t, "date"), "orderid", id));
            JsonObject o = AccountApi.ok("API0076", "Success");
            JsonArray one = new JsonArray();
            one.add(historyItem(t, u));
            o.add("pd", Json.obj("fetchUserService", one, "page", "0", "transList", detail));
            return Reply.json(o);
        }
        return Reply.json(AccountApi.fail("API0077", "No such transaction."));
    }

    // ---- AQI, provident fund, RD devices, calculators -------------------------------------------

    /** The air quality of each city's station (at the city), as the pollution board's feed gives it. */
    private Reply aqi(Req r) {
        JsonArray states = new JsonArray();
        for (JsonObject s : server.data.list("states")) {
            JsonObject d = server.data.object("districts").getAsJsonObject(Json.str(s, "stateId"));
            JsonArray cities = new JsonArray();
            for (var c : d.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                int aqi = 40 + Math.abs((Json.str(city, "cnam") + new SimpleDateFormat("yyyyMMddHH").format(new Date())).hashCode() % 260);
                JsonArray pollutants = new JsonArray();
                pollutants.add(Json.obj("indexId", "PM2.5", "min", String.valueOf(aqi / 2), "max", String.valueOf(aqi + 20),
                        "avg", String.valueOf(aqi), "Hourly_sub_index", String.valueOf(aqi)));
                JsonArray stations = new JsonArray();
                stations.add(Json.obj("airQualityIndexValue", String.valueOf(aqi),
                        "lastUpdate", new SimpleDateFormat("dd-MM-yyyy HH:00:00").format(new Date()),
                        "latitude", city.get("lat").getAsDouble(), "longitude", city.get("lon").getAsDouble(), "pollutants", pollutants,
                        "predominantParameter", "PM2.5", "siteId", "site_" + Json.str(city, "cid"),
                        "stationName", Json.str(city, "cnam") + " Central"));
                cities.add(Json.obj("cityId", Json.str(city, "cnam"), "stationsInCity", stations));
            }
            states.add(Json.obj("citiesInState", cities, "stateId", Json.str(s, "stateName")));
        }
        return Reply.json(Json.obj("country", states, "countryId", "India"));
    }

    private final java.util.Map<String, String> epfoTokens = new java.util.HashMap<>();

    private Reply epfoLogin(Req r) {
        User u = r.requireUser();
        String uan = r.s("uan");
        if (!uan.matches("[0-9]{12}")) {
            return Reply.json(Json.obj("rs", "F", "rc", "EP0001", "rd", "Please enter a valid 12-digit UAN.",
                    "payload", Json.obj("token", "", "reftoken", "", "errormsg", "Invalid UAN")));
        }
        String token = server.crypto.randomHex(12);
        epfoTokens.put(token, u.mno + "|" + uan);
        return Reply.json(Json.obj("rs", "S", "rc", "EP0000", "rd", "Success",
                "payload", Json.obj("token", token, "reftoken", server.crypto.randomHex(12), "errormsg", null)));
    }

    private Reply epfoPassbook(Req r) {
        User u = r.requireUser();
        String v = epfoTokens.get(r.s("token"));
        if (v == null || !v.startsWith(u.mno + "|")) {
            return Reply.json(Json.obj("rs", "F", "rc", "EP0401", "rd", "Your passbook session has expired.", "payload", null));
        }
        String uan = v.substring(v.indexOf('|') + 1);
        JsonArray book = new JsonArray();
        int bal = 0;
        for (int m = 1; m <= 6; m++) {
            int ee = 1800, er = 550;
            bal += ee + er;
            book.add(Json.obj("member_id", "MEM" + uan.substring(6), "member_name", Json.str(u.profile, "nam"),
                    "month_year", 202400 + m, "cr_ee_share", ee, "cr_er_share", er, "cr_pen_bal", 1250, "db_cr_flag", "C",
                    "particular", "Contribution for " + m + "/2024", "tr_date_my", String.format("%02d-2024", m),
                    "est_name", "Example Establishment", "r_order", m));
        }
        return Reply.json(Json.obj("rs", "S", "rc", "EP0000", "rd", "Success",
                "payload", Json.obj("err_MSG", null, "fo_DATA_LOG_DATE", new SimpleDateFormat("dd-MM-yyyy").format(new Date()),
                        "office_NAME", "Regional Office", "passbook", book, "total", bal)));
    }

    private Reply epfoLogout(Req r) {
        epfoTokens.remove(Json.first(r.json, "token", "acesstkn", "utkn"));
        return Reply.json(Json.obj("rs", "S", "rc", "EP0000", "rd", "Logged out."));
    }

    private Reply rdDevices(Req r) {
        JsonArray list = new JsonArray();
        list.add(Json.obj("name", "Mantra MFS100", "img", server.baseUrl() + "img/rd-mantra.png", "make", "Mantra",
                "appHeading", "Install the RD service", "appDesc", "Install the device's RD service app before you scan.",
                "appList", arr(Json.obj("name", "Mantra RD Service", "pkgName", "com.mantra.rdservice")),
                "note", "Connect the device with an OTG cable.", "regDevHeading", "Register the device",
                "regDevDesc", "Register the device once with its maker.", "helpHeading", "Help",
                "helpDesc", "Contact the device maker for help.", "email", "support@device.example", "phone", "1800-000-1001",
                "userManual", server.baseUrl() + "pages/manual"));
        list.add(Json.obj("name", "Morpho MSO 1300", "img", server.baseUrl() + "img/rd-morpho.png", "make", "Morpho",
                "appHeading", "Install the RD service", "appDesc", "Install the device's RD service app before you scan.",
                "appList", arr(Json.obj("name", "Morpho SCL RDService", "pkgName", "com.scl.rdservice")),
                "note", "Connect the device with an OTG cable.", "regDevHeading", "Register the device",
                "regDevDesc", "Register the device once with its maker.", "helpHeading", "Help",
                "helpDesc", "Contact the device maker for help.", "email", "support@device.example", "phone", "1800-000-1002",
                "userManual", server.baseUrl() + "pages/manual"));
        JsonObject o = AccountApi.ok("00", "Success");
        o.add("pd", Json.obj("deviceList", list));
        return Reply.json(o);
    }

    private static JsonArray arr(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject i : items) a.add(i);
        return a;
    }

    private Reply calculators(Req r) {
        return Reply.json(Json.obj("isError", false, "success", true, "code", 200, "data", server.data.array("calculators")));
    }

    // ---- support chat ------------------------------------------------------------------------------

    private Reply chatInit(Req r) {
        Session s = r.requireSession();
        String requestId = server.crypto.randomHex(8);
        chats.put(requestId, new JsonArray());
        return Reply.json(Json.obj("rs", "S", "rc", "00", "rd", "Chat started.", "requestId", requestId,
                "jid", s.mno + "@chat.localhost", "agent", "agent@chat.localhost", "host", "127.0.0.1", "status", "success"));
    }

    private final java.util.Map<String, JsonArray> chats = new java.util.HashMap<>();

    private Reply chatHistory(Req r) {
        r.requireSession();
        JsonArray msgs = chats.getOrDefault(r.s("requestId"), new JsonArray());
        JsonArray history = new JsonArray();
        history.add(Json.obj("user", msgs, "agent", new JsonArray()));
        return Reply.json(Json.obj("status", "success", "history", history));
    }

    private Reply chatUpload(Req r) {
        int size = r.body.length();
        String name = server.state.newId("IMG") + ".jpg";
        return Reply.json(Json.obj("status", "success", "rc", "00", "rd", "Uploaded " + size + " bytes.",
                "url", server.baseUrl() + "img/" + name));
    }

    // ---- signal, dynamic form --------------------------------------------------------------------

    private Reply signal(Req r) {
        System.out.println("  signal observation: " + r.plain);
        return Reply.json(Json.obj("code", "200", "message", "Observation recorded."));
    }

    private Reply dynamicForm(Req r) {
        JsonArray fields = new JsonArray();
        fields.add(Json.obj("name", "name", "label", "Full name", "type", "text", "required", true));
        fields.add(Json.obj("name", "mobile", "label", "Mobile number", "type", "tel", "required", true));
        fields.add(Json.obj("name", "state", "label", "State", "type", "select", "required", false,
                "options", server.data.array("states")));
        return Reply.json(Json.obj("rs", "S", "rc", "00", "rd", "Success", "pd", Json.obj("fields", fields,
                "is_active", true, "chip_data", DynamicFormApi.chips())));
    }

    /**
     * ULCA's pipeline search: for each task the request names (pipelineTasks[].taskType), the service that does it,
     * and the key to call inference with (the app sends it as Authorization).
     */
    private Reply languagePipeline(Req r) {
        JsonArray configs = new JsonArray();
        if (r.json != null && r.json.has("pipelineTasks")) {
            for (var t : r.json.getAsJsonArray("pipelineTasks")) {
                String task = Json.str(t.getAsJsonObject(), "taskType");
                JsonArray config = new JsonArray();
                config.add(Json.obj("serviceId", "stand-in-" + task, "modelId", "stand-in-" + task));
                configs.add(Json.obj("taskType", task, "config", config));
            }
        }
        String pipeline = r.json == null || !r.json.has("pipelineRequestConfig") ? ""
                : Json.str(r.json.getAsJsonObject("pipelineRequestConfig"), "pipelineId");
        System.out.println("  language pipeline " + pipeline + ": " + configs.size() + " task(s)");
        return Reply.json(Json.obj("pipelineResponseConfig", configs,
                "pipelineInferenceAPIEndPoint", Json.obj("inferenceApiKey",
                        Json.obj("name", "Authorization", "value", state.newId("K")))));
    }
}
