/*
 * Predicate that matches a scheme hit whose first component's slug equals the given slug.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class SchemeSlugEqualsLambda(private val slug: String) : (SchemeHitsItem) -> Boolean {
    override fun invoke(it: SchemeHitsItem): Boolean = it.component1().slug == slug
}
