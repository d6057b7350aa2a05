package stubs.server;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

/**
 * Everything the jobs change, kept in memory for the life of the server: users and profiles,
 * OTPs, MPINs, sessions, bookmarks, recent services, notifications, sub-profiles, feedback and
 * documents. All access goes through the server's single lock (see StubServer.handle).
 */
final class State {

    static final long OTP_TTL_MS = 180_000;
    static final int OTP_TRIES = 3;
    static final int MPIN_TRIES = 5;
    static final long MPIN_BLOCK_MS = 15 * 60_000;
    static final long SESSION_IDLE_MS = 12 * 3600_000L;

    static final class User {
        final String mno;
        final String uid;
        /** The MPIN as the app sends it (salted hash); null until set. */
        String mpin;
        int mpinDigits = 6;
        /** GeneralPdData fields (nam, email, gndr, dob, st, dist, addr, pic, qual, occup, ...). */
        final JsonObject profile = new JsonObject();
        final Map<String, String> securityAnswers = new LinkedHashMap<>();
        boolean emailVerified;
        int wrongMpin;
        long blockedUntil;
        final LinkedHashSet<String> bookmarks = new LinkedHashSet<>();
        final Deque<String> recent = new ArrayDeque<>();
        final List<Notification> notifications = new ArrayList<>();
        final Map<String, Boolean> notificationPrefs = new LinkedHashMap<>();
        final List<JsonObject> subProfiles = new ArrayList<>();
        final LinkedHashSet<String> schemeBookmarks = new LinkedHashSet<>();
        final List<JsonObject> issuedDocs = new ArrayList<>();
        final List<JsonObject> transactions = new ArrayList<>();
        boolean lockerLinked;
        String lockerToken;

        User(String mno, String uid) {
            this.mno = mno;
            this.uid = uid;
        }
    }

    static final class Notification {
        final String id;
        final String title;
        final String body;
        final String type;
        final long time;
        boolean read;

        Notification(String id, String title, String body, String type, long time) {
            this.id = id;
            this.title = title;
            this.body = body;
            this.type = type;
            this.time = time;
        }
    }

    static final class Session {
        final String token;
        final String mno;
        final long created;
        long lastSeen;
        String make = "";
        String model = "";
        String os = "";
        /** Sub-profile uid acting in this session, or null for the main profile. */
        String actingUid;

        Session(String token, String mno, long now) {
            this.token = token;
            this.mno = mno;
            this.created = now;
            this.lastSeen = now;
        }
    }

    static final class Otp {
        final String code;
        final long expires;
        int triesLeft = OTP_TRIES;
        /** What the OTP confirms, e.g. a new mobile number or email. */
        final String payload;

        Otp(String code, long expires, String payload) {
            this.code = code;
            this.expires = expires;
            this.payload = payload;
        }
    }

    /** Result of an OTP check. */
    enum OtpCheck { OK, WRONG, EXPIRED, NONE }

    final Map<String, User> usersByMobile = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    /** key: purpose + ":" + mobile (or email). */
    final Map<String, Otp> otps = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> deviceTokens = new ArrayList<>();
    final Map<String, Integer> viewCounts = new HashMap<>();
    final Set<String> deletedMobiles = new LinkedHashSet<>();
    private final Crypto crypto;
    private int nextId = 1000;

    State(Crypto crypto) {
        this.crypto = crypto;
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    User user(String mno) {
        return mno == null ? null : usersByMobile.get(mno);
    }

    User userByUid(String uid) {
        for (User u : usersByMobile.values()) if (u.uid.equals(uid)) return u;
        return null;
    }

    User createUser(String mno) {
        User u = new User(mno, newId("U"));
        u.profile.addProperty("mno", mno);
        u.profile.addProperty("uid", u.uid);
        u.profile.addProperty("nam", "");
        u.profile.addProperty("email", "");
        u.profile.addProperty("lang", "en");
        u.profile.addProperty("cdate", String.valueOf(System.currentTimeMillis()));
        u.profile.addProperty("recflag", "false");
        u.profile.addProperty("mstatus", "active");
        u.profile.addProperty("status", "active");
        u.profile.addProperty("isDefault", "true");
        u.profile.addProperty("isSubProfile", "N");
        // the user's authenticator secret (Base32, 20 bytes), which the app's TOTP sheet reads from the profile
        StringBuilder secret = new StringBuilder();
        for (int i = 0; i < 32; i++) secret.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(crypto.randomInt(32)));
        u.profile.addProperty("totp_secret", secret.toString());
        u.profile.addProperty("type", "general");
        usersByMobile.put(mno, u);
        return u;
    }

    String issueOtp(String purpose, String key, String payload) {
        String code = String.format("%06d", crypto.randomInt(1_000_000));
        otps.put(purpose + ":" + key, new Otp(code, System.currentTimeMillis() + OTP_TTL_MS, payload));
        System.out.println((key.contains("@") ? "[MAIL] to " : "[SMS] to ") + key + ": " + code + " is your OTP ("
                + purpose + "), valid for " + (OTP_TTL_MS / 1000) + " seconds.");
        return code;
    }

    /** Checks and, on success, consumes the OTP; a wrong code uses up one try. */
    OtpCheck checkOtp(String purpose, String key, String code) {
        Otp otp = otps.get(purpose + ":" + key);
        if (otp == null) return OtpCheck.NONE;
        if (System.currentTimeMillis() > otp.expires) {
            otps.remove(purpose + ":" + key);
            return OtpCheck.EXPIRED;
        }
        if (code != null && code.trim().equals(otp.code)) {
            otps.remove(purpose + ":" + key);
            return OtpCheck.OK;
        }
        if (--otp.triesLeft <= 0) otps.remove(purpose + ":" + key);
        return OtpCheck.WRONG;
    }

    Otp pendingOtp(String purpose, String key) {
        return otps.get(purpose + ":" + key);
    }

    Session newSession(User u, JsonObject req) {
        long now = System.currentTimeMillis();
        Session s = new Session(crypto.randomHex(20), u.mno, now);
        if (req != null) {
            s.make = Json.str(req, "hmk");
            s.model = Json.str(req, "hmd");
            s.os = Json.str(req, "os");
        }
        sessions.put(s.token, s);
        return s;
    }

    /** The live session for a token, or null when unknown or idle for too long. */
    Session session(String token) {
        if (token == null || token.isEmpty()) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        long now = System.currentTimeMillis();
        if (now - s.lastSeen > SESSION_IDLE_MS || user(s.mno) == null) {
            sessions.remove(token);
            return null;
        }
        s.lastSeen = now;
        return s;
    }

    void endSessionsOf(String mno) {
        sessions.values().removeIf(s -> s.mno.equals(mno));
    }

    void notify(User u, String title, String body, String type) {
        u.notifications.add(0, new Notification(newId("N"), title, body, type, System.currentTimeMillis()));
    }
}
