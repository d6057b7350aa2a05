/*
 * A predicate that matches any scheme whose slug equals the slug of the item given at
 * construction.
 */
package app.schemelist

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

internal class SlugMatcher(private val item: SchemeHitsItem) : (SchemeHitsItem) -> Boolean {
    override fun invoke(it: SchemeHitsItem): Boolean = it.fields.slug == item.fields.slug
}
