package in.gov.norbelix.negd.g2c.data.model.api.init;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

/**
 * The init (app configuration) call: the CommonParams fields only.
 */
public class InitRequest extends CommonParams {
}
