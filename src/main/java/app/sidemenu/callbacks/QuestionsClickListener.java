/*
 * One click listener class serves two security-question pickers, chosen by mode. Each click opens
 * the fragment's selection dialog, passing both current selections and an action that receives the
 * fragment, the input binding and the question list. Mode 0 passes question 2 then question 1 with
 * SecurityQuestionSelectAction. Any other mode swaps that order and uses
 * SecurityQuestionSelectAction2.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.databinding.InputFormBindingBase;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SecurityQuestionsFragment;

import java.util.List;

public final class QuestionsClickListener implements View.OnClickListener {
    /**
     * Only 0 picks the first branch; every other value, not just 1, falls to the default branch.
     */
    public final int mode;

    public final SecurityQuestionsFragment fragment;
    public final InputFormBindingBase target;
    public final List questions;

    public QuestionsClickListener(SecurityQuestionsFragment securityQuestionsFragment, InputFormBindingBase inputFormBindingBase, List list, int mode) {
        this.mode = mode;
        this.fragment = securityQuestionsFragment;
        this.target = inputFormBindingBase;
        this.questions = list;
    }

    @Override
    public final void onClick(View view) {
        List questions = this.questions;
        InputFormBindingBase target = this.target;
        SecurityQuestionsFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                // These checks throw if any captured value is null, naming it by its capture name.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(target, "$this_with");
                Intrinsics.checkNotNullParameter(questions, "$questions");
                fragment.showSelectionDialog(fragment.getSelectedQuestion2(), fragment.getSelectedQuestion1(), new SecurityQuestionSelectAction(fragment, target, questions));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(target, "$this_with");
                Intrinsics.checkNotNullParameter(questions, "$questions");
                fragment.showSelectionDialog(fragment.getSelectedQuestion1(), fragment.getSelectedQuestion2(), new SecurityQuestionSelectAction2(fragment, target, questions));
                return;
        }
    }
}
