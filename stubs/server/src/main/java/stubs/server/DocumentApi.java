package stubs.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * The document locker ("TorvoLin"): linking (initauth, the web consent page and its
 * https://localhost/callback redirect, initauthdigi with a locker password), unlinking, issuers
 * and their documents (data/issuers.json), pulling a document from an issuer (its parameters are
 * checked against the issuer's patterns), the user's issued documents, downloading one as a
 * generated PDF, search, and the Meri Pehchan login (lgrgdigi). The torvoLinApi/ calls read and
 * answer AES type 1; the torvolin/core/api/torvolin/ calls are plain JSON in the BaseResponseDigi
 * envelope, where a bad locker token is code 401.
 */
final class DocumentApi {

    private final StubServer server;
    private final State state;
    /** Web consent transactions: txn -> app session token (or "" for a Meri Pehchan login). */
    private final Map<String, String> webTxns = new HashMap<>();
    /** One-time login codes from the consent page (and NssoApi's tokens): code -> mobile. */
    static final Map<String, String> loginCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, String> lockerPasswords = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    DocumentApi(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("initauth", Enc.AES_DIGI, this::initAuth);
        server.route("initauthdigi", Enc.AES_DIGI, this::passwordLogin);
        server.route("unlink", Enc.AES_DIGI, this::unlink);
        server.route("getlistissueddoc", Enc.AES_DIGI, r -> issuedDocsEncrypted(r, false));
        server.route("getlistuploadeddoc", Enc.AES_DIGI, r -> issuedDocsEncrypted(r, true));
        server.route("refreshdoc", Enc.AES_DIGI, this::refreshDoc);
        server.route("torvolin/web/auth", Enc.PLAIN, this::consentPage);
        server.route("torvolin/web/allow", Enc.PLAIN, this::allow);
        server.route("lgrgdigi", Enc.RSA, this::meriPehchanLogin);

        server.route("v1/getlistissueddoc", Enc.PLAIN, this::issuedDocs);
        server.route("v1/issuer", Enc.PLAIN, this::issuer);
        server.route("v1/issuer_search", Enc.PLAIN, this::issuerSearch);
        server.route("v1/fetch-document", Enc.PLAIN, this::pullDocument);
        server.route("v1/download-file", Enc.PLAIN, this::download);
        server.route("v1/states", Enc.PLAIN, this::stateDocuments);
        server.route("v2/cards", Enc.PLAIN, this::cards);
        server.route("v1/document-needed", Enc.PLAIN, r -> cardList("need"));
        server.route("v1/torvolin-search", Enc.PLAIN, this::search);
        server.route("v1/categories", Enc.PLAIN, this::categories);
        server.route("torvolin/categories", Enc.PLAIN, this::categories);
        server.route("torvolin-elastic/issuer-list", Enc.PLAIN, this::elasticIssuers);
        server.route("torvolin-elastic/documents", Enc.PLAIN, this::explore);
    }

    // ---- catalogue -----------------------------------------------------------------------------

    private List<JsonObject> issuers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data.object("issuers").getAsJsonArray("issuers")) out.add(e.getAsJsonObject());
        return out;
    }

    /** Every document type of every issuer, flattened (also used by the global search). */
    static List<JsonObject> documentList(Catalogue data) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement ie : data.object("issuers").getAsJsonArray("issuers")) {
            JsonObject i = ie.getAsJsonObject();
            for (JsonElement de : i.getAsJsonArray("documents")) {
                JsonObject d = de.getAsJsonObject();
                d.addProperty("issuerid", Json.str(i, "issuerid"));
                d.addProperty("orgid", Json.str(i, "orgid"));
                d.addProperty("issuerName", Json.str(i, "name"));
                d.addProperty("logo", Json.str(i, "logo"));
                d.addProperty("state", Json.str(i, "state"));
                d.addProperty("catId", Json.str(i, "catId"));
                out.add(d);
            }
        }
        return out;
    }

    private static JsonObject document(JsonObject d) {
        return Json.obj("uri", "", "name", Json.str(d, "name"), "contentUri", null, "doctype", Json.str(d, "doctype"),
                "description", Json.str(d, "description"), "issuerid", Json.str(d, "issuerid"),
                "issuer", Json.str(d, "issuerName"), "logo", Json.str(d, "logo"), "orgid", Json.str(d, "orgid"),
                "department", Json.str(d, "issuerName"));
    }

    private static JsonObject apiIssuer(JsonObject i) {
        return Json.obj("issuerid", Json.str(i, "issuerid"), "name", Json.str(i, "name"), "orgid", Json.str(i, "orgid"),
                "logo", Json.str(i, "logo"));
    }

    private static Reply digi(Object data) {
        return Reply.json(Json.obj("isError", false, "success", true, "code", 200, "message", "Success", "data", data));
    }

    private static Reply digiError(int code, String message) {
        return Reply.json(Json.obj("isError", true, "success", false, "code", code, "message", message, "data", null));
    }

    // ---- linking -----------------------------------------------------------------------------------

    private JsonObject initReply(String rc, String rd, String url, User u) {
        return Json.obj("rs", rc.equals("DGL0000") || rc.equals("DGL0017") ? "S" : "F", "rc", rc, "rd", rd,
                "pd", Json.obj("url", url), "atkn", u != null && u.lockerLinked ? u.lockerToken : "",
                "rtkn", u != null && u.lockerLinked ? refreshTokens.getOrDefault(u.mno, "") : "");
    }

    private void link(User u) {
        u.lockerLinked = true;
        u.lockerToken = server.crypto.randomHex(16);
        refreshTokens.put(u.mno, server.crypto.randomHex(16));
    }

    /** initauth: already linked -> "DGL0017" with tokens; otherwise "DGL0000" and the consent page URL. */
    private Reply initAuth(Req r) {
        Session s = r.session();
        User u = s == null ? null : state.user(s.mno);
        if (u != null && u.lockerLinked) return Reply.json(initReply("DGL0017", "Your locker is already linked.", "", u));
        String txn = server.crypto.randomHex(10);
        webTxns.put(txn, s == null ? "" : s.token);
        return Reply.json(initReply("DGL0000", "Continue in the browser.",
                server.baseUrl() + "torvolin/web/auth?txn=" + txn + "&flow=" + r.s("flow"), u));
    }

    private Reply html(String body) {
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        reply.text = "<html><head><meta name=viewport content='width=device-width'><title>Document locker</title></head><body>"
                + body + "</body></html>";
        return reply;
    }

    private Reply consentPage(Req r) {
        String txn = r.q("txn");
        if (!webTxns.containsKey(txn)) return html("<h3>This request has expired.</h3>").status(404);
        boolean guest = webTxns.get(txn).isEmpty();
        return html("<h2>Document locker</h2><p>Allow the app to read the documents issued to you?</p>"
                + "<form action='" + server.baseUrl() + "torvolin/web/allow' method='get'>"
                + "<input type='hidden' name='txn' value='" + txn + "'>"
                + (guest ? "<p>Mobile number <input id='mno' name='mno' type='tel'></p>" : "")
                + "<button id='allow' type='submit'>Allow</button></form>"
                + "<p><a id='deny' href='https://localhost/callback?status=n&message=Consent%20denied'>Deny</a></p>");
    }

    /** Consent given: links the locker and redirects to https://localhost/callback with the tokens. */
    private Reply allow(Req r) {
        String txn = r.q("txn");
        String token = webTxns.remove(txn);
        if (token == null) return html("<h3>This request has expired.</h3>").status(404);
        String location;
        Session s = state.session(token);
        if (s != null) {
            User u = state.user(s.mno);
            link(u);
            location = "https://localhost/callback?status=y&atkn=" + u.lockerToken + "&rtkn=" + refreshTokens.get(u.mno);
        } else {
            String mno = r.q("mno");
            User u = state.user(mno);
            if (u == null && mno.matches("[6-9][0-9]{9}")) u = state.createUser(mno);
            if (u == null) {
                location = "https://localhost/callback?status=n&message=Please%20enter%20a%20valid%20mobile%20number";
            } else {
                link(u);
                String code = server.crypto.randomHex(12);
                loginCodes.put(code, u.mno);
                location = "https://localhost/callback?status=y&encdata=" + code + "&code=" + code + "&atkn="
                        + u.lockerToken + "&rtkn=" + refreshTokens.get(u.mno);
            }
        }
        Reply reply = html("<p>Redirecting...</p>").status(302);
        reply.headers.put("Location", location);
        return reply;
    }

    /** initauthdigi: locker username (the mobile) and password; the first login sets the password. */
    private Reply passwordLogin(Req r) {
        User u = r.optionalUser();
        String username = Json.first(r.json, "uid", "username", "mno");
        if (u == null) u = state.user(username);
        if (u == null) return Reply.json(initReply("DGL0001", "Please log in to the app first.", "", null));
        String password = Json.first(r.json, "pwd", "password", "lid");
        if (password.isEmpty()) return Reply.json(initReply("DGL0016", "Please enter your locker password.", "", u));
        String known = lockerPasswords.get(u.mno);
        if (known == null) lockerPasswords.put(u.mno, password);
        else if (!known.equals(password)) return Reply.json(initReply("DGL0016", "Incorrect locker username or password.", "", u));
        link(u);
        return Reply.json(initReply("DGL0017", "Locker linked.", "", u));
    }

    private Reply unlink(Req r) {
        User u = r.requireUser();
        u.lockerLinked = false;
        u.lockerToken = null;
        refreshTokens.remove(u.mno);
        // The app's logout reads rc "00" as success (DigilogoutResponse).
        return Reply.json(Json.obj("rs", "S", "rc", "00", "rd", "Locker unlinked."));
    }

    /** lgrgdigi: logs in with the one-time code of the consent page ("PE0018"). */
    private Reply meriPehchanLogin(Req r) {
        String code = Json.first(r.json, "login_data", "encdata", "code", "data");
        if (code.isEmpty()) {
            String txn = server.crypto.randomHex(10);
            webTxns.put(txn, "");
            JsonObject o = AccountApi.fail("PE0019", "Continue in the browser.");
            o.add("pd", Json.obj("url", server.baseUrl() + "torvolin/web/auth?txn=" + txn));
            return Reply.json(o);
        }
        String mno = loginCodes.remove(code);
        User u = state.user(mno);
        if (u == null) return Reply.json(AccountApi.fail("PE0022", "The login code is not valid any more."));
        Session s = state.newSession(u, r.json);
        JsonObject o = AccountApi.ok("PE0018", "Login successful.");
        AccountApi acc = new AccountApi(server);
        o.add("pd", Json.obj("tkn", s.token, "generalpd", acc.general(u, s), "mpinflag", String.valueOf(u.mpin != null),
                "mpinmand", "true", "mpindial", String.valueOf(u.mpin == null)));
        o.addProperty("atkn", u.lockerToken);
        return Reply.json(o);
    }

    // ---- issued documents ------------------------------------------------------------------------

    /** The locker owner of a token (a locker access token, or the app session). */
    private User lockerUser(Req r, String token) {
        for (User u : state.usersByMobile.values()) {
            if (u.lockerLinked && token != null && !token.isEmpty() && token.equals(u.lockerToken)) return u;
        }
        User u = r.optionalUser();
        return u != null && u.lockerLinked && (token == null || token.isEmpty()) ? u : null;
    }

    private JsonArray issued(User u) {
        JsonArray items = new JsonArray();
        for (JsonObject d : u.issuedDocs) items.add(Json.copy(d));
        return items;
    }

    private Reply issuedDocs(Req r) {
        User u = lockerUser(r, r.s("token"));
        if (u == null) return digiError(401, "Locker session expired. Please link your locker again.");
        return digi(Json.obj("items", issued(u)));
    }

    /** The issued documents, or the uploaded files of the folder asked for (none: the stand-in takes no uploads). */
    private Reply issuedDocsEncrypted(Req r, boolean uploaded) {
        User u = lockerUser(r, Json.first(r.json, "token", "atkn", "utkn"));
        if (u == null) return Reply.json(Json.obj("rs", "F", "rc", "DGL0016", "rd", "Locker session expired.",
                "pd", null, "atkn", "", "rtkn", ""));
        return Reply.json(Json.obj("rs", "S", "rc", "DGL0000", "rd", "Success",
                "pd", Json.obj("items", uploaded ? new JsonArray() : issued(u), "resource", uploaded ? "uploaded" : "issued",
                        "directory", uploaded ? r.s("id") : ""),
                "atkn", u.lockerToken, "rtkn", refreshTokens.getOrDefault(u.mno, "")));
    }

    private Reply refreshDoc(Req r) {
        User u = lockerUser(r, Json.first(r.json, "token", "atkn"));
        if (u == null) return Reply.json(Json.obj("rs", "F", "rc", "DGL0016", "rd", "Locker session expired.", "pd", null));
        String uri = r.s("uri").isEmpty() ? r.plain : r.s("uri");
        for (JsonObject d : u.issuedDocs) {
            if (Json.str(d, "uri").equals(uri)) {
                d.addProperty("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
                return Reply.json(Json.obj("rs", "S", "rc", "DGL0000", "rd", "Document refreshed.", "pd", uri));
            }
        }
        return Reply.json(Json.obj("rs", "F", "rc", "DGL0020", "rd", "No such document.", "pd", null));
    }

    private Reply pullDocument(Req r) {
        User u = lockerUser(r, r.s("token"));
        if (u == null) return digiError(401, "Locker session expired. Please link your locker again.");
        if (!r.s("consent").equalsIgnoreCase("Y") && !r.s("consent").equalsIgnoreCase("true")) {
            return digiError(400, "Please give your consent to fetch the document.");
        }
        JsonObject doc = null;
        for (JsonObject d : documentList(server.data)) {
            if (Json.str(d, "orgid").equals(r.s("orgid")) && Json.str(d, "doctype").equals(r.s("doctype"))) doc = d;
        }
        if (doc == null) return digiError(404, "This issuer does not issue that document.");
        JsonObject dy = r.json.has("dyparam") && r.json.get("dyparam").isJsonObject() ? r.json.getAsJsonObject("dyparam") : new JsonObject();
        StringBuilder key = new StringBuilder();
        for (JsonElement pe : doc.getAsJsonArray("parameters")) {
            JsonObject p = pe.getAsJsonObject();
            String v = Json.str(dy, Json.str(p, "paramname")).trim().toUpperCase();
            if (!v.matches(Json.str(p, "pattern"))) {
                return digiError(422, "No record found for the given " + Json.str(p, "label") + ". Example: " + Json.str(p, "example"));
            }
            key.append('-').append(v);
        }
        String uri = "in.gov." + Json.str(doc, "orgid") + "-" + Json.str(doc, "doctype") + key;
        for (JsonObject d : u.issuedDocs) {
            if (Json.str(d, "uri").equals(uri)) return digi(Json.obj("uri", uri));
        }
        JsonObject issued = document(doc);
        issued.addProperty("uri", uri);
        issued.addProperty("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        issued.addProperty("mime", "application/pdf");
        issued.addProperty("size", "");
        issued.add("params", dy);
        u.issuedDocs.add(issued);
        state.notify(u, "Document issued", Json.str(doc, "name") + " has been added to your locker.", "transaction");
        return digi(Json.obj("uri", uri));
    }

    private Reply download(Req r) {
        User u = lockerUser(r, r.s("token"));
        if (u == null) return digiError(401, "Locker session expired. Please link your locker again.");
        String file = r.s("file");
        for (JsonObject d : u.issuedDocs) {
            if (Json.str(d, "uri").equals(file)) {
                String name = Json.str(u.profile, "nam").isEmpty() ? u.mno : Json.str(u.profile, "nam");
                return Reply.bytes(pdf(Json.str(d, "name"), "Issued to: " + name, "Issuer: " + Json.str(d, "issuer"),
                        "Document URI: " + file, "Date: " + Json.str(d, "date")), "application/pdf");
            }
        }
        return digiError(404, "No such document in your locker.");
    }

    /** A one-page PDF with the given lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String l : lines) text.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- explore ------------------------------------------------------------------------------------

    private Reply categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.data.object("issuers").getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            int n = 0;
            for (JsonObject i : issuers()) if (Json.str(i, "catId").equals(Json.str(c, "catId"))) n++;
            c.addProperty("issuersCount", n);
            out.add(c);
        }
        return digi(out);
    }

    private Reply issuer(Req r) {
        String orgid = r.q("orgid");
        if (!orgid.isEmpty() && !r.q("doctype").isEmpty()) {
            for (JsonObject d : documentList(server.data)) {
                if (Json.str(d, "orgid").equals(orgid) && Json.str(d, "doctype").equals(r.q("doctype"))) {
                    JsonArray params = new JsonArray();
                    for (JsonElement pe : d.getAsJsonArray("parameters")) {
                        JsonObject p = pe.getAsJsonObject();
                        p.remove("pattern");
                        params.add(p);
                    }
                    return digi(params);
                }
            }
            return digiError(404, "No such document.");
        }
        if (!orgid.isEmpty()) {
            JsonArray docs = new JsonArray();
            for (JsonObject d : documentList(server.data)) if (Json.str(d, "orgid").equals(orgid)) docs.add(document(d));
            return digi(Json.obj("documents", docs));
        }
        String cat = r.q("catid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : issuers()) if (cat.isEmpty() || Json.str(i, "catId").equals(cat)) list.add(i);
        return digi(Json.obj("results", page(r, list)));
    }

    /** The page of issuers the request asks for (page from 1, size 50 unless given). */
    private JsonArray page(Req r, List<JsonObject> list) {
        int size = r.q("size").isEmpty() ? 50 : Math.max(1, Integer.parseInt(r.q("size")));
        int page = r.q("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) results.add(apiIssuer(list.get(i)));
        return results;
    }

    private Reply issuerSearch(Req r) {
        String q = r.q("q");
        String cat = r.q("catid");
        JsonArray out = new JsonArray();
        for (JsonObject i : issuers()) {
            if ((cat.isEmpty() || Json.str(i, "catId").equals(cat)) && Json.contains(Json.str(i, "name"), q)) out.add(apiIssuer(i));
        }
        return digi(out);
    }

    private Reply elasticIssuers(Req r) {
        String doctype = r.q("doctype");
        String q = r.q("search");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : issuers()) {
            boolean has = doctype.isEmpty();
            for (JsonElement d : i.getAsJsonArray("documents")) {
                if (Json.str(d.getAsJsonObject(), "doctype").equals(doctype)) has = true;
            }
            if (has && Json.contains(Json.str(i, "name"), q)) list.add(i);
        }
        return digi(Json.obj("results", page(r, list)));
    }

    private Reply stateDocuments(Req r) {
        String st = r.q("st");
        JsonArray out = new JsonArray();
        for (JsonObject d : documentList(server.data)) if (Json.str(d, "state").equals(st)) out.add(document(d));
        return digi(out);
    }

    private Reply cards(Req r) {
        String type = r.q("type");
        return cardList(type.equals("tranding") ? "trending" : type);
    }

    private Reply cardList(String flag) {
        JsonArray out = new JsonArray();
        for (JsonObject d : documentList(server.data)) {
            if (!d.has(flag) || !d.get(flag).getAsBoolean()) continue;
            if (flag.equals("need")) {
                out.add(Json.obj("name", Json.str(d, "name"), "status", "available", "type", "document",
                        "id", Json.str(d, "orgid") + "-" + Json.str(d, "doctype"), "logo", Json.str(d, "logo"),
                        "doctype", Json.str(d, "doctype"), "orgid", Json.str(d, "orgid"), "department", Json.str(d, "issuerName"),
                        "contentUri", null, "issuerid", Json.str(d, "issuerid")));
            } else {
                out.add(document(d));
            }
        }
        return digi(out);
    }

    private Reply search(Req r) {
        String q = r.q("keyword");
        JsonArray list = new JsonArray();
        for (JsonObject d : documentList(server.data)) {
            if (Json.contains(Json.str(d, "name"), q) || Json.contains(Json.str(d, "issuerName"), q)) {
                list.add(Json.obj("id", Json.str(d, "orgid") + "-" + Json.str(d, "doctype"), "score", 1.0,
                        "name", Json.str(d, "name"), "description", Json.str(d, "description"),
                        "issuerid", Json.str(d, "issuerid"), "orgid", Json.str(d, "orgid"), "logo", Json.str(d, "logo"),
                        "doctype", Json.str(d, "doctype"), "doc_desc", Json.str(d, "description"), "doc_logo", Json.str(d, "logo")));
            }
        }
        for (JsonObject i : issuers()) {
            if (Json.contains(Json.str(i, "name"), q)) {
                list.add(Json.obj("id", Json.str(i, "issuerid"), "score", 0.5, "name", Json.str(i, "name"), "description", "",
                        "issuerid", Json.str(i, "issuerid"), "orgid", Json.str(i, "orgid"), "logo", Json.str(i, "logo"),
                        "doctype", "", "doc_desc", "", "doc_logo", Json.str(i, "logo")));
            }
        }
        return digi(Json.obj("totalCount", list.size(), "list", list));
    }

    private Reply explore(Req r) {
        String st = r.q("state_id");
        JsonArray docs = new JsonArray();
        int others = 0;
        for (JsonObject d : documentList(server.data)) {
            boolean central = Json.str(d, "state").equals("99");
            if (!st.isEmpty() && !Json.str(d, "state").equals(st)) {
                others++;
                continue;
            }
            String catId = Json.str(d, "catId");
            String catName = "";
            for (JsonElement c : server.data.object("issuers").getAsJsonArray("categories")) {
                if (Json.str(c.getAsJsonObject(), "catId").equals(catId)) catName = Json.str(c.getAsJsonObject(), "catDescription");
            }
            docs.add(Json.obj("doctype", Json.str(d, "doctype"), "doc_count", 1, "doc_logo", Json.str(d, "logo"),
                    "doc_desc", Json.str(d, "description"), "display_name", Json.str(d, "name"),
                    "parent_category", catId, "parent_category_name", catName,
                    "parent_icon", server.baseUrl() + "img/doccat-" + catId + ".png", "parent_text_color", "#1A237E",
                    "parent_background_color", "#E8EAF6", "parent_weight", Integer.parseInt(catId),
                    "state", central ? "" : Json.str(d, "state"), "issuerid", Json.str(d, "issuerid"),
                    "orgid", Json.str(d, "orgid"), "name", Json.str(d, "issuerName")));
        }
        return digi(Json.obj("others", others, "docs", docs));
    }
}
