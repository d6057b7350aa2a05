/*
 * Adds extensions on Document: one checks whether its content URI can be opened, and one builds a
 * Document from a MightNeedDoc.
 */
@file:JvmName("DocumentResponseKt")

package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.Context
import android.net.Uri

/**
 * Returns false when contentUri is null or opening the stream throws. A null stream from
 * openInputStream still yields true.
 */
fun Document.existsInStorage(context: Context): Boolean =
	this.contentUri?.run {
		val contentResolver = context.contentResolver
		val uri = Uri.parse(this@existsInStorage.contentUri)
		try {
			// The document exists if its content URI can be opened
			contentResolver.openInputStream(uri)?.close()
			true
		} catch (e: Exception) {
			false
		}
	} ?: false

fun MightNeedDoc.toDocument(): Document =
	Document(
		contentUri = this.contentUri,
		name = this.name,
		logo = this.logo,
		doctype = this.doctype,
		orgid = this.orgid,
		department = this.department,
		issuerid = this.issuerid ?: ""
	)
