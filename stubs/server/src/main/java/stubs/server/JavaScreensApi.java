package stubs.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.State.User;
import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The department calls of the app's older (Java) screens: TRAI call-quality feedback, CoWIN
 * vaccination slots, beneficiaries, appointments and notify-me, the Jeevan Pramaan life
 * certificate, department ratings, social account links, and the locker download of a document
 * opened from a service. Replies are the departments' {rs, rc, rd, pd} shapes the screens read.
 */
final class JavaScreensApi {

    private static final String COWIN = "depttapi/cowinApi/ws1/";
    private static final String JP = "depttapi/jpApi/ws1/";

    private final StubServer server;
    private final State state;
    private final SecureRandom random = new SecureRandom();

    /** CoWIN login: transaction id -> {mobile, otp}; token -> mobile. */
    private final Map<String, String[]> cowinOtps = new HashMap<>();
    private final Map<String, String> cowinTokens = new HashMap<>();
    /** CoWIN beneficiaries per mobile. */
    private final Map<String, List<JsonObject>> beneficiaries = new HashMap<>();
    /** CoWIN notify-me subscriptions per mobile. */
    private final Map<String, JsonArray> subscriptions = new HashMap<>();
    /** Jeevan Pramaan sessions: session token -> OTP. */
    private final Map<String, String> jpOtps = new HashMap<>();
    /** Department ratings: service id -> (mobile -> {rating, comment}). */
    private final Map<String, Map<String, String[]>> ratings = new HashMap<>();
    /** Linked social accounts: mobile -> (type -> account name). */
    private final Map<String, Map<String, String>> socialAccounts = new HashMap<>();
    private int traiFeedbacks;

    JavaScreensApi(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("depttapi/traiApi/ws1/callfeedback", Enc.PLAIN, this::traiFeedback);

        server.route(COWIN + "states", Enc.PLAIN, this::cowinStates);
        server.route(COWIN + "districts", Enc.PLAIN, this::cowinDistricts);
        server.route(COWIN + "slots", Enc.PLAIN, r -> cowinSlots(r, false));
        server.route(COWIN + "slotsByDistrict", Enc.PLAIN, r -> cowinSlots(r, true));
        server.route(COWIN + "beneficiaries", Enc.PLAIN, this::cowinBeneficiaries);
        server.route(COWIN + "beneficiaryDocs", Enc.PLAIN, this::cowinDocTypes);
        server.route(COWIN + "genders", Enc.PLAIN, this::cowinGenders);
        server.route(COWIN + "addBeneficiary", Enc.PLAIN, this::cowinAddBeneficiary);
        server.route(COWIN + "schedule", Enc.PLAIN, this::cowinSchedule);
        server.route(COWIN + "subscription", Enc.PLAIN, this::cowinSubscription);
        server.route(COWIN + "subscribe", Enc.PLAIN, this::cowinSubscribe);
        server.route("COWINApi/ws1/1.0/v2/generateOTP", Enc.PLAIN, this::cowinGenerateOtp);
        server.route("COWINApi/ws1/1.0/v2/confirmOTP", Enc.PLAIN, this::cowinConfirmOtp);

        server.route(JP + "pensionerTypes", Enc.PLAIN, this::jpPensionerTypes);
        server.route(JP + "agencies", Enc.PLAIN, this::jpAgencies);
        server.route(JP + "sanctioningAuthorities", Enc.PLAIN, this::jpAuthorities);
        server.route(JP + "banks", Enc.PLAIN, this::jpBanks);
        server.route(JP + "otp", Enc.PLAIN, this::jpOtp);
        server.route(JP + "validateOtp", Enc.PLAIN, this::jpValidateOtp);
        server.route(JP + "viewCertificateOtp", Enc.PLAIN, this::jpOtp);
        server.route(JP + "validateViewCertificateOtp", Enc.PLAIN, this::jpValidateOtp);
        server.route(JP + "certificate", Enc.PLAIN, this::jpCertificate);
        server.route(JP + "certificateFile", Enc.PLAIN, this::jpCertificateFile);

        server.route("ratedept", Enc.RSA, this::rateDepartment);
        server.route("fetchrating", Enc.RSA, this::fetchRating);
        server.route("linksocial", Enc.RSA, this::linkSocial);
        server.route("unlinksocial", Enc.RSA, this::unlinkSocial);

        server.route("torvoLinNewApi/ws1/doc", Enc.PLAIN, this::lockerDocument);
    }

