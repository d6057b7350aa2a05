/*
 * Request body for issued documents that adds no fields beyond what CommonParams carries.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

class IssuedDocRequest : CommonParams() {
}
