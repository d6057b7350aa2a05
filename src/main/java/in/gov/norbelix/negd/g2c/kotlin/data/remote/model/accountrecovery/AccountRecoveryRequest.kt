/*
 * Adds no fields of its own, so its content is whatever CommonParams holds.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.accountrecovery

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

class AccountRecoveryRequest: CommonParams()
