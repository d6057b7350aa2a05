/*
 * Matches scheme hits whose fields.slug equals the captured item's slug.
 */
package schemelist

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class SameSlugMatcher(private val item: SchemeHitsItem) : (SchemeHitsItem) -> Boolean {
    /**
     * Kotlin == calls equals, so two null slugs also match.
     */
    override fun invoke(it: SchemeHitsItem) = it.fields.slug == item.fields.slug
}
