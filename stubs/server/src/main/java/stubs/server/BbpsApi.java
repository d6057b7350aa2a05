package stubs.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Bill payments (BBPS) of the app's Java screens, under depttapi/bbpsApi/ws1/: the access token,
 * billers by category, region or id, bill fetch, payment, transaction search, complaints and their
 * status, the regions, and mobile prepaid operators, circles, plan types and plans. Billers,
 * consumers and their bills, regions, operators and plans come from data/bbps.json.
 *
 * Replies are {rs, rc, rd, pd} with pd an array whose first item the screens read; the bill
 * network's answers inside it are {code, payload}, errors {code, payload: {errors: [{reason}]}}.
 * Calls other than token and billers must carry the token of a token call.
 *
 * Payment is a billing service: a payment is answered unpaid (no paidAmount, the screens show it
 * as pending) unless a test marked that biller's consumer paid first, through POST
 * depttapi/bbpsApi/ws1/stub/markPaid {"billerId", "consumerNumber"}.
 */
final class BbpsApi {

    private static final String BBPS = "depttapi/bbpsApi/ws1/";

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    private final Set<String> tokens = java.util.Collections.synchronizedSet(new HashSet<>());
    /** Bills fetched: refId -> {billerId, consumer, amount}. */
    private final Map<String, String[]> fetched = new HashMap<>();
    /** billerId|consumer pairs a test marked paid. */
    private final Set<String> paidBills = new HashSet<>();
    /** Payments: txnReferenceId -> the payment's record. */
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** Complaints: complaintId -> {complaintId, complaintStatus, responseReason, txnReferenceId}. */
    private final Map<String, JsonObject> complaints = new LinkedHashMap<>();

    BbpsApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route(BBPS + "token", Enc.PLAIN, this::token);
        server.route(BBPS + "billers", Enc.PLAIN, this::billers);
        server.route(BBPS + "billersByRegion", Enc.PLAIN, this::billers);
        server.route(BBPS + "fetchBill", Enc.PLAIN, this::fetchBill);
        server.route(BBPS + "payment", Enc.PLAIN, this::payment);
        server.route(BBPS + "searchTransaction", Enc.PLAIN, this::searchTransaction);
        server.route(BBPS + "registerComplaint", Enc.PLAIN, this::registerComplaint);
        server.route(BBPS + "complaintStatus", Enc.PLAIN, this::complaintStatus);
        server.route(BBPS + "regions", Enc.PLAIN, this::regions);
        server.route(BBPS + "circles", Enc.PLAIN, r -> listReply(r, "circlesInfo", "circles"));
        server.route(BBPS + "operators", Enc.PLAIN, r -> listReply(r, "operatorsInfo", "operators"));
        server.route(BBPS + "operatorInfo", Enc.PLAIN, this::operatorInfo);
        server.route(BBPS + "packs", Enc.PLAIN, r -> listReply(r, "packsInfo", "packs"));
        server.route(BBPS + "plans", Enc.PLAIN, this::plans);
        server.route(BBPS + "stub/markPaid", Enc.PLAIN, this::markPaid);
    }

    // ---- envelope --------------------------------------------------------------------------------

    private static Reply ok(JsonObject item) {
        JsonArray pd = new JsonArray();
        pd.add(item);
        return Reply.json(Json.obj("rs", "S", "rc", "00", "rd", "Success", "pd", pd));
    }

    private static Reply fail(String rd) {
        return Reply.json(Json.obj("rs", "F", "rc", "BB0001", "rd", rd));
    }

    private static Reply answer(JsonObject payload) {
        return ok(Json.obj("code", "200", "payload", payload));
    }

    private static Reply error(String code, String reason, JsonObject extra) {
        JsonArray errors = new JsonArray();
        errors.add(Json.obj("reason", reason));
        JsonObject payload = extra != null ? extra : new JsonObject();
        payload.add("errors", errors);
        return ok(Json.obj("code", code, "payload", payload));
    }

    /** Null when the call carries a token of a token call, else the refusal. */
    private Reply checkToken(Req r) {
        return tokens.contains(r.s("token")) ? null : fail("Your session with the bill network has expired. Please try again.");
    }

    private JsonObject data() {
        return server.data.object("bbps");
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date());
    }

    // ---- token and billers -----------------------------------------------------------------------

    private Reply token(Req r) {
        String token = "bbps-" + digits(16);
        tokens.add(token);
        return ok(Json.obj("access_token", token, "token_type", "bearer", "expires_in", 1800));
    }

    /**
     * Billers matching parentChildData.reqData's keys: category, regionCode (the region and its
     * cities; nation-wide billers always match) and billerId. customerParams and
     * paymentChannelsAllowed go out as strings holding JSON, as the screens parse them.
     */
    private Reply billers(Req r) {
        String category = "", region = "", billerId = "";
        JsonObject parent = r.json.has("parentChildData") && r.json.get("parentChildData").isJsonObject()
                ? r.json.getAsJsonObject("parentChildData") : new JsonObject();
        if (parent.has("reqData") && parent.get("reqData").isJsonArray()) {
            for (JsonElement e : parent.getAsJsonArray("reqData")) {
                if (!e.isJsonObject()) continue;
                String key = Json.str(e.getAsJsonObject(), "key"), val = Json.str(e.getAsJsonObject(), "val");
                if (key.equalsIgnoreCase("category")) category = val;
                else if (key.equalsIgnoreCase("regionCode")) region = val;
                else if (key.equalsIgnoreCase("billerId")) billerId = val;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("billers")) {
            JsonObject b = e.getAsJsonObject();
            if (!billerId.isEmpty() && !Json.str(b, "billerId").equals(billerId)) continue;
            if (!category.isEmpty() && !Json.str(b, "category").equalsIgnoreCase(category)) continue;
            String code = Json.str(b, "regionCode");
            if (!region.isEmpty() && !code.equals("IND") && !code.startsWith(region) && !region.startsWith(code + "-")) continue;
            list.add(toBiller(b));
        }
        if (list.size() == 0) return fail("No billers found.");
        return ok(Json.obj("billerList", list));
    }

    private static JsonObject toBiller(JsonObject b) {
        JsonObject out = Json.copy(b);
        out.remove("bills");
        out.addProperty("customerParams", b.get("customerParams").toString());
        out.addProperty("paymentChannelsAllowed", "[{\"paymentMode\":\"MOB\",\"minLimit\":\"1\",\"maxLimit\":\"100000\"}]");
        out.addProperty("customerParamGroups", "null");
        out.addProperty("flowType", "BBPS");
        out.addProperty("status", "active");
        out.add("blrAdditionalInfo", new JsonArray());
        return out;
    }

    private JsonObject biller(String billerId) {
        for (JsonElement e : data().getAsJsonArray("billers")) {
            if (Json.str(e.getAsJsonObject(), "billerId").equals(billerId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The consumer: the value of the biller's first customer parameter. */
    private static String consumer(JsonObject biller, JsonObject customerParams) {
        if (customerParams == null) return "";
        String first = Json.str(biller.getAsJsonArray("customerParams").get(0).getAsJsonObject(), "paramName");
        String value = Json.str(customerParams, first);
        if (value.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : customerParams.entrySet()) {
                if (e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
            }
        }
        return value;
    }

    // ---- bill fetch and payment ------------------------------------------------------------------

    private Reply fetchBill(Req r) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        JsonObject request = r.json.has("billfetchrequest") ? r.json.getAsJsonObject("billfetchrequest") : new JsonObject();
        JsonObject biller = biller(Json.str(request, "billerId"));
        if (biller == null) return error("404", "Invalid biller", null);
        JsonObject params = request.has("customerParams") && request.get("customerParams").isJsonObject()
                ? request.getAsJsonObject("customerParams") : null;
        String consumer = consumer(biller, params);
        JsonObject bills = biller.getAsJsonObject("bills");
        if (bills == null || !bills.has(consumer)) {
            return error("404", bills != null && bills.size() == 0 ? "Bill fetch is not supported for this biller-no bill due"
                    : "Invalid consumer number", null);
        }
        JsonObject bill = bills.getAsJsonObject(consumer);
        String refId = Json.str(request, "refId").isEmpty() ? digits(35) : Json.str(request, "refId");
        fetched.put(refId, new String[]{Json.str(biller, "billerId"), consumer, Json.str(bill, "amount")});
        return answer(Json.obj("refId", refId, "accountHolderName", Json.str(bill, "accountHolderName"),
                "amount", Json.str(bill, "amount"), "billDate", Json.str(bill, "billDate"), "dueDate", Json.str(bill, "dueDate"),
                "additionalParams", "{\"Bill Number\":\"" + Math.abs(consumer.hashCode() % 100000) + "\"}"));
    }

    /**
     * Records the payment (kept for the transaction search) and answers it: unpaid unless a test
     * marked the bill paid, in which case paidAmount is sent and the mark is used up.
     */
    private Reply payment(Req r) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        JsonObject request = r.json.has("billpaymentrequest") ? r.json.getAsJsonObject("billpaymentrequest") : new JsonObject();
        String billerId = Json.str(request, "billerId");
        JsonObject biller = biller(billerId);
        String refId = Json.str(request, "refId").isEmpty() ? digits(35) : Json.str(request, "refId");
        String txnReferenceId = "UB" + digits(12);
        JsonObject additional = Json.obj("txnReferenceId", txnReferenceId);
        if (biller == null) return error("400", "Invalid biller", Json.obj("refId", refId, "additionalParams", additional));
        String amount = Json.str(request, "paidAmount");
        if (amount.isEmpty() || !amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0) {
            return error("400", "Please enter a valid amount", Json.obj("refId", refId, "additionalParams", additional));
        }
        String[] bill = fetched.get(refId);
        JsonObject params = request.has("customerParams") && request.get("customerParams").isJsonObject()
                ? request.getAsJsonObject("customerParams") : null;
        String consumer = bill != null ? bill[1] : consumer(biller, params);
        boolean paid = paidBills.remove(billerId + "|" + consumer);
        payments.put(txnReferenceId, Json.obj("txnReferenceId", txnReferenceId, "refId", refId, "billerId", billerId,
                "billerName", Json.str(biller, "billerName"), "consumer", consumer, "paidAmount", amount,
                "requestTimeStamp", today(), "txnStatus", paid ? "SUCCESS" : "PENDING"));
        System.out.println("  BBPS payment " + txnReferenceId + ": " + billerId + " " + consumer + " " + amount + (paid ? " paid" : " unpaid"));
        JsonObject payload = Json.obj("refId", refId, "additionalParams", additional);
        if (paid) payload.addProperty("paidAmount", amount);
        return answer(payload);
    }

    /** Test hook: the next payment of this biller's consumer is answered paid. */
    private Reply markPaid(Req r) {
        String billerId = r.s("billerId"), consumer = r.s("consumerNumber");
        if (billerId.isEmpty() || consumer.isEmpty()) return fail("billerId and consumerNumber are needed.");
        paidBills.add(billerId + "|" + consumer);
        return Reply.json(Json.obj("rs", "S", "rc", "00", "rd", "Marked paid"));
    }

    private Reply searchTransaction(Req r) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        JsonObject query = r.json.has("billpayment") ? r.json.getAsJsonObject("billpayment") : new JsonObject();
        String txn = Json.str(query, "txnReferenceId"), refId = Json.str(query, "refId");
        JsonObject payment = payments.get(txn);
        if (payment == null && !refId.isEmpty()) {
            for (JsonObject p : payments.values()) if (Json.str(p, "refId").equals(refId)) payment = p;
        }
        if (payment == null) return answer(Json.obj("txnStatus", "RECORD_NOT_FOUND", "refId", refId));
        return answer(Json.obj("txnStatus", Json.str(payment, "txnStatus"), "refId", Json.str(payment, "refId"),
                "requestTimeStamp", Json.str(payment, "requestTimeStamp"), "paidAmount", Json.str(payment, "paidAmount"),
                "billerId", Json.str(payment, "billerId"),
                "additionalParams", Json.obj("txnReferenceId", Json.str(payment, "txnReferenceId"))));
    }

    // ---- complaints ------------------------------------------------------------------------------

    private Reply registerComplaint(Req r) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        JsonObject raise = r.json.has("raiseComplaint") ? r.json.getAsJsonObject("raiseComplaint") : new JsonObject();
        JsonObject params = raise.has("fetchParameters") ? raise.getAsJsonObject("fetchParameters") : new JsonObject();
        String txn = Json.first(params, "txnReferenceId");
        if (txn.isEmpty()) txn = r.s("txnNum");
        if (!payments.containsKey(txn)) return error("404", "Transaction reference ID is not valid", null);
        // numbered in the order they come, as the network's desk numbers them
        String complaintId = String.format("CC%010d", complaints.size() + 1);
        String reason = Json.first(params, "description", "disposition");
        if (reason.isEmpty()) reason = r.s("descriptionVal");
        complaints.put(complaintId, Json.obj("complaintId", complaintId, "complaintStatus", "ASSIGNED",
                "responseReason", reason.isEmpty() ? "Complaint registered" : reason, "txnReferenceId", txn));
        return answer(Json.obj("complaintId", complaintId, "complaintAssigned", "Bill network operations"));
    }

    private Reply complaintStatus(Req r) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        JsonObject check = r.json.has("checkComplaintStatus") ? r.json.getAsJsonObject("checkComplaintStatus") : new JsonObject();
        JsonObject params = check.has("fetchParameters") ? check.getAsJsonObject("fetchParameters") : new JsonObject();
        JsonObject complaint = complaints.get(Json.str(params, "complaintId"));
        if (complaint == null) return error("404", "Complaint ID is not valid", null);
        return answer(Json.obj("complaintId", Json.str(complaint, "complaintId"), "complaintStatus", Json.str(complaint, "complaintStatus"),
                "responseReason", Json.str(complaint, "responseReason")));
    }

    // ---- regions and prepaid recharge -------------------------------------------------------------

    private Reply regions(Req r) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        return answer(Json.obj("regions", data().getAsJsonArray("regions")));
    }

    /** circles, operators and packs: the whole list under its key. */
    private Reply listReply(Req r, String key, String dataName) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        return answer(Json.obj(key, data().getAsJsonArray(dataName)));
    }

    /** The operator and circle of a mobile number (by its first two digits). */
    private Reply operatorInfo(Req r) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        JsonObject info = r.json.has("getOperatorAndCircleInfo") ? r.json.getAsJsonObject("getOperatorAndCircleInfo") : new JsonObject();
        String mobile = Json.first(info, "mobileNo");
        if (mobile.isEmpty()) mobile = r.s("mobileNo");
        if (!mobile.matches("[6-9]\\d{9}")) return error("400", "Please enter a valid mobile number", null);
        JsonObject numbers = data().getAsJsonObject("numbers");
        JsonArray found = numbers.has(mobile.substring(0, 2)) ? numbers.getAsJsonArray(mobile.substring(0, 2)) : null;
        if (found == null) return error("404", "Operator not found for this number", null);
        return answer(Json.obj("operatorCode", found.get(0).getAsString(), "circleRefID", found.get(1).getAsString()));
    }

    private Reply plans(Req r) {
        Reply refused = checkToken(r);
        if (refused != null) return refused;
        JsonObject ask = r.json.has("getMobilePlans") ? r.json.getAsJsonObject("getMobilePlans") : new JsonObject();
        String packType = Json.str(ask, "packType");
        JsonArray plans = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            // the plans of the asked operator in the asked circle
            if (!Json.str(p, "operatorId").equals(Json.str(ask, "operatorId")) || !Json.str(p, "circleId").equals(Json.str(ask, "circleId"))) continue;
            if (packType.isEmpty() || Json.str(p, "planTypeId").equals(packType)) {
                JsonObject plan = Json.copy(p);
                plan.remove("planTypeId");
                plan.remove("operatorId");
                plan.remove("circleId");
                plans.add(plan);
            }
        }
        if (plans.size() == 0) return error("404", "No plans for this pack", null);
        return answer(Json.obj("plansInfo", plans));
    }
}
