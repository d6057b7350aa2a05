package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The chat stand-in's own agent: while no agent is logged in as {@link ChatApi#AGENT}, it answers the users' messages
 * from the catalogue's departments and services. A conversation's start ("initconversation") is greeted; a service's
 * name gets that service's card, with its department's other services as buttons; other text lists the services whose
 * name, description, department or tags hold all its words, as quick replies.
 *
 * A message's body is "text~~~token~~~agent" (the token the user sent, the agent's address); an answer with quick
 * replies or a card adds "~~~" and a JSON array of messages in the Messenger platform's shape: [{"text",
 * "quick_replies": [{"content_type": "text", "title", "payload"}]}] or [{"text"}, {"attachment": {"type": "template",
 * "payload": {"template_type": "generic", "elements": [{"title", "subtitle", "image_url", "buttons": [{"type":
 * "postback", "title", "payload"}]}]}}}].
 */
final class ChatAgent {

    /** At most this many services are offered as quick replies. */
    private static final int MAX_REPLIES = 8;

    private final Catalogue data;

    ChatAgent(Catalogue data) {
        this.data = data;
    }

    /** The answer to a user's message body, or null when there is nothing to answer. */
    String answer(String body, String agent) {
        String[] parts = body.split("~~~", -1);
        String text = parts[0].trim();
        String token = parts.length > 1 ? parts[1] : "";
        if (text.isEmpty() || text.equals("userdisconnected")) return null;
        List<JsonObject[]> services = services();
        String reply;
        JsonArray rich = new JsonArray();
        JsonObject[] named = named(services, text);
        if (text.equals("initconversation")) {
            reply = "Hello! I can find any of our " + services.size() + " services of " + data.list("departments").size()
                    + " departments for you. Type what you are looking for.";
        } else if (named != null) {
            JsonObject service = named[1];
            JsonObject dept = named[0];
            reply = Json.str(service, "name") + ", from " + Json.str(dept, "name") + ":";
            JsonArray buttons = new JsonArray();
            for (JsonObject[] other : services) {
                if (other[0] == dept && other[1] != service && buttons.size() < 3) {
                    buttons.add(Json.obj("type", "postback", "title", Json.str(other[1], "name"), "payload", Json.str(other[1], "name")));
                }
            }
            JsonObject card = Json.obj("title", Json.str(service, "name"), "subtitle", Json.str(service, "desc"),
                    "image_url", Json.str(dept, "logo"), "buttons", buttons);
            JsonObject payload = Json.obj("template_type", "generic", "elements", Json.arr(List.of(card)));
            rich.add(Json.obj("text", reply));
            rich.add(Json.obj("attachment", Json.obj("type", "template", "payload", payload)));
        } else {
            JsonArray replies = new JsonArray();
            int found = 0;
            for (JsonObject[] s : services) {
                if (matches(s, text)) {
                    found++;
                    if (replies.size() < MAX_REPLIES) {
                        String name = Json.str(s[1], "name");
                        replies.add(Json.obj("content_type", "text", "title", name, "payload", name));
                    }
                }
            }
            reply = found == 0 ? "No service matches \"" + text + "\". Try another word."
                    : found + (found == 1 ? " service matches \"" : " services match \"") + text + "\":";
            if (found > 0) rich.add(Json.obj("text", reply, "quick_replies", replies));
        }
        String answer = reply + "~~~" + token + "~~~" + agent;
        return rich.size() == 0 ? answer : answer + "~~~" + rich;
    }

    /** Every service, each with its department: {department, service}. */
    private List<JsonObject[]> services() {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject dept : data.list("departments")) {
            if (!dept.has("services")) continue;
            for (var s : dept.getAsJsonArray("services")) out.add(new JsonObject[] {dept, s.getAsJsonObject()});
        }
        return out;
    }

    /** The first service whose name is the text (a quick reply or a card's button sends it), or null. */
    private static JsonObject[] named(List<JsonObject[]> services, String text) {
        for (JsonObject[] s : services) {
            if (Json.str(s[1], "name").equalsIgnoreCase(text)) return s;
        }
        return null;
    }

    private static boolean matches(JsonObject[] s, String text) {
        String hay = String.join(" ", Json.str(s[1], "name"), Json.str(s[1], "desc"), Json.str(s[0], "name"),
                Json.str(s[0], "tags"));
        boolean any = false;
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty() && !Json.contains(hay, word)) return false;
            any |= !word.isEmpty();
        }
        return any;
    }
}
