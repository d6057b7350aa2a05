package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import fa.a_2;
import fa.c_2;

public class FormData {
    @c_2("example")
    @a_2
    private String example;

    @c_2("label")
    @a_2
    private String label;

    @c_2("paramname")
    @a_2
    private String paramname;

    /**
     * Held as one String despite its name. This class does no splitting into separate values.
     */
    @c_2("valuelist")
    @a_2
    private String valuelist;

    public String getExample() {
        return example;
    }

    public String getLabel() {
        return label;
    }

    public String getParamname() {
        return paramname;
    }

    public String getValuelist() {
        return valuelist;
    }
}
