/*
 * Issuer callback that ignores its argument and does nothing when invoked.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer

val NoOpIssuerListener = { _: UIIssuer -> }
