/*
 * Holds one public serviceId string, with no Gson annotations and no accessors.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

public class ServiceIds {
    public String serviceId;
}
