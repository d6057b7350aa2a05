package stubs.server;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Catalogue data (services, categories, banners, states, districts, schemes, issuers, ...) read
 * from the JSON files under src/main/resources/data. Each call returns a fresh copy for the
 * handler to filter; "{base}" in the files becomes this server's base URL.
 */
final class Catalogue {

    private final Map<String, String> raw = new HashMap<>();
    String base = "http://127.0.0.1/";

    JsonElement get(String name) {
        String text = raw.computeIfAbsent(name, n -> {
            try (InputStream in = Catalogue.class.getResourceAsStream("/data/" + n + ".json")) {
                if (in == null) throw new IllegalStateException("missing data file data/" + n + ".json");
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return JsonParser.parseString(text.replace("{base}", base));
    }

    JsonObject object(String name) {
        return get(name).getAsJsonObject();
    }

    JsonArray array(String name) {
        return get(name).getAsJsonArray();
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The item of a list whose field equals the value, or null. */
    JsonObject find(String name, String field, String value) {
        for (JsonObject o : list(name)) if (Json.str(o, field).equals(value)) return o;
        return null;
    }
}
