package stubs.server;

import java.util.Iterator;

import com.google.gson.JsonObject;

import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Document locker calls that DocumentApi does not serve: deleting an issued document from the
 * user's locker (`torvolin/core/api/torvolin/v1/delete-document?uri=..`, the locker access token in
 * the Authorization header).
 */
final class LockerApi {

    private final StubServer server;
    private final State state;

    LockerApi(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("v1/delete-document", Enc.PLAIN, this::deleteDocument);
    }

    /** The locker owner of an access token ("Bearer " optional), or of the app session when there is no token. */
    private User lockerUser(Req r) {
        String token = r.headers.getOrDefault("authorization", "").replaceFirst("(?i)^Bearer\\s+", "").trim();
        if (!token.isEmpty()) {
            for (User u : state.usersByMobile.values()) {
                if (u.lockerLinked && token.equals(u.lockerToken)) return u;
            }
        }
        User u = r.optionalUser();
        return u != null && u.lockerLinked ? u : null;
    }

    /**
     * Removes the document with the given uri. The reply carries the uri as data: the app reads a
     * reply without data as a refused token and asks for a new one.
     */
    private Reply deleteDocument(Req r) {
        User u = lockerUser(r);
        if (u == null) {
            return Reply.json(Json.obj("isError", true, "success", false, "code", 401,
                    "message", "Locker session expired. Please link your locker again.", "data", null));
        }
        String uri = r.s("uri");
        for (Iterator<JsonObject> it = u.issuedDocs.iterator(); it.hasNext(); ) {
            if (Json.str(it.next(), "uri").equals(uri)) {
                it.remove();
                return Reply.json(Json.obj("isError", false, "success", true, "code", 200,
                        "message", "Document deleted successfully", "data", Json.obj("uri", uri)));
            }
        }
        return Reply.json(Json.obj("isError", true, "success", false, "code", 404,
                "message", "No such document in your locker.", "data", Json.obj("uri", uri)));
    }
}