    private static Reply ok(String rc, String rd, JsonElement pd) {
        return Reply.json(Json.obj("rs", "S", "rc", rc, "rd", rd, "pd", pd));
    }

    private static Reply fail(String rc, String rd) {
        return Reply.json(Json.obj("rs", "F", "rc", rc, "rd", rd, "pd", Json.obj()));
    }

    private String otp() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    // ---- TRAI ----------------------------------------------------------------------------------

    /** Call-quality feedback rows of the TRAI screens: accepted (TR0000) when they carry a rating. */
    private Reply traiFeedback(Req r) {
        JsonElement rows = r.json.get("parameters");
        int count = rows != null && rows.isJsonArray() ? rows.getAsJsonArray().size() : (r.json.size() > 0 ? 1 : 0);
        if (count == 0) {
            return Reply.json(Json.obj("rs", "F", "rc", "TR0001", "rd", "No feedback received."));
        }
        traiFeedbacks += count;
        System.out.println("  TRAI feedback: " + count + " call(s), " + traiFeedbacks + " in all");
        return Reply.json(Json.obj("rs", "S", "rc", "TR0000", "rd", "Thank you for your feedback."));
    }

    // ---- CoWIN ---------------------------------------------------------------------------------

    private static final String[][] STATES = {{"9", "Delhi"}, {"16", "Karnataka"}, {"21", "Maharashtra"}, {"31", "Tamil Nadu"}};
    private static final String[][] DISTRICTS = {
            {"9", "141", "Central Delhi", "110001"}, {"9", "145", "East Delhi", "110092"},
            {"16", "265", "Bangalore Urban", "560001"}, {"16", "294", "Mysore", "570001"},
            {"21", "363", "Pune", "411001"}, {"21", "395", "Mumbai", "400001"},
            {"31", "571", "Chennai", "600001"}, {"31", "539", "Coimbatore", "641001"}};

    private Reply cowinStates(Req r) {
        JsonArray states = new JsonArray();
        for (String[] s : STATES) states.add(Json.obj("state_id", Integer.parseInt(s[0]), "state_name", s[1]));
        return ok("200", "Success", Json.obj("states", states));
    }

    private Reply cowinDistricts(Req r) {
        String stateId = r.s("state_id");
        JsonArray districts = new JsonArray();
        for (String[] d : DISTRICTS) {
            if (d[0].equals(stateId)) districts.add(Json.obj("district_id", Integer.parseInt(d[1]), "district_name", d[2]));
        }
        if (districts.size() == 0) return fail("400", "No districts for this state.");
        return ok("200", "Success", Json.obj("districts", districts));
    }

