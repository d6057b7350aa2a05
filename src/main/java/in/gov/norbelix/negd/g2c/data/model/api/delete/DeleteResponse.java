package in.gov.norbelix.negd.g2c.data.model.api.delete;

import fa.a_2;
import fa.c_2;

/**
 * Read-only: it carries just rc and rd, with no payload field.
 */
public class DeleteResponse {

    @a_2
    @c_2("rc")
    private String rc;

    @a_2
    @c_2("rd")
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
