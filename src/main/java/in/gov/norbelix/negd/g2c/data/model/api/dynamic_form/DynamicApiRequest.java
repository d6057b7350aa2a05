package in.gov.norbelix.negd.g2c.data.model.api.dynamic_form;

/** One entered value of a dynamic form: the field's submit key and the value sent for it. */
public class DynamicApiRequest {

    private final String key;
    private final String value;

    public DynamicApiRequest(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
