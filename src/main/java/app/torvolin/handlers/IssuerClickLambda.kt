/*
 * Opens the documents-by-issuer screen for a tapped issuer, passing the issuer as an intent extra.
 */
package app.torvolin.handlers

import android.content.Intent
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DocumentByIssuerActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity

internal class IssuerClickLambda(
    private val activity: IssuersActivity
) : (UIIssuer) -> Unit {
    override fun invoke(issuer: UIIssuer) {
            activity.startActivity(
                Intent(activity, DocumentByIssuerActivity::class.java)
                    .apply {
                        // The receiving screen must read the issuer back under the same key,
                        // "issuer".
                        putExtra("issuer", issuer)
                    }
            )
    }
}
