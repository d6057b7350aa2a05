package stubs.server;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.State.OtpCheck;
import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The calls of the old generation of screens (in.soldenex.umang): plain JSON at coreapi/ws2/NAME
 * (any host and path prefix), replies {rs, rc, rd, pd}.
 *
 * Aadhaar: initaadhv1 checks the number (12 digits, not starting with 0 or 1, Verhoeff check digit;
 * or a 16-digit Virtual ID) and prints the OTP as the holder's registered mobile would receive it;
 * valaadh (registration) and linkaadhv1 (linking, also from the profile) take the OTP the way the
 * app sends it for Aadhaar authentication: inside the PID block (pidData), AES-256-GCM under a session
 * key (skey) that is RSA-encrypted with the public key of this server's own authentication
 * certificate. The app reads that certificate from its assets (uidai_auth_prod.cer, a copy of
 * data/aadhaar-auth.cer); the key pair is this stand-in's (data/aadhaar-auth.p12), nothing else.
 * ivrotp reads the pending OTP out as a call would. The start: fdevcfg registers the device (kept
 * by its id "did"), fappconfig tells that the service is up (downtime "false"); finfoscreen gives the
 * home its whole list each time: the departments as services and the banners as its promoted items.
 *
 * Search: appkeysearch names the departments ("D") and services ("S") whose name, description or tags hold the
 * text (q); applangsrch lists them, narrowed to a category (catid, "*" any) and a state (st: "*" any, "-99" all but
 * central, else that state id), as {srchlist: [...]}.
 */
