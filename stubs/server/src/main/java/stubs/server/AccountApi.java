package stubs.server;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.State.OtpCheck;
import stubs.server.State.Session;
import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Refuse;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Account endpoints (core-profile/ws1/..., at the root of the account base URL too): OTP login and
 * registration, MPIN set/verify/change/forgot, account recovery, mobile and email changes,
 * security questions, sessions, deletion, logout, the profile and sub-profiles. Bodies come
 * encrypted (RSA or AES type 0) and replies go out as RSA payloads unless noted.
 *
 * Response codes are the ones the app's callers check: OTP sent "OTP0000", login "PE0018",
 * wrong MPIN "PE0021", not registered "API0096", blocked "UBL", already registered "PE5555",
 * registration verified "00", wrong OTP "OTP0031", other OTP checks "OTP0001", MPIN changed
 * "PE0037", deletion "PDS", everything else "00" with rs "S" (failures rs "F").
 */
final class AccountApi {

    private final StubServer server;
    private final State state;

    AccountApi(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        for (String k : new String[]{"initotp"}) server.route(k, Enc.RSA, this::initOtp);
        for (String k : new String[]{"rgtv1", "rgt"}) server.route(k, Enc.RSA, this::registerMobile);
        for (String k : new String[]{"valotpu2", "valotp"}) server.route(k, Enc.RSA, this::validateOtp);
        server.route("lgv1", Enc.RSA, this::login);
        for (String k : new String[]{"smpinu2V2", "setmpin"}) server.route(k, Enc.RSA, this::setMpin);
        for (String k : new String[]{"vmpinV2", "vmpin"}) server.route(k, Enc.RSA, this::verifyMpin);
        for (String k : new String[]{"changempinV2", "changempin"}) server.route(k, Enc.RSA, this::changeMpin);
        server.route("usixmpin", Enc.RSA, this::changeToSix);
        // The live forgot-MPIN caller (sidemenu.ForgotMpinLambda, from SideMenuViewModel) reads this reply as RSA.
        server.route("fmpin", Enc.RSA, this::forgotMpin);
        server.route("genotp", Enc.RSA, this::forgotMpin);
        server.route("genotpemail", Enc.RSA, this::otpToEmail);
        server.route("valotpemail", Enc.RSA, this::validateEmailOtp);
        for (String k : new String[]{"umpinu2V2", "umpinu2", "umpin"}) server.route(k, Enc.RSA, this::updateMpin);
        server.route("vsecques", Enc.RSA, this::verifyAnswers);
        server.route("usecques", Enc.RSA, this::updateQuestions);
        server.route("frecopt", Enc.RSA, this::recoveryOptions);
        server.route("initotpamem", Enc.RSA, this::recoveryOtp);
        server.route("valotpamem", Enc.RSA, this::validateRecoveryOtp);
        server.route("genROtp", Enc.RSA, this::otpToOwnMobile);
        server.route("umobile", Enc.RSA, this::updateMobile);
        server.route("emailverified", Enc.RSA, this::emailVerified);
        server.route("reever", Enc.RSA, this::sendEmailVerification);
        server.route("verify-email", Enc.PLAIN, this::emailLink);
        server.route("fcurrentsess", Enc.RSA, this::sessions);
        server.route("delsess", Enc.RSA, this::endSession);
        server.route("softdelete", Enc.RSA, r -> deleteAccount(r, true));
        server.route("core-profile/ws1/delete", Enc.RSA, r -> deleteAccount(r, false));
        server.route("delete", Enc.RSA, r -> deleteAccount(r, false));
        server.route("logout", Enc.RSA, this::logout);
        server.route("ivrotp", Enc.RSA, this::ivrCall);
        server.route("feedback", Enc.RSA, this::feedback);
        server.route("fstqu", Enc.RSA, this::statesQualificationsOccupations);
        server.route("fcity", Enc.RSA, this::citiesDistricts);
        // The cache-client GET forms of the same lists (their calls are not declared in the app).
        server.route("coreapi/3.0/fstqu", Enc.PLAIN, this::statesQualificationsOccupations);
        server.route("coreapi/3.0/fcity", Enc.PLAIN, this::citiesDistricts);
        server.route("ustate", Enc.RSA, this::updateState);
        server.route("ulang", Enc.RSA, this::updateLanguage);
        for (String k : new String[]{"updatep", "updateprofile"}) server.route(k, Enc.RSA, this::updateProfile);
        for (String k : new String[]{"fp", "fetchprofileV3", "core-profile/ws1/fetchprofile"}) {
            server.route(k, Enc.RSA, this::fetchProfile);
        }
        server.route("op1/fetchprofileV2", Enc.PLAIN, this::fetchProfileCore);
        server.route("auth/core/api/auth/v1/fetchprofile", Enc.PLAIN, this::fetchProfileGateway);
        server.route("auth/core/api/auth/v1/update-session", Enc.PLAIN, this::updateSession);
        server.route("auth/core/api/auth/v2/update-session", Enc.PLAIN, this::updateSession);
        server.route("addsubprofile", Enc.RSA, this::addSubProfile);
        server.route("fetchAllSubProfile", Enc.RSA, this::fetchProfile);
        server.route("switchprofile", Enc.RSA, this::switchProfile);
        server.route("deletesubprofile", Enc.RSA, this::deleteSubProfile);
        server.route("addprofiledata", Enc.RSA, this::addProfileData);
    }

