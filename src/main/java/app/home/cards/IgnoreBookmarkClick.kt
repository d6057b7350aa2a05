package app.home.cards

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData

/**
 * Empty default for `onServiceBookmarkIconClick`.
 */
val IgnoreBookmarkClick: (Int, BookmarkedServiceData) -> Unit = { _, _ -> }