final class OldGenApi {
    private static final String WS2 = "coreapi/ws2/";
    private static final String PURPOSE = "aadhaar";
    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 8, 7, 6, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};
    private static final Pattern PID_OTP = Pattern.compile("<Pv[^>]*\\botp=\"([0-9]+)\"");

    private final StubServer server;
    private final State state;
    /** Aadhaar numbers linked, per user mobile (a guest's link is kept under ""). */
    private final Map<String, String> linked = new HashMap<>();
    /** Devices registered at the start: device id to OS version. */
    private final Map<String, String> devices = new HashMap<>();
    private PrivateKey authKey;

    OldGenApi(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route(WS2 + "initaadhv1", Enc.PLAIN, this::initAadhaar);
        server.route(WS2 + "valaadh", Enc.PLAIN, r -> validateAadhaar(r, false));
        server.route(WS2 + "linkaadhv1", Enc.PLAIN, r -> validateAadhaar(r, true));
        server.route(WS2 + "ivrotp", Enc.PLAIN, this::ivrOtp);
        server.route(WS2 + "fdevcfg", Enc.PLAIN, this::deviceConfig);
        server.route(WS2 + "finfoscreen", Enc.PLAIN, this::infoScreen);
        server.route(WS2 + "fappconfig", Enc.PLAIN,
                r -> ok("API0000", "Success", Json.obj("downtime", "false", "lang", r.lang())));
        server.route(WS2 + "appkeysearch", Enc.PLAIN, this::searchNames);
        server.route(WS2 + "applangsrch", Enc.PLAIN, this::searchResults);
    }

    private Reply infoScreen(Req r) {
        JsonArray services = new JsonArray();
        for (JsonObject d : server.data.list("departments")) {
            String desc = Json.str(d, "desc");
            services.add(Json.obj("serviceId", Json.str(d, "id"), "serviceName", Json.str(d, "name"), "description", desc,
                    "image", Json.str(d, "logo"), "categoryName", Json.str(d, "categoryName"), "subCategoryName", "",
                    "rating", Json.str(d, "rating"), "url", Json.str(d, "url"), "state", Json.str(d, "state"), "lat", "",
                    "log", "", "contact", Json.str(d, "contact"), "website", Json.str(d, "website"),
                    "email", Json.str(d, "email"), "deptAddress", Json.str(d, "address"), "workingHours", Json.str(d, "hours"),
                    "lang", r.lang(), "categoryId", Json.str(d, "category"), "deptDescription", desc, "otherState", "",
                    "otherwebsite", "", "depttype", Json.str(d, "type"), "multicatid", Json.str(d, "category"),
                    "multicatname", Json.str(d, "categoryName")));
        }
        JsonArray hero = new JsonArray();
        for (JsonObject b : server.data.list("banners")) {
            hero.add(Json.obj("imageUrl", Json.str(b, "imageUrl"), "actionType", Json.str(b, "actionType"),
                    "actionURL", Json.str(b, "actionURL"), "desc", Json.str(b, "desc"), "bannerid", Json.str(b, "bannerid"),
                    "depttype", Json.str(b, "serviceType")));
        }
        return ok("API0000", "Success", Json.obj("forceUpdate", "Y", "addServiceList", services,
                "updateServiceList", new JsonArray(), "deleteServiceList", new JsonArray(), "listHeroSpace", hero,
                "lastFetchDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())));
    }

    private Reply deviceConfig(Req r) {
        String device = r.s("did").trim();
        if (device.isEmpty()) return fail("API0001", "The device id is missing.");
        devices.put(device, r.s("osver"));
        return ok("API0000", "Device registered.", Json.obj());
    }

    private static Reply ok(String rc, String rd, JsonElement pd) {
        return Reply.json(Json.obj("rs", "S", "rc", rc, "rd", rd, "pd", pd));
    }

    private static Reply fail(String rc, String rd) {
        return Reply.json(Json.obj("rs", "F", "rc", rc, "rd", rd, "pd", Json.obj()));
    }

    static boolean verhoeff(String digits) {
        int c = 0;
        for (int i = 0; i < digits.length(); i++) {
            c = D[c][P[i % 8][digits.charAt(digits.length() - 1 - i) - '0']];
        }
        return c == 0;
    }

    static boolean validAadhaar(String number) {
        return (number.matches("[2-9][0-9]{11}") || number.matches("[0-9]{16}")) && verhoeff(number);
    }

    /** The last four digits of the holder's registered mobile: fixed per Aadhaar number. */
    private static String mobileTail(String aadhaar) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(aadhaar.getBytes(StandardCharsets.UTF_8));
            return String.format("%04d", ((h[0] & 0xff) << 8 | (h[1] & 0xff)) % 10000);
        } catch (Exception e) {
            return "0000";
        }
    }

    private Reply initAadhaar(Req r) {
        String aadhaar = r.s("aadhr").trim();
        if (!validAadhaar(aadhaar)) return fail("AADH0001", "Please enter a valid Aadhaar number.");
        state.issueOtp(PURPOSE, aadhaar, null);
        return ok("AADH0000", "OTP sent to the mobile number registered with Aadhaar.",
                Json.obj("rtry", "3", "tout", "60", "maskmno", "XXXXXX" + mobileTail(aadhaar)));
    }

    private Reply ivrOtp(Req r) {
        String key = r.s("mno").trim();
        State.Otp pending = state.pendingOtp(PURPOSE, key);
        if (pending == null) pending = state.pendingOtp("register", key);
        if (pending == null) return fail("IVR0001", "Please ask for a new OTP.");
        System.out.println("[IVR] calling the mobile registered with " + key + ": your OTP is "
                + String.join(" ", pending.code.split("")));
        return ok("IVR0000", "You will receive a call with the OTP.", Json.obj());
    }

    private Reply validateAadhaar(Req r, boolean link) {
        String aadhaar = r.s("aadhr").trim();
        if (!validAadhaar(aadhaar)) return fail("AADH0001", "Please enter a valid Aadhaar number.");
        String otp;
        try {
            otp = pidOtp(r.s("skey"), r.s("pidData"), r.s("ts"));
        } catch (Exception e) {
            return fail("AADH0003", "The authentication data could not be read.");
        }
        OtpCheck check = state.checkOtp(PURPOSE, aadhaar, otp);
        if (check == OtpCheck.EXPIRED || check == OtpCheck.NONE) return fail("AADH0004", "The OTP has expired. Please ask for a new one.");
        if (check != OtpCheck.OK) return fail("AADH0002", "The OTP is not correct.");
        String tail = aadhaar.substring(aadhaar.length() - 4);
        JsonObject pd = Json.obj("name", "Aadhaar Holder " + tail, "dob", "01-01-1990", "gndr", "M",
                "addr", "House " + tail + ", New Delhi 110001", "aadhr", "XXXXXXXX" + tail,
                "mno", "XXXXXX" + mobileTail(aadhaar));
        if (link) {
            User u = r.optionalUser();
            linked.put(u == null ? "" : u.mno, aadhaar);
        }
        return ok("AADH0000", link ? "Aadhaar linked to your profile." : "Aadhaar verified.", pd);
    }

    /** The OTP inside the PID block: skey RSA/PKCS#1 under the auth key, pidData = ts || AES-GCM(pid). */
    private String pidOtp(String skey, String pidData, String ts) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, authKey());
        byte[] sessionKey = rsa.doFinal(Base64.getDecoder().decode(skey));
        byte[] data = Base64.getDecoder().decode(pidData);
        byte[] tsBytes = ts.getBytes(StandardCharsets.UTF_8);
        if (data.length <= tsBytes.length || !Arrays.equals(Arrays.copyOf(data, tsBytes.length), tsBytes)) {
            throw new IllegalArgumentException("pidData does not start with ts");
        }
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"),
                new GCMParameterSpec(128, Arrays.copyOfRange(tsBytes, tsBytes.length - 12, tsBytes.length)));
        gcm.updateAAD(Arrays.copyOfRange(tsBytes, tsBytes.length - 16, tsBytes.length));
        String pid = new String(gcm.doFinal(Arrays.copyOfRange(data, tsBytes.length, data.length)), StandardCharsets.UTF_8);
        Matcher m = PID_OTP.matcher(pid);
        if (!m.find()) throw new IllegalArgumentException("no OTP in the PID block");
        return m.group(1);
    }

    private synchronized PrivateKey authKey() throws Exception {
        if (authKey == null) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = OldGenApi.class.getResourceAsStream("/data/aadhaar-auth.p12")) {
                if (in == null) throw new IllegalStateException("missing data file data/aadhaar-auth.p12");
                ks.load(in, "stubserver".toCharArray());
            }
            authKey = (PrivateKey) ks.getKey("aadhaar-auth", "stubserver".toCharArray());
        }
        return authKey;
    }

    private static boolean holds(JsonObject o, String q) {
        return !q.isEmpty() && (Json.contains(Json.str(o, "name"), q) || Json.contains(Json.str(o, "desc"), q)
                || Json.contains(Json.str(o, "tags"), q));
    }

    private Reply searchNames(Req r) {
        String q = r.s("q").trim();
        JsonArray list = new JsonArray();
        for (JsonObject d : server.data.list("departments")) {
            if (holds(d, q)) list.add(Json.obj("id", Json.str(d, "id"), "name", Json.str(d, "name"), "type", "D"));
            for (JsonElement e : d.getAsJsonArray("services")) {
                JsonObject service = e.getAsJsonObject();
                if (holds(service, q)) {
                    list.add(Json.obj("id", Json.str(service, "id"), "name", Json.str(service, "name"), "type", "S"));
                }
            }
        }
        return ok("SRCH0000", "", Json.obj("srchlist", list));
    }

    private Reply searchResults(Req r) {
        String q = r.s("q").trim();
        String category = r.s("catid");
        String st = r.s("st");
        JsonArray list = new JsonArray();
        for (JsonObject d : server.data.list("departments")) {
            String state = Json.str(d, "state");
            if (!category.isEmpty() && !category.equals("*") && !category.equals(Json.str(d, "category"))) continue;
            if (st.equals("-99") ? state.equals("99") : !st.isEmpty() && !st.equals("*") && !st.equals(state)) continue;
            if (holds(d, q)) list.add(result(d, null));
            for (JsonElement e : d.getAsJsonArray("services")) {
                if (holds(e.getAsJsonObject(), q)) list.add(result(d, e.getAsJsonObject()));
            }
        }
        return ok("SRCH0000", "", Json.obj("srchlist", list));
    }

    /** A search result: the department ("D"), or one of its services ("S") under the department's name. */
    private static JsonObject result(JsonObject d, JsonObject service) {
        JsonObject self = service == null ? d : service;
        return Json.obj("serviceId", Json.str(d, "id"), "serviceName", Json.str(d, "name"),
                "name", Json.str(self, "name"), "type", service == null ? "D" : "S", "image", Json.str(d, "logo"),
                "description", Json.str(self, "desc"), "rating", Json.str(d, "rating"),
                "categoryName", Json.str(d, "categoryName"), "state", Json.str(d, "state"), "otherState", "");
    }
}