    // ---- reply helpers ----------------------------------------------------------------------

    static JsonObject ok(String rc, String rd) {
        return Json.obj("rs", "S", "rc", rc, "rd", rd, "node", "");
    }

    static JsonObject fail(String rc, String rd) {
        return Json.obj("rs", "F", "rc", rc, "rd", rd, "node", "");
    }

    private static Reply reply(JsonObject o) {
        return Reply.json(o);
    }

    private static JsonObject otpPd(String target) {
        return Json.obj("man", "true", "rtry", String.valueOf(State.OTP_TRIES),
                "tout", String.valueOf(State.OTP_TTL_MS / 1000),
                "wmsg", "Please wait before asking for a new OTP.",
                "tmsg", "An OTP has been sent to " + mask(target) + ".", "smscli", "");
    }

    private static String mask(String target) {
        if (target.length() <= 4) return target;
        return "******" + target.substring(target.length() - 4);
    }

    private static String otpFailure(OtpCheck c) {
        return switch (c) {
            case EXPIRED -> "The OTP has expired. Please request a new one.";
            case NONE -> "No OTP is pending. Please request a new one.";
            default -> "Invalid OTP. Please try again.";
        };
    }

    private static boolean validMobile(String m) {
        return m.matches("[6-9][0-9]{9}");
    }

    private static String mobileOf(Req r) {
        return Json.first(r.json, "mno", "mobile", "mobileNumber");
    }

    /** GeneralPdData of a user (with the session token). */
    JsonObject general(User u, Session s) {
        JsonObject g = Json.copy(u.profile);
        g.addProperty("tkn", s == null ? "" : s.token);
        g.addProperty("recflag", String.valueOf(!u.securityAnswers.isEmpty()
                || !Json.str(u.profile, "amno").isEmpty() || u.emailVerified));
        g.addProperty("isMpinNew", u.mpinDigits == 6);
        g.addProperty("pc", String.valueOf(CatalogueApi.profileComplete(u.profile)));
        JsonObject st = server.data.find("states", "stateId", Json.str(u.profile, "st"));
        if (st != null) {
            g.addProperty("stname", Json.str(st, "stateName"));
            g.addProperty("abbr", Json.str(st, "abbr"));
            g.addProperty("stemblem", Json.str(st, "emblem"));
            g.addProperty("ostate", Json.str(st, "stateId"));
        }
        return g;
    }

    private JsonObject loginPd(User u, Session s) {
        boolean set = u.mpin != null;
        return Json.obj("tkn", s.token, "generalpd", general(u, s), "socialpd", null, "aadharpd", null,
                "aadharpdlbl", null, "mpinflag", String.valueOf(set), "mpinmand", "true",
                "mpindial", String.valueOf(!set));
    }

    private JsonObject loginReply(String rc, String rd, User u, Session s) {
        JsonObject o = ok(rc, rd);
        o.add("pd", loginPd(u, s));
        o.addProperty("atkn", s.token);
        o.addProperty("ccode", "91");
        o.addProperty("gcmid", "");
        o.addProperty("plang", Json.str(u.profile, "lang"));
        o.addProperty("ntfp", "true");
        o.addProperty("ntft", "true");
        o.addProperty("quesid", String.join(",", u.securityAnswers.keySet()));
        o.addProperty("emailflag", u.emailVerified ? "1" : "0");
        return o;
    }

    /** Refuses a blocked user (too many wrong MPINs) with "UBL". */
    private JsonObject blocked(User u) {
        long left = u.blockedUntil - System.currentTimeMillis();
        if (left <= 0) return null;
        return fail("UBL", "Your account is blocked after too many wrong MPINs. Try again in "
                + ((left + 59_999) / 60_000) + " minutes or reset your MPIN.");
    }

    /** Compares an MPIN, counting wrong tries and blocking after MPIN_TRIES. Null when right. */
    private JsonObject checkMpin(User u, String mpin, String wrongRc) {
        JsonObject b = blocked(u);
        if (b != null) return b;
        if (u.mpin == null) return fail(wrongRc, "MPIN is not set for this account. Log in with OTP and set an MPIN.");
        if (u.mpin.equals(mpin)) {
            u.wrongMpin = 0;
            return null;
        }
        u.wrongMpin++;
        if (u.wrongMpin >= State.MPIN_TRIES) {
            u.wrongMpin = 0;
            u.blockedUntil = System.currentTimeMillis() + State.MPIN_BLOCK_MS;
            return blocked(u);
        }
        return fail(wrongRc, "Incorrect MPIN. " + (State.MPIN_TRIES - u.wrongMpin) + " attempts left.");
    }

    // ---- OTP login and registration -----------------------------------------------------------

