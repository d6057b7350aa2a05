package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Enc;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * The Java screens' dynamic forms: the chips the form list (umangmasterdata/dynamicForm/getData) carries for them
 * in the shape those screens read (pd.chip_data, each chip's form_data with its fields, submit URL and response
 * structure), and the form's submit route. The grievance-status form takes a registration number and a mobile
 * number and answers the grievance's status; a number that does not start with "GRV" is not found.
 */
final class DynamicFormApi {

    private final StubServer server;

    DynamicFormApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("umangmasterdata/dynamicForm/submit", Enc.PLAIN, this::submit);
    }

    /** The chips of the form list: one form, the grievance status. */
    static JsonArray chips() {
        JsonArray fields = new JsonArray();
        fields.add(field("Registration number*", "regno", "text", 6, 12, "e.g. GRV123456"));
        fields.add(field("Mobile Number*", "mobile", "numeric", 10, 10, "10-digit mobile number"));
        JsonArray content = new JsonArray();
        content.add(param("Registration number", "regno"));
        content.add(param("Status", "status"));
        content.add(param("Department", "department"));
        JsonObject response = Json.obj("res_code", "00", "res_key", "pd", "res_view", "normal", "res_is_dynamic", false,
                "res_is_header_show", true, "res_header_text", "Grievance status", "res_content_params", content);
        JsonObject form = Json.obj("form_header", "Track a grievance", "form_btn", "Submit",
                "submit_url", "https://api.gateway.example/umangmasterdata/dynamicForm/submit", "submit_type", "POST",
                "form_fields", fields, "response_structure", response);
        JsonArray chips = new JsonArray();
        chips.add(Json.obj("is_active", true, "type", "form", "chip_header", "Grievance status", "form_data", form));
        return chips;
    }

    private static JsonObject field(String label, String key, String input, int min, int max, String hint) {
        return Json.obj("field_type", "text", "field_label", label, "field_placeholder", hint, "field_min_length", min,
                "field_max_length", max, "field_input", input, "field_is_mandatory", true, "field_submit_key", key,
                "field_is_show", true, "field_default_value", "");
    }

    private static JsonObject param(String label, String key) {
        JsonArray keys = new JsonArray();
        keys.add(key);
        JsonArray labels = new JsonArray();
        labels.add(label);
        return Json.obj("response_keys", keys, "key_labels", labels, "is_show", true);
    }

    private Reply submit(Req r) {
        String regno = r.s("regno").trim().toUpperCase();
        if (!regno.startsWith("GRV")) {
            return Reply.json(Json.obj("rs", "F", "rc", "DF404", "rd", "No grievance with this registration number."));
        }
        JsonObject pd = Json.obj("regno", regno, "mobile", r.s("mobile"), "status", "Under review",
                "department", "Provident Fund");
        return Reply.json(Json.obj("rs", "S", "rc", "00", "rd", "Success", "pd", pd));
    }
}
