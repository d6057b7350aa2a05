package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The start chain: the skey exchange (keys for the session), initv2 (app configuration), the
 * device token and the activity log.
 */
final class StartApi {

    private final StubServer server;

    StartApi(StubServer server) {
        this.server = server;
    }

    void register() {
        // GET coreapi/3.0/skey: AuthResponse (eleven strings), RSA payload (app: ContextDecryptor).
        server.route("coreapi/3.0/skey", Enc.RSA, this::skey);
        // POST coreapi/opn/ws2/skey: the same keys for the old generation's start (in.soldenex SplashScreen).
        server.route("coreapi/opn/ws2/skey", Enc.RSA, this::skey);
        // GET coreapi/3.0/initv2: InitResponse, AES type 0 (app: ResponseDecryptor type 0).
        server.route("coreapi/3.0/initv2", Enc.AES_CORE, this::init);
        server.route("noti/core/api/v1/adddevicetoken", Enc.PLAIN, this::deviceToken);
        server.route("noti/core/api/activity/create", Enc.PLAIN, this::activity);
    }

    private Reply skey(Req r) {
        JsonObject o = new JsonObject();
        server.crypto.skey.forEach(o::addProperty);
        return Reply.json(o);
    }

    private Reply init(Req r) {
        return Reply.json(initBody(server, r.lang()));
    }

    /** The init answer in a language: texts of that language override the English ones. */
    static JsonObject initBody(StubServer server, String lang) {
        JsonObject pd = server.data.object("init");
        JsonObject byLang = pd.has("byLang") ? pd.remove("byLang").getAsJsonObject() : new JsonObject();
        if (byLang.has(lang)) {
            for (var e : byLang.getAsJsonObject(lang).entrySet()) pd.add(e.getKey(), e.getValue());
        }
        return Json.obj("rs", "S", "rc", "API0082", "rd", "Success", "pd", pd);
    }

    private Reply deviceToken(Req r) {
        String token = r.s("device_token");
        if (token.isEmpty()) {
            return Reply.json(Json.obj("isError", true, "code", "400"));
        }
        JsonObject rec = Json.copy(r.json);
        rec.addProperty("time", System.currentTimeMillis());
        server.state.deviceTokens.removeIf(t -> Json.str(t, "device_id").equals(r.s("device_id")));
        server.state.deviceTokens.add(rec);
        return Reply.json(Json.obj("isError", false, "code", "200"));
    }

    private Reply activity(Req r) {
        JsonElement d = r.dataHeader().get("activity_data");
        if (d != null) System.out.println("  activity: " + d);
        return Reply.json(Json.obj("isError", false, "success", true, "code", "200",
                "data", Json.obj("message", "Activity recorded")));
    }
}