    /** initotp: OTP for login ("loginmob"), for an alternate mobile ("altmno") or any other ort. */
    private Reply initOtp(Req r) {
        String mno = mobileOf(r);
        String ort = r.s("ort");
        if (!validMobile(mno)) return reply(fail("OTP0002", "Please enter a valid mobile number."));
        if (ort.equalsIgnoreCase("altmno")) {
            User u = r.requireUser();
            if (mno.equals(u.mno)) return reply(fail("OTP0003", "The alternate number must differ from the registered one."));
            state.issueOtp("altmno", mno, u.mno);
        } else {
            User u = state.user(mno);
            if (u == null) return reply(fail("API0096", "This mobile number is not registered. Please register first."));
            JsonObject b = blocked(u);
            if (b != null) return reply(b);
            state.issueOtp(ort.isEmpty() ? "loginmob" : ort, mno, null);
        }
        JsonObject o = ok("OTP0000", "OTP sent successfully.");
        o.add("pd", otpPd(mno));
        return reply(o);
    }

    /** rgtv1: OTP to register a new mobile number. */
    private Reply registerMobile(Req r) {
        String mno = mobileOf(r);
        if (!validMobile(mno)) return reply(fail("OTP0002", "Please enter a valid mobile number."));
        if (state.user(mno) != null) {
            return reply(fail("PE5555", "This mobile number is already registered. Please log in."));
        }
        state.issueOtp("register", mno, null);
        // PE001: the code both generations' registration screens take for a sent OTP.
        JsonObject o = ok("PE001", "OTP sent successfully.");
        o.add("pd", otpPd(mno));
        return reply(o);
    }

    /**
     * valotpu2: checks an OTP. Without an ort (or "rgtmob"/"register") it completes registration
     * and logs in ("00"); with "frgtmpn" it opens an MPIN reset, with "altmno" it adds the
     * alternate number, with "genregotp" it confirms the old number before a mobile change
     * ("OTP0001" for these). A wrong or expired OTP gets "OTP0031".
     */
    private Reply validateOtp(Req r) {
        String mno = mobileOf(r);
        String ort = r.s("ort");
        String otp = Json.first(r.json, "otp", "lid");
        switch (ort.toLowerCase()) {
            case "frgtmpn" -> {
                User u = state.user(mno);
                if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
                OtpCheck c = state.checkOtp("frgtmpn", mno, otp);
                if (c != OtpCheck.OK) return reply(fail("OTP0031", otpFailure(c)));
                recoveryOpened.put(mno, System.currentTimeMillis() + State.OTP_TTL_MS * 3);
                return reply(ok("OTP0001", "OTP verified."));
            }
            case "altmno" -> {
                User u = r.requireUser();
                OtpCheck c = state.checkOtp("altmno", mno, otp);
                if (c != OtpCheck.OK) return reply(fail("OTP0031", otpFailure(c)));
                u.profile.addProperty("amno", mno);
                u.profile.addProperty("amnos", mno);
                return reply(ok("OTP0001", "Alternate mobile number added."));
            }
            case "genregotp" -> {
                User u = r.requireUser();
                OtpCheck c = state.checkOtp("genregotp", u.mno, otp);
                if (c != OtpCheck.OK) return reply(fail("OTP0031", otpFailure(c)));
                recoveryOpened.put("mobilechange:" + u.mno, System.currentTimeMillis() + State.OTP_TTL_MS * 3);
                return reply(ok("OTP0001", "OTP verified."));
            }
            default -> {
                if (state.user(mno) != null) return reply(fail("PE5555", "This mobile number is already registered."));
                OtpCheck c = state.checkOtp("register", mno, otp);
                if (c != OtpCheck.OK) return reply(fail("OTP0031", otpFailure(c)));
                User u = state.createUser(mno);
                state.deletedMobiles.remove(mno);
                Session s = state.newSession(u, r.json);
                state.notify(u, "Welcome", "Your account has been created.", "general");
                return reply(loginReply("00", "Registration successful.", u, s));
            }
        }
    }

    private final java.util.Map<String, Long> recoveryOpened = new java.util.HashMap<>();

    private boolean recoveryOpen(String key) {
        Long until = recoveryOpened.get(key);
        return until != null && until > System.currentTimeMillis();
    }

    /** lgv1: type "mobo" (lid = OTP), "mobm"/"mobmbio" (lid = salted MPIN). */
    private Reply login(Req r) {
        String mno = mobileOf(r);
        String type = r.s("type");
        String lid = Json.first(r.json, "lid", "mpin", "otp");
        User u = state.user(mno);
        if (u == null) return reply(fail("API0096", "This mobile number is not registered. Please register first."));
        if (type.equalsIgnoreCase("mobo")) {
            JsonObject b = blocked(u);
            if (b != null) return reply(b);
            OtpCheck c = state.checkOtp("loginmob", mno, lid);
            if (c != OtpCheck.OK) return reply(fail("PE0021", otpFailure(c)));
        } else {
            JsonObject wrong = checkMpin(u, lid, "PE0021");
            if (wrong != null) return reply(wrong);
        }
        Session s = state.newSession(u, r.json);
        return reply(loginReply("PE0018", "Login successful.", u, s));
    }

    // ---- MPIN ----------------------------------------------------------------------------------

