/*
 * Click handler for one answer option that reports the option's id to onSelect.
 */
package app.ui.screens

import app.lifeevent.QuestionOption
import kotlin.jvm.internal.Lambda

internal class OptionClickLambda(
    private val onSelect: (String) -> Unit,
    private val option: QuestionOption,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSelect(option.id)
    }
}
