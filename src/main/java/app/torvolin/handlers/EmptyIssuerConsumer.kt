/*
 * Issuer callback that does nothing with the issuer it receives.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer

internal object EmptyIssuerConsumer : (UIIssuer) -> Unit {
    override operator fun invoke(invoke: UIIssuer): Unit {
    }
}