    private Reply setMpin(Req r) {
        User u = r.requireUser();
        String mpin = Json.first(r.json, "mpin", "lid");
        if (mpin.isEmpty()) return reply(fail("PE0030", "Please enter an MPIN."));
        if (u.mpin != null) return reply(fail("MAS", "MPIN is already set for this account."));
        u.mpin = mpin;
        u.mpinDigits = 6;
        return reply(ok("00", "MPIN set successfully."));
    }

    private Reply verifyMpin(Req r) {
        User u = r.requireUser();
        JsonObject wrong = checkMpin(u, Json.first(r.json, "mpin", "lid"), "PE0021");
        if (wrong != null) return reply(wrong);
        return reply(ok("00", "MPIN verified."));
    }

    private Reply changeMpin(Req r) {
        User u = r.requireUser();
        JsonObject wrong = checkMpin(u, r.s("mpin"), "PE0021");
        if (wrong != null) return reply(wrong);
        String n = r.s("nmpin");
        if (n.isEmpty()) return reply(fail("PE0030", "Please enter a new MPIN."));
        if (n.equals(u.mpin)) return reply(fail("PE0034", "The new MPIN must differ from the old one."));
        u.mpin = n;
        u.mpinDigits = 6;
        state.notify(u, "MPIN changed", "Your MPIN was changed.", "security");
        return reply(ok("PE0037", "MPIN changed successfully."));
    }

    /** usixmpin: replaces a 4-digit MPIN by a 6-digit one (the request carries the new MPIN). */
    private Reply changeToSix(Req r) {
        User u = r.requireUser();
        String n = r.s("mpin");
        if (n.isEmpty()) return reply(fail("PE0030", "Please enter a new MPIN."));
        u.mpin = n;
        u.mpinDigits = 6;
        return reply(ok("PE0037", "MPIN updated successfully."));
    }

    /** fmpin / genotp: OTP to the registered mobile to reset the MPIN (ort "frgtmpn"). */
    private Reply forgotMpin(Req r) {
        String mno = mobileOf(r);
        String ort = r.s("ort").isEmpty() ? "frgtmpn" : r.s("ort");
        User u = state.user(mno);
        if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
        state.issueOtp(ort, mno, null);
        JsonObject o = ok("OTP0000", "OTP sent successfully.");
        o.add("pd", otpPd(mno));
        return reply(o);
    }

    /** genotpemail: OTP to the verified email for an MPIN reset (ort "frgtmpnamem"). */
    private Reply otpToEmail(Req r) {
        String mno = mobileOf(r);
        User u = state.user(mno);
        if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
        String email = r.s("email").isEmpty() ? Json.str(u.profile, "email") : r.s("email");
        if (email.isEmpty() || !email.equalsIgnoreCase(Json.str(u.profile, "email")) || !u.emailVerified) {
            return reply(fail("PE0041", "This email is not verified for the account."));
        }
        state.issueOtp("frgtmpnamem", email.toLowerCase(), mno);
        JsonObject o = ok("OTP0000", "OTP sent to your email.");
        o.add("pd", otpPd(email));
        o.addProperty("email", email);
        return reply(o);
    }

    private Reply validateEmailOtp(Req r) {
        String email = r.s("email").toLowerCase();
        OtpCheck c = state.checkOtp("frgtmpnamem", email, r.s("otp"));
        if (c != OtpCheck.OK) return reply(fail("OTP0031", otpFailure(c)));
        String mno = mobileOf(r);
        recoveryOpened.put(mno, System.currentTimeMillis() + State.OTP_TTL_MS * 3);
        return reply(ok("OTP0001", "OTP verified."));
    }

    /** umpinu2V2: sets a new MPIN once an OTP or the security answers opened a reset. */
    private Reply updateMpin(Req r) {
        String mno = mobileOf(r);
        User u = state.user(mno);
        if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
        String rectype = r.s("rectype");
        boolean allowed = recoveryOpen(mno);
        if (!allowed && rectype.equalsIgnoreCase("secques") && r.json.has("quesAnsList")) {
            allowed = answersMatch(u, r.json.getAsJsonArray("quesAnsList"));
        }
        if (!allowed) return reply(fail("PE0038", "Please verify the OTP or your security answers first."));
        String n = r.s("mpin");
        if (n.isEmpty()) return reply(fail("PE0030", "Please enter a new MPIN."));
        u.mpin = n;
        u.mpinDigits = 6;
        u.wrongMpin = 0;
        u.blockedUntil = 0;
        recoveryOpened.remove(mno);
        state.notify(u, "MPIN reset", "Your MPIN was reset.", "security");
        return reply(ok("PE0037", "MPIN updated successfully."));
    }

    private boolean answersMatch(User u, JsonArray list) {
        if (u.securityAnswers.isEmpty() || list == null || list.isEmpty()) return false;
        for (JsonElement e : list) {
            JsonObject qa = e.getAsJsonObject();
            String want = u.securityAnswers.get(Json.str(qa, "quesId"));
            if (want == null || !want.equalsIgnoreCase(Json.str(qa, "ans").trim())) return false;
        }
        return true;
    }

