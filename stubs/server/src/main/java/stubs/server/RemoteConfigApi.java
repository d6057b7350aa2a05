package stubs.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Firebase Remote Config, as the app's Remote Config stand-in fetches it: GET firebase/remoteconfig answers the
 * published values ({"entries": {key: string}}); POST firebase/remoteconfig with {key: value, ...} publishes values
 * (as the console does; a null value takes a key back to the app's default).
 */
final class RemoteConfigApi {

    private final StubServer server;
    private final Map<String, String> published = new ConcurrentHashMap<>();

    RemoteConfigApi(StubServer server) {
        this.server = server;
        // The start's last answers, as the console publishes them for a start that does not fetch them again (the
        // app fetches init once a day): the skey answer (RSA payload) and the init answer (AES type 0).
        JsonObject skey = new JsonObject();
        server.crypto.skey.forEach(skey::addProperty);
        JsonObject start = new JsonObject();
        try {
            start.addProperty("skey_response", server.crypto.rsaEncrypt(skey.toString()));
            start.addProperty("init_response", server.crypto.aesEncrypt(Crypto.CORE, StartApi.initBody(server, "en").toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        published.put("android_skey_init", start.toString());
    }

    void register() {
        server.route("GET firebase/remoteconfig", Enc.PLAIN, this::values);
        server.route("POST firebase/remoteconfig", Enc.PLAIN, this::publish);
    }

    private Reply values(Req r) {
        JsonObject entries = new JsonObject();
        published.forEach(entries::addProperty);
        JsonObject reply = new JsonObject();
        reply.add("entries", entries);
        return Reply.json(reply);
    }

    private Reply publish(Req r) {
        for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) {
                published.remove(e.getKey());
            } else {
                published.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        System.out.println("  remote config published: " + published.keySet());
        return values(r);
    }
}
