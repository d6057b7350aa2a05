/*
 * Document-and-view click callback that ignores both arguments and does nothing.
 */
package app.torvolin.handlers

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

val NoOpDocumentClickListener = { _: Document, _: View -> }
