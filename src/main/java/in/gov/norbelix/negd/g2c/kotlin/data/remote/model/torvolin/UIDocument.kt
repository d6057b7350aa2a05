/*
 * Display data for one document: name, issuer, optional image and logo.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.graphics.drawable.Drawable

data class UIDocument(
	val name: String,
	val issuerName: String,
	val image: Drawable? = null,
	val logo : String? = null
)
