/*
 * Passes the question and answer lists captured at construction to the security questions screen's
 * next-click handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragment

internal class SecurityQuestionsNextLambda(
    private val fragment: SecurityQuestionsFragment,
    private val questions: List<String>,
    private val answers: List<String>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.doOnNextClick(questions, answers)
    }
}
