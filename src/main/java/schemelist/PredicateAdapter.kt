/*
 * Lets three kinds of matcher be used wherever a java.util.function.Predicate is expected,
 * choosing the call from the kind number given at construction.
 */
package schemelist

import app.commonwebview.actions.BookmarkSlugMatcher
import app.commonwebview.actions.SchemeSlugEqualsLambda
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel
import java.util.function.Predicate

// Wraps a function as a Predicate; kind selects how the function is applied
class PredicateAdapter(private val target: Any, private val kind: Int) : Predicate<Any?> {
    /**
     * Kind 1 and kind 2 hand both target and the tested object to static matchers on
     * CommonWebViewActivityViewModel. Kind 0 and any unknown kind call target directly.
     */
    override fun test(o: Any?): Boolean = when (kind) {
        // The cast is unchecked, so a target that is not a function fails only when it is invoked.
        0 -> (target as (Any?) -> Boolean)(o)
        1 -> CommonWebViewActivityViewModel.matchesSchemeSlug(target as SchemeSlugEqualsLambda, o)
        2 -> CommonWebViewActivityViewModel.matchesBookmarkSlug(target as BookmarkSlugMatcher, o)
        else -> (target as (Any?) -> Boolean)(o)
    }
}
