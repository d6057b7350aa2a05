/*
 * Empty subclass of CommonParams, so it serializes only the fields CommonParams declares.
 */
package in.gov.norbelix.negd.g2c.data.model.api.account_recovery;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class AccountRecoveryRequest extends CommonParams {

}
