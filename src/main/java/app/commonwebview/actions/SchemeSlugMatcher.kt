/*
 * Matches any scheme hit whose first component's slug equals the given item's fields slug.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class SchemeSlugMatcher(private val item: SchemeHitsItem) : (SchemeHitsItem) -> Boolean {
    override fun invoke(it: SchemeHitsItem): Boolean = it.component1().slug == item.fields.slug
}