    private Reply verifyAnswers(Req r) {
        String mno = mobileOf(r);
        User u = state.user(mno);
        if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
        if (!answersMatch(u, r.json.has("quesAnsList") ? r.json.getAsJsonArray("quesAnsList") : null)) {
            return reply(fail("PE3411", "The answers do not match."));
        }
        recoveryOpened.put(mno, System.currentTimeMillis() + State.OTP_TTL_MS * 3);
        return reply(ok("PE3410", "Answers verified."));
    }

    private Reply updateQuestions(Req r) {
        User u = r.requireUser();
        JsonObject wrong = checkMpin(u, r.s("mpin"), "PE0021");
        if (wrong != null) return reply(wrong);
        JsonArray list = r.json.has("quesAnsList") ? r.json.getAsJsonArray("quesAnsList") : new JsonArray();
        if (list.isEmpty()) return reply(fail("PE3412", "Please answer the security questions."));
        u.securityAnswers.clear();
        for (JsonElement e : list) {
            JsonObject qa = e.getAsJsonObject();
            u.securityAnswers.put(Json.str(qa, "quesId"), Json.str(qa, "ans").trim());
        }
        return reply(ok("00", "Security questions updated."));
    }

    // ---- account recovery ----------------------------------------------------------------------

    private Reply recoveryOptions(Req r) {
        User u = r.optionalUser();
        if (u == null) u = state.user(mobileOf(r));
        if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
        JsonObject o = ok("00", "Recovery options");
        o.addProperty("email", Json.str(u.profile, "email")); // set but not verified: emailflag "0", the app offers "Verify"
        o.addProperty("quesid", String.join(",", u.securityAnswers.keySet()));
        o.addProperty("amno", Json.str(u.profile, "amno"));
        o.addProperty("emailflag", u.emailVerified ? "1" : "0");
        return reply(o);
    }

    /** initotpamem: OTP to the alternate mobile (amemflag "M") or the verified email ("E"). */
    private Reply recoveryOtp(Req r) {
        String mno = mobileOf(r);
        User u = state.user(mno);
        if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
        boolean email = r.s("amemflag").equalsIgnoreCase("E") || (!r.s("email").isEmpty() && r.s("amno").isEmpty());
        String target = email ? r.s("email").toLowerCase() : r.s("amno");
        if (email ? !(u.emailVerified && target.equalsIgnoreCase(Json.str(u.profile, "email")))
                : (target.isEmpty() || !target.equals(Json.str(u.profile, "amno")))) {
            return reply(fail("PE0042", "This " + (email ? "email" : "alternate number") + " is not linked to the account."));
        }
        state.issueOtp("frgtmpnamem", target, mno);
        JsonObject o = ok("OTP0000", "OTP sent successfully.");
        o.add("pd", otpPd(target));
        return reply(o);
    }

    private Reply validateRecoveryOtp(Req r) {
        String mno = mobileOf(r);
        boolean email = r.s("amemflag").equalsIgnoreCase("E") || (!r.s("email").isEmpty() && r.s("amno").isEmpty());
        String target = email ? r.s("email").toLowerCase() : r.s("amno");
        OtpCheck c = state.checkOtp("frgtmpnamem", target, r.s("otp"));
        if (c != OtpCheck.OK) return reply(fail("OTP0031", otpFailure(c)));
        recoveryOpened.put(mno, System.currentTimeMillis() + State.OTP_TTL_MS * 3);
        JsonObject o = ok("OTP0001", "OTP verified.");
        o.addProperty("amno", r.s("amno"));
        o.addProperty("email", r.s("email"));
        return reply(o);
    }

    // ---- mobile and email ------------------------------------------------------------------------

    /** genROtp: OTP to the logged-in user's own number (ort "genregotp"). */
    private Reply otpToOwnMobile(Req r) {
        User u = r.requireUser();
        String ort = r.s("ort").isEmpty() ? "genregotp" : r.s("ort");
        state.issueOtp(ort, u.mno, null);
        JsonObject o = ok("OTP0000", "OTP sent successfully.");
        o.add("pd", otpPd(u.mno));
        return reply(o);
    }

    /** umobile: type "initiate" sends an OTP to the new number; type "umobile" with the OTP switches. */
    private Reply updateMobile(Req r) {
        User u = r.requireUser();
        String nmno = r.s("nmno");
        if (!validMobile(nmno)) return reply(fail("OTP0002", "Please enter a valid mobile number."));
        if (state.user(nmno) != null) return reply(fail("PE5555", "This mobile number is already registered."));
        if (r.s("type").equalsIgnoreCase("initiate") || r.s("otp").isEmpty()) {
            if (!r.s("mpin").isEmpty()) {
                JsonObject wrong = checkMpin(u, r.s("mpin"), "PE0021");
                if (wrong != null) return reply(wrong);
            }
            state.issueOtp("updtmob", nmno, u.mno);
            JsonObject o = ok("OTP0000", "OTP sent to the new number.");
            o.add("pd", otpPd(nmno));
            return reply(o);
        }
        OtpCheck c = state.checkOtp("updtmob", nmno, r.s("otp"));
        if (c != OtpCheck.OK) return reply(fail("OTP0031", otpFailure(c)));
        state.usersByMobile.remove(u.mno);
        User moved = new User(nmno, u.uid);
        copyUser(u, moved);
        moved.profile.addProperty("mno", nmno);
        state.usersByMobile.put(nmno, moved);
        for (Session s : state.sessions.values().toArray(new Session[0])) {
            if (s.mno.equals(u.mno)) {
                Session n = new Session(s.token, nmno, s.created);
                state.sessions.put(s.token, n);
            }
        }
        state.notify(moved, "Mobile number changed", "Your registered mobile number is now " + nmno + ".", "security");
        return reply(ok("00", "Mobile number updated."));
    }