    /** Three centres for the pin code (or district) with sessions on the asked date and the next two days. */
    private Reply cowinSlots(Req r, boolean byDistrict) {
        String key = byDistrict ? r.s("district_id") : r.s("pincode");
        if (key.isEmpty()) return fail("400", byDistrict ? "Please choose a district." : "Please enter a pin code.");
        String[] district = null;
        for (String[] d : DISTRICTS) {
            if (byDistrict ? d[1].equals(key) : d[3].equals(key)) {
                district = d;
                break;
            }
            if (!byDistrict && district == null && key.length() >= 3 && d[3].startsWith(key.substring(0, 3))) district = d;
        }
        if (district == null) district = DISTRICTS[0];
        String stateName = "";
        for (String[] s : STATES) if (s[0].equals(district[0])) stateName = s[1];
        String pin = byDistrict ? district[3] : key;
        String date = r.s("date").isEmpty() ? new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Calendar.getInstance().getTime()) : r.s("date");
        String[] vaccines = {"COVISHIELD", "COVAXIN", "CORBEVAX"};
        JsonArray centers = new JsonArray();
        for (int c = 0; c < 3; c++) {
            JsonArray sessions = new JsonArray();
            for (int day = 0; day < 3; day++) {
                int capacity = Math.abs((pin + c + day).hashCode()) % 40;
                sessions.add(Json.obj("session_id", "S" + pin + c + day, "date", plusDays(date, day),
                        "available_capacity", capacity, "available_capacity_dose1", capacity / 2,
                        "available_capacity_dose2", capacity - capacity / 2, "min_age_limit", c == 2 ? 45 : 18,
                        "vaccine", vaccines[c], "slots", Json.arr(List.of(new com.google.gson.JsonPrimitive("09:00AM-11:00AM"),
                                new com.google.gson.JsonPrimitive("11:00AM-01:00PM"), new com.google.gson.JsonPrimitive("01:00PM-03:00PM")))));
            }
            JsonArray fees = new JsonArray();
            fees.add(Json.obj("vaccine", vaccines[c], "fee", c == 0 ? "0" : "250"));
            centers.add(Json.obj("center_id", Integer.parseInt(district[1]) * 10 + c,
                    "name", district[2] + " Health Centre " + (c + 1), "address", "Ward " + (c + 1) + ", " + district[2],
                    "state_name", stateName, "district_name", district[2], "block_name", district[2],
                    "pincode", Integer.parseInt(pin.replaceAll("\\D", "").isEmpty() ? district[3] : pin.replaceAll("\\D", "")),
                    "lat", 28, "long", 77, "from", "09:00:00", "to", "17:00:00",
                    "fee_type", c == 0 ? "Free" : "Paid", "vaccine_fees", fees, "sessions", sessions));
        }
        return ok("200", "Success", Json.obj("centers", centers));
    }

    private static String plusDays(String ddMMyyyy, int days) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(ddMMyyyy));
            c.add(Calendar.DATE, days);
            return f.format(c.getTime());
        } catch (Exception e) {
            return ddMMyyyy;
        }
    }

    private Reply cowinGenerateOtp(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("\\d{10}")) return fail("400", "Please enter a valid mobile number.");
        String txnId = state.newId("TXN");
        String code = otp();
        cowinOtps.put(txnId, new String[]{mobile, code});
        System.out.println("[SMS] to " + mobile + ": " + code + " is your OTP (vaccination), valid for 180 seconds.");
        return ok("200", "OTP sent", Json.obj("txnId", txnId));
    }

    private Reply cowinConfirmOtp(Req r) {
        String[] pending = cowinOtps.get(r.s("txnId"));
        if (pending == null) return fail("400", "Please ask for a new OTP.");
        if (!pending[1].equals(r.s("otp"))) return fail("401", "The OTP is not correct.");
        cowinOtps.remove(r.s("txnId"));
        String token = state.newId("CW");
        cowinTokens.put(token, pending[0]);
        return ok("200", "Verified", Json.obj("token", token));
    }

    /** The mobile of a CoWIN token, or null. */
    private String cowinMobile(Req r) {
        return cowinTokens.get(r.s("token"));
    }

    private Reply cowinBeneficiaries(Req r) {
        String mobile = cowinMobile(r);
        if (mobile == null) return fail("401", "Please log in again.");
        JsonArray list = new JsonArray();
        for (JsonObject b : beneficiaries.getOrDefault(mobile, new ArrayList<>())) list.add(b);
        return ok("200", "Success", Json.obj("beneficiaries", list));
    }

    private Reply cowinDocTypes(Req r) {
        String[] names = {"Aadhaar Card", "Driving License", "PAN Card", "Passport", "Voter ID"};
        JsonArray types = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            types.add(Json.obj("id", i + 1, "type", names[i], "doc_type", "ID", "flag", 1));
        }
        return ok("200", "Success", Json.obj("types", types));
    }

    private Reply cowinGenders(Req r) {
        JsonArray genders = new JsonArray();
        String[] names = {"Male", "Female", "Others"};
        for (int i = 0; i < names.length; i++) genders.add(Json.obj("id", i + 1, "name", names[i]));
        return ok("200", "Success", Json.obj("genders", genders));
    }

    private Reply cowinAddBeneficiary(Req r) {
        String mobile = cowinMobile(r);
        if (mobile == null) return fail("401", "Please log in again.");
        if (r.s("name").isBlank() || r.s("birth_year").isBlank()) return fail("400", "Name and year of birth are needed.");
        String[] genders = {"", "Male", "Female", "Others"};
        int gender = 0;
        try {
            gender = Integer.parseInt(r.s("gender_id"));
        } catch (NumberFormatException ignored) {
        }
        String id = String.valueOf(10_000_000_000_000L + Math.abs(random.nextLong() % 9_000_000_000_000L));
        JsonObject b = Json.obj("beneficiary_reference_id", id, "name", r.s("name"), "birth_year", r.s("birth_year"),
                "gender", gender >= 1 && gender <= 3 ? genders[gender] : "", "mobile_number", mobile.substring(6),
                "photo_id_type", r.s("photo_id_type"), "photo_id_number", r.s("photo_id_number"),
                "comorbidity_ind", "N", "vaccination_status", "Not Vaccinated", "vaccine", "",
                "dose1_date", "", "dose2_date", "", "appointments", new JsonArray());
        beneficiaries.computeIfAbsent(mobile, k -> new ArrayList<>()).add(b);
        return ok("200", "Beneficiary added", Json.obj("beneficiary_reference_id", id));
    }

    private Reply cowinSchedule(Req r) {
        String mobile = cowinMobile(r);
        if (mobile == null) return fail("401", "Please log in again.");
        JsonElement ids = r.json.get("beneficiaries");
        List<String> wanted = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) wanted.add(e.getAsString());
        else if (ids != null) wanted.add(ids.getAsString());
        if (wanted.isEmpty()) return fail("400", "Please choose a beneficiary.");
        String confirmation = state.newId("A");
        for (JsonObject b : beneficiaries.getOrDefault(mobile, new ArrayList<>())) {
            if (wanted.contains(Json.str(b, "beneficiary_reference_id"))) {
                b.getAsJsonArray("appointments").add(Json.obj("appointment_id", confirmation, "session_id", r.s("session_id"),
                        "slot", r.s("slot"), "dose", r.s("dose")));
            }
        }
        return ok("200", "Your vaccination appointment is booked (" + confirmation + ").",
                Json.obj("appointment_confirmation_no", confirmation));
    }

    private Reply cowinSubscription(Req r) {
        String mobile = r.s("mobile");
        return ok("200", "Success", Json.obj("subscription", subscriptions.getOrDefault(mobile, new JsonArray())));
    }

    private Reply cowinSubscribe(Req r) {
        String mobile = r.s("mobile");
        if (mobile.isEmpty()) return fail("400", "Please log in first.");
        JsonArray current = subscriptions.computeIfAbsent(mobile, k -> new JsonArray());
        JsonElement data = r.json.get("data");
        boolean subscribe = !"unsubscribe".equalsIgnoreCase(r.s("action"));
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject item = e.getAsJsonObject();
                String pin = Json.first(item, "pinCode", "pincode");
                String age = Json.str(item, "age");
                for (int i = current.size() - 1; i >= 0; i--) {
                    JsonObject s = current.get(i).getAsJsonObject();
                    if (Json.str(s, "pinCode").equals(pin) && Json.str(s, "age").equals(age)) current.remove(i);
                }
                if (subscribe) current.add(Json.obj("mobile", mobile, "pinCode", pin, "age", age, "fcmToken", r.s("fcmToken")));
            }
        }
        return Reply.json(Json.obj("rs", "S", "rc", "200", "rd", subscribe
                ? "You will be told when slots open." : "You will no longer be told about these slots."));
    }

    // ---- Jeevan Pramaan ------------------------------------------------------------------------

    private static final String[][] PENSIONER_TYPES = {{"C", "Central Government"}, {"S", "State Government"},
            {"D", "Defence"}, {"R", "Railways"}, {"P", "Postal"}};

    private Reply jpPensionerTypes(Req r) {
        JsonArray items = new JsonArray();
        for (String[] t : PENSIONER_TYPES) items.add(Json.obj("category_code", t[0], "category_name", t[1]));
        return ok("JP0000", "Success", Json.obj("category", Json.obj("item", items)));
    }

    private static final String[] AUTHORITIES = {"Pay and Accounts Office", "Controller of Defence Accounts", "State Treasury"};

    /** The distributing agencies of each sanctioning authority (the app picks them by the authority's code). */
    private Reply jpAgencies(Req r) {
        JsonObject pension = new JsonObject();
        for (int i = 0; i < AUTHORITIES.length; i++) {
            String code = "A" + (i + 1);
            JsonArray items = new JsonArray();
            items.add(Json.obj("disbursing_code", code + "01", "disbursing_name", "Bank"));
            items.add(Json.obj("disbursing_code", code + "02", "disbursing_name", "Post Office"));
            items.add(Json.obj("disbursing_code", code + "03", "disbursing_name", "Treasury"));
            pension.add(code, Json.obj("item", items));
        }
        return ok("JP0000", "Success", Json.obj("pension", pension));
    }

    private Reply jpAuthorities(Req r) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < AUTHORITIES.length; i++) items.add(Json.obj("authority_code", "A" + (i + 1), "authority_name", AUTHORITIES[i]));
        return ok("JP0000", "Success", Json.obj("authority", Json.obj("item", items)));
    }

    private Reply jpBanks(Req r) {
        JsonArray items = new JsonArray();
        String[] names = {"State Bank", "Punjab National Bank", "Bank of Baroda", "Canara Bank", "India Post Payments Bank"};
        for (int i = 0; i < names.length; i++) items.add(Json.obj("agency_code", "B" + (i + 1), "agency_name", names[i]));
        return ok("JP0000", "Success", Json.obj("agency", Json.obj("item", items)));
    }

    private Reply jpOtp(Req r) {
        String mobile = r.s("mobile");
        String aadhaar = r.s("aadhaar");
        if (!mobile.isEmpty() && !mobile.matches("\\d{10}")) return fail("JP0001", "Please enter a valid mobile number.");
        if (!aadhaar.isEmpty() && !aadhaar.matches("\\d{12}")) return fail("JP0002", "Please enter a valid Aadhaar number.");
        String session = state.newId("JPS");
        String code = otp();
        jpOtps.put(session, code);
        System.out.println("[SMS] to " + (mobile.isEmpty() ? "the pensioner" : mobile) + ": " + code
                + " is your OTP (life certificate), valid for 180 seconds.");
        return ok("JP0000", "OTP sent", Json.obj("session_token", session, "device_id", r.s("did"),
                "hash_key", Integer.toHexString((session + code).hashCode())));
    }

    private Reply jpValidateOtp(Req r) {
        String session = r.s("sestkn");
        String code = jpOtps.get(session);
        if (code == null) return fail("JP0003", "Please ask for a new OTP.");
        if (!code.equals(r.s("activecode"))) return fail("JP0004", "The OTP is not correct.");
        return ok("JP0000", "OTP verified", Json.obj("session_token", session, "status", "verified"));
    }

    private Reply jpCertificate(Req r) throws Exception {
        String name = Json.first(r.json, "name", "pensioner_name", "resident_name", "resident");
        if (name.isEmpty()) name = "Pensioner";
        String txn = state.newId("JPC");
        String date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
        return ok("JP0000", "Life certificate generated", Json.obj("resident_name", name, "register_date", date,
                "transaction_id", txn, "photo", Base64.getEncoder().encodeToString(Images.reply("photo-" + name).bytes),
                "message", "Your life certificate is generated."));
    }

    private Reply jpCertificateFile(Req r) {
        byte[] pdf = DocumentApi.pdf("Life Certificate", "Name: " + r.s("resident_name"), "Registered: " + r.s("register_date"),
                "Transaction: " + r.s("transaction_id"), "PPO: " + r.s("ppo"), "Pension code: " + r.s("pensionCode"));
        return Reply.json(Json.obj("rs", "S", "rc", "JP0000", "rd", "Success", "file", Base64.getEncoder().encodeToString(pdf)));
    }

    // ---- ratings and social accounts (account-style replies) -----------------------------------

    private Reply rateDepartment(Req r) {
        String sid = r.s("sid");
        String mno = r.s("mno");
        int stars;
        try {
            stars = Integer.parseInt(r.s("rating"));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (sid.isEmpty() || stars < 1 || stars > 5) return Reply.json(AccountApi.fail("PE0101", "Please give 1 to 5 stars."));
        ratings.computeIfAbsent(sid, k -> new LinkedHashMap<>()).put(mno, new String[]{String.valueOf(stars), r.s("comt")});
        return Reply.json(AccountApi.ok("00", "Thank you for rating this department."));
    }

    private Reply fetchRating(Req r) {
        Map<String, String[]> all = ratings.getOrDefault(r.s("sid"), new LinkedHashMap<>());
        int[] counts = new int[6];
        for (String[] v : all.values()) counts[Integer.parseInt(v[0])]++;
        String[] mine = all.get(r.s("mno"));
        JsonObject pd = Json.obj("rating", mine == null ? "0" : mine[0], "cmt", mine == null ? "" : mine[1],
                "rt1", counts[1], "rt2", counts[2], "rt3", counts[3], "rt4", counts[4], "rt5", counts[5]);
        JsonObject reply = AccountApi.ok("00", "Success");
        reply.add("pd", pd);
        return Reply.json(reply);
    }

    private Reply linkSocial(Req r) {
        User u = r.requireUser();
        String type = r.s("atyp");
        if (type.isEmpty() || r.s("aid").isEmpty()) return Reply.json(AccountApi.fail("PE0102", "The account could not be read."));
        socialAccounts.computeIfAbsent(u.mno, k -> new LinkedHashMap<>()).put(type, r.s("aname"));
        JsonObject reply = AccountApi.ok("00", "Your account is linked.");
        reply.add("pd", Json.obj("atyp", type, "aname", r.s("aname"), "aimg", r.s("aimg")));
        return Reply.json(reply);
    }

    private Reply unlinkSocial(Req r) {
        User u = r.requireUser();
        // The unlink request names the network by the id it sends (fbid, goid or twitid).
        String type = !r.s("goid").isEmpty() ? "google" : !r.s("fbid").isEmpty() ? "facebook" : !r.s("twitid").isEmpty() ? "twitter" : r.s("atyp");
        Map<String, String> linked = socialAccounts.getOrDefault(u.mno, new LinkedHashMap<>());
        if (linked.remove(type) == null && !type.isEmpty()) {
            return Reply.json(AccountApi.fail("PE0103", "This account is not linked."));
        }
        JsonObject reply = AccountApi.ok("00", "Your account is unlinked.");
        // The screen stores the profile the reply carries again (general and social parts).
        reply.add("pd", Json.obj("generalpd", Json.copy(u.profile), "socialpd", new JsonObject()));
        return Reply.json(reply);
    }

    // ---- locker document opened from a service ------------------------------------------------

    private Reply lockerDocument(Req r) {
        String name = Json.first(r.json, "filename", "uri");
        byte[] pdf = DocumentApi.pdf(name.isEmpty() ? "Document" : name, "Issued document", "Reference: " + r.s("uri"));
        return Reply.bytes(pdf, "application/pdf");
    }
}
