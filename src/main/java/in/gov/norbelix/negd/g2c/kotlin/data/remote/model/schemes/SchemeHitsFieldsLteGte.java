/*
 * Holds a range bound as a nullable Float gte and an int lte, which is 0 when unset.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.io.Serializable;

public class SchemeHitsFieldsLteGte implements Serializable {

    private Float gte;
    private int lte;

    public Float getGte() {
        return gte;
    }

    public int getLte() {
        return lte;
    }

    public void setGte(Float gte) {
        this.gte = gte;
    }

    public void setLte(int lte) {
        this.lte = lte;
    }
}