    private static void copyUser(User from, User to) {
        to.mpin = from.mpin;
        to.mpinDigits = from.mpinDigits;
        for (var e : from.profile.entrySet()) to.profile.add(e.getKey(), e.getValue());
        to.securityAnswers.putAll(from.securityAnswers);
        to.emailVerified = from.emailVerified;
        to.bookmarks.addAll(from.bookmarks);
        to.recent.addAll(from.recent);
        to.notifications.addAll(from.notifications);
        to.notificationPrefs.putAll(from.notificationPrefs);
        to.subProfiles.addAll(from.subProfiles);
        to.schemeBookmarks.addAll(from.schemeBookmarks);
        to.issuedDocs.addAll(from.issuedDocs);
        to.transactions.addAll(from.transactions);
        to.lockerLinked = from.lockerLinked;
        to.lockerToken = from.lockerToken;
    }

    private Reply emailVerified(Req r) {
        User u = r.optionalUser();
        if (u == null) u = state.user(mobileOf(r));
        if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
        JsonObject o = ok("00", "Email status");
        o.add("pd", Json.obj("emailFlag", u.emailVerified ? "1" : "0", "email", Json.str(u.profile, "email")));
        return reply(o);
    }

    /** reever: (re)sends a verification link for the given or stored email ("PE0043"). */
    private Reply sendEmailVerification(Req r) {
        User u = r.requireUser();
        String email = r.s("email").isEmpty() ? Json.str(u.profile, "email") : r.s("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply(fail("PE0044", "Please enter a valid email."));
        if (!email.equalsIgnoreCase(Json.str(u.profile, "email"))) {
            u.profile.addProperty("email", email);
            u.profile.addProperty("emails", email);
            u.emailVerified = false;
        }
        String code = server.crypto.randomHex(12);
        emailLinks.put(code, u.mno + "|" + email.toLowerCase());
        System.out.println("[MAIL] to " + email + ": verify your email at " + server.baseUrl() + "verify-email?code=" + code);
        return reply(ok("PE0043", "A verification link has been sent to " + email + "."));
    }

    private final java.util.Map<String, String> emailLinks = new java.util.HashMap<>();

    private Reply emailLink(Req r) {
        String v = emailLinks.remove(r.q("code"));
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        if (v == null) {
            reply.text = "<html><body><h3>This link is not valid any more.</h3></body></html>";
            return reply.status(404);
        }
        String[] p = v.split("\\|", 2);
        User u = state.user(p[0]);
        if (u != null && Json.str(u.profile, "email").equalsIgnoreCase(p[1])) u.emailVerified = true;
        reply.text = "<html><body><h3>Your email " + p[1] + " is verified.</h3></body></html>";
        return reply;
    }

    // ---- sessions, deletion, logout --------------------------------------------------------------

    private Reply sessions(Req r) {
        Session me = r.requireSession();
        JsonArray list = new JsonArray();
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        for (Session s : state.sessions.values()) {
            if (!s.mno.equals(me.mno)) continue;
            list.add(Json.obj("ip", "127.0.0.1", "logdev", (s.make + " " + s.model).trim(),
                    "logdevimgurl", server.baseUrl() + "img/device.png", "sdate", f.format(new Date(s.created)),
                    "tkn", s.token, "hmk", s.make, "hmd", s.model, "isCurrentSession", s == me, "mod", "app"));
        }
        JsonObject o = ok("00", "Sessions");
        o.add("pd", Json.obj("sessionList", list));
        return reply(o);
    }

    private Reply endSession(Req r) {
        Session me = r.requireSession();
        String token = r.s("token");
        Session other = state.sessions.get(token);
        if (other == null || !other.mno.equals(me.mno)) return reply(fail("PE0050", "No such session."));
        state.sessions.remove(token);
        return reply(ok("00", "The session has been ended."));
    }

    private Reply deleteAccount(Req r, boolean soft) {
        User u = r.requireUser();
        // The account settings send the MPIN the user just entered; the settings screen sends none (the session is enough).
        JsonObject wrong = r.s("mpin").isEmpty() ? null : checkMpin(u, r.s("mpin"), "PE0021");
        if (wrong != null) return reply(wrong);
        state.usersByMobile.remove(u.mno);
        state.endSessionsOf(u.mno);
        state.deletedMobiles.add(u.mno);
        return reply(ok(soft ? "PPDS" : "PDS", soft ? "Your account has been deactivated."
                : "Your account has been deleted."));
    }

    private Reply logout(Req r) {
        Session s = r.session();
        if (s != null) state.sessions.remove(s.token);
        return reply(ok("00", "Logged out."));
    }

    private Reply ivrCall(Req r) {
        String mno = mobileOf(r);
        User u = state.user(mno);
        if (u == null) return reply(fail("API0096", "This mobile number is not registered."));
        String ort = r.s("ort").isEmpty() ? "frgtmpn" : r.s("ort");
        String code = state.issueOtp(ort, mno, null);
        System.out.println("[IVR] calling " + mno + ": your OTP is " + String.join(" ", code.split("")));
        JsonObject o = ok("OTP0080", "You will receive a call with the OTP.");
        o.add("pd", otpPd(mno));
        return reply(o);
    }

    private Reply feedback(Req r) {
        JsonObject rec = Json.copy(r.json);
        User u = r.optionalUser();
        rec.addProperty("user", u == null ? "" : u.uid);
        rec.addProperty("time", System.currentTimeMillis());
        state.feedback.add(rec);
        System.out.println("  feedback: rating=" + Json.first(r.json, "rating", "rate", "rat") + " text="
                + Json.first(r.json, "feedback", "fdbk", "cmt", "comment"));
        return reply(ok("API0026", "Thank you for your feedback."));
    }

    // ---- profile lists -----------------------------------------------------------------------------

    private Reply statesQualificationsOccupations(Req r) {
        JsonArray states = new JsonArray();
        for (JsonObject s : server.data.list("states")) {
            states.add(Json.obj("stateId", Json.str(s, "stateId"), "stateName", Json.str(s, "stateName")));
        }
        JsonObject o = ok(r.path.startsWith("coreapi/3.0/") ? "API0064" : "00", "Lists"); // the cache GET form answers as the list APIs do
        JsonObject lists = server.data.object("profile-lists");
        o.add("pd", Json.obj("statesList", states, "qualList", lists.get("qualList"), "occuList", lists.get("occuList")));
        return reply(o);
    }

    private Reply citiesDistricts(Req r) {
        String stid = Json.first(r.json, "stid", "st");
        JsonObject all = server.data.object("districts");
        JsonObject st = all.has(stid) ? all.getAsJsonObject(stid) : new JsonObject();
        JsonObject o = ok(r.path.startsWith("coreapi/3.0/") ? "API0064" : "00", "Cities");
        o.add("pd", Json.obj("cities", st.has("cities") ? st.get("cities") : new JsonArray(),
                "district", st.has("district") ? st.get("district") : new JsonArray()));
        return reply(o);
    }

    private Reply updateState(Req r) {
        User u = r.optionalUser();
        String st = Json.first(r.json, "st", "ostate", "stid");
        JsonObject s = server.data.find("states", "stateId", st);
        if (s == null) return reply(fail("PE0060", "Unknown state."));
        if (u != null) u.profile.addProperty("st", st);
        JsonObject o = ok("00", "State updated.");
        o.addProperty("pd", st); // the app reads pd as a string (UpdateStateResponse)
        return reply(o);
    }

    private Reply updateLanguage(Req r) {
        User u = r.requireUser();
        String lang = r.lang();
        u.profile.addProperty("lang", lang);
        return reply(ok("00", "Language updated."));
    }

    private static final String[] EDITABLE = {"nam", "email", "gndr", "dob", "st", "dist", "occup", "qual", "addr", "pic", "cty", "amno"};

    /** updatep: general details (or a sub-profile's, when requid, or uid, names one). */
    private Reply updateProfile(Req r) {
        User u = r.requireUser();
        String uid = r.s("requid").isEmpty() ? r.s("uid") : r.s("requid");
        JsonObject target = u.profile;
        if (!uid.isEmpty() && !uid.equals(u.uid)) {
            target = null;
            for (JsonObject sp : u.subProfiles) if (Json.str(sp, "uid").equals(uid)) target = sp;
            if (target == null) return reply(fail("PE0065", "No such profile."));
        }
        String email = r.s("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return reply(fail("AME", "Please enter a valid email."));
        }
        for (String f : EDITABLE) {
            if (r.json.has(f) && !r.json.get(f).isJsonNull()) {
                if (target == u.profile && f.equals("email") && !email.equalsIgnoreCase(Json.str(u.profile, "email"))) {
                    u.emailVerified = false;
                }
                target.addProperty(f, r.s(f));
            }
        }
        if (r.json.has("updateProfileData")) target.add("pdl", r.json.get("updateProfileData"));
        JsonObject o = ok("00", "Profile updated.");
        o.add("pd", target == u.profile ? general(u, r.session()) : Json.copy(target));
        return reply(o);
    }

    private Reply addProfileData(Req r) {
        User u = r.requireUser();
        if (r.json.has("addProfileData")) u.profile.add("pdl", r.json.get("addProfileData"));
        return reply(ok("00", "Details saved."));
    }

    private JsonObject profileReply(User u, Session s) {
        JsonObject o = ok("00", "Profile");
        JsonObject g = general(u, s);
        JsonElement pdl = g.remove("pdl");
        if (s != null && s.actingUid != null) {
            for (JsonObject sp : u.subProfiles) {
                if (Json.str(sp, "uid").equals(s.actingUid)) {
                    JsonObject acting = Json.copy(sp);
                    acting.addProperty("tkn", s.token);
                    acting.addProperty("mno", u.mno);
                    g = acting;
                }
            }
        }
        o.add("pd", g);
        o.add("pdl", pdl == null ? new JsonArray() : pdl);
        // The family's sub-profiles, all of them: a sub-profile's side menu puts the main profile it kept from the
        // login first and leaves itself out (UserProfileStore.getSubProfileDetails).
        JsonArray subs = new JsonArray();
        for (JsonObject sp : u.subProfiles) subs.add(Json.copy(sp));
        o.add("subProfileList", subs);
        return o;
    }

    private Reply fetchProfile(Req r) {
        Session s = r.requireSession();
        JsonObject o = profileReply(state.user(s.mno), s);
        // The Java screens read the same profile in parts: pd.generalpd (with picture, gender and completeness),
        // socialpd, aadharpd and aadharpdlbl.
        JsonObject pd = o.getAsJsonObject("pd");
        JsonObject generalpd = Json.copy(pd);
        for (String k : new String[]{"pic", "gndr", "dob", "amno"}) {
            if (!generalpd.has(k)) generalpd.addProperty(k, "");
        }
        if (!generalpd.has("pc")) generalpd.addProperty("pc", String.valueOf(CatalogueApi.profileComplete(generalpd)));
        pd.add("generalpd", generalpd);
        pd.add("socialpd", new JsonObject());
        pd.add("aadharpd", new JsonObject());
        pd.add("aadharpdlbl", new JsonObject());
        return reply(o);
    }

    /** op1/fetchprofileV2: CommonCoreResponse<GeneralPdData>, plain JSON. */
    private Reply fetchProfileCore(Req r) {
        Session s = r.requireSession();
        JsonObject o = ok("00", "Profile");
        JsonObject g = general(state.user(s.mno), s);
        g.remove("pdl");
        o.add("pd", g);
        return reply(o);
    }

    /** auth/v1/fetchprofile: InternalApiResponse<GeneralData>, plain JSON. */
    private Reply fetchProfileGateway(Req r) {
        Session s = r.requireSession();
        JsonObject g = general(state.user(s.mno), s);
        g.remove("pdl");
        return reply(Json.obj("isError", false, "success", true, "code", "200", "data", g));
    }

    /** update-session: refreshes the session's idle timer; an unknown token is refused (403). */
    private Reply updateSession(Req r) {
        Session s = r.session();
        if (s == null) {
            for (String t : new String[]{r.s("tkn"), Json.str(r.json, "umgtkn")}) {
                s = state.session(t);
                if (s != null) break;
            }
        }
        if (s == null) throw new Refuse(403, "unknown or expired token");
        JsonObject g = general(state.user(s.mno), s);
        g.remove("pdl");
        return reply(Json.obj("isError", false, "success", true, "code", "200", "data", g));
    }

    // ---- sub-profiles ------------------------------------------------------------------------------

    private Reply addSubProfile(Req r) {
        User u = r.requireUser();
        String name = r.s("name");
        if (name.isBlank()) return reply(fail("PE0066", "Please enter a name."));
        if (u.subProfiles.size() >= 5) return reply(fail("PE0067", "You can add up to 5 family members."));
        String uid = state.newId("SP");
        JsonObject sp = Json.obj("uid", uid, "spuid", uid, "parentUID", u.uid, "nam", name, "relation", r.s("relation"),
                "gndr", r.s("gndr"), "dob", r.s("dob"), "pic", r.s("pic"), "mno", r.s("spmno"),
                "isDefault", "false", "isSubProfile", "Y", "lang", Json.str(u.profile, "lang"), "status", "active",
                "age", "");
        u.subProfiles.add(sp);
        JsonObject o = ok("00", "Family member added.");
        o.add("pd", Json.copy(sp));
        return reply(o);
    }

    private JsonObject findSub(User u, String uid) {
        for (JsonObject sp : u.subProfiles) if (Json.str(sp, "uid").equals(uid) || Json.str(sp, "spuid").equals(uid)) return sp;
        return null;
    }

    private Reply switchProfile(Req r) {
        Session s = r.requireSession();
        User u = state.user(s.mno);
        String spuid = r.s("spuid");
        if (spuid.isEmpty() || spuid.equals(u.uid)) {
            s.actingUid = null;
        } else {
            if (findSub(u, spuid) == null) return reply(fail("PE0065", "No such profile."));
            s.actingUid = Json.str(findSub(u, spuid), "uid");
        }
        JsonObject o = ok("00", "Profile switched.");
        o.add("pd", Json.obj("tkn", s.token));
        return reply(o);
    }

    private Reply deleteSubProfile(Req r) {
        Session s = r.requireSession();
        User u = state.user(s.mno);
        JsonObject sp = findSub(u, r.s("spuid"));
        if (sp == null) return reply(fail("PE0065", "No such profile."));
        u.subProfiles.remove(sp);
        if (Json.str(sp, "uid").equals(s.actingUid)) s.actingUid = null;
        return reply(ok("00", "Family member removed."));
    }
}
