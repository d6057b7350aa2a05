/*
 * Predicate that takes the first destructured component of a scheme hit and tests whether its slug
 * equals the given slug.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

internal class SchemeSlugMatcher2(
    private val slug: String,
) : (SchemeHitsItem) -> Boolean {
    override fun invoke(item: SchemeHitsItem): Boolean {
        val (scheme) = item
        return scheme.slug == slug
    }
}
