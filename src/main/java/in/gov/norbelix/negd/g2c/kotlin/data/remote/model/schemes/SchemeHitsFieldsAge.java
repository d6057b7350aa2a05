/*
 * Groups seven optional range bounds, each a SchemeHitsFieldsLteGte, under the names female,
 * widowed, obc, ews, general, sc and st. Every field has a plain getter and setter. Any of them is
 * null when not set, so callers must check for null before reading gte or lte.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes;

import java.io.Serializable;

public class SchemeHitsFieldsAge implements Serializable {

    private SchemeHitsFieldsLteGte female;
    private SchemeHitsFieldsLteGte widowed;
    private SchemeHitsFieldsLteGte obc;
    private SchemeHitsFieldsLteGte ews;
    private SchemeHitsFieldsLteGte general;
    private SchemeHitsFieldsLteGte sc;
    private SchemeHitsFieldsLteGte st;

    public SchemeHitsFieldsLteGte getEws() {
        return ews;
    }

    public SchemeHitsFieldsLteGte getFemale() {
        return female;
    }

    public SchemeHitsFieldsLteGte getGeneral() {
        return general;
    }

    public SchemeHitsFieldsLteGte getObc() {
        return obc;
    }

    public SchemeHitsFieldsLteGte getSc() {
        return sc;
    }

    public SchemeHitsFieldsLteGte getSt() {
        return st;
    }

    public SchemeHitsFieldsLteGte getWidowed() {
        return widowed;
    }

    public void setEws(SchemeHitsFieldsLteGte ews) {
        this.ews = ews;
    }

    public void setFemale(SchemeHitsFieldsLteGte female) {
        this.female = female;
    }

    public void setGeneral(SchemeHitsFieldsLteGte general) {
        this.general = general;
    }

    public void setObc(SchemeHitsFieldsLteGte obc) {
        this.obc = obc;
    }

    public void setSc(SchemeHitsFieldsLteGte sc) {
        this.sc = sc;
    }

    public void setSt(SchemeHitsFieldsLteGte st) {
        this.st = st;
    }

    public void setWidowed(SchemeHitsFieldsLteGte widowed) {
        this.widowed = widowed;
    }
}
