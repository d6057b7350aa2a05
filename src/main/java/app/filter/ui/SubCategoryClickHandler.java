/*
 * Click listener shared by two unrelated screens and chosen by kind; its five captured objects are
 * cast differently in each branch. Kind 0 handles a tap on a sub-category row: it asks the
 * adapter's onSubCategoryClick hook for that position's new selection state, marks the checkbox
 * and rewrites the row's content description. Any other kind restarts voice input on a service
 * detail screen: it returns the motion layout to its start, hides and clears the listening text,
 * cancels the silence timer and starts the speech recognizer again.
 */
package app.filter.ui;

import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import app.databinding.ServiceDetailBinding;

import app.files.CommonUiExtensionsKt;
import app.files.SilenceTimer;

import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object view;
    public final Object text;
    public final Object extra;

    public SubCategoryClickHandler(Object owner, Object holder, Object view, Object text,
                                   Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SubCategoryAdapter adapter = (SubCategoryAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SubCategoryViewHolder holder = (SubCategoryViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                FilterView filterView = (FilterView) view;
                Intrinsics.checkNotNullParameter(filterView, "this$2");
                String subCategoryName = (String) text;
                Intrinsics.checkNotNullParameter(subCategoryName, "$subCategoryName");
                String count = (String) extra;
                Intrinsics.checkNotNullParameter(count, "$count");
                Function1 onSubCategoryClick = adapter.getOnSubCategoryClick();
                // Without a hook the row is marked unselected. The hook receives the holder's
                // current adapter position, which can differ from the position at bind time after
                // the list changes.
                boolean lResponse = onSubCategoryClick != null ? (Boolean) onSubCategoryClick.invoke(holder.getAdapterPosition()) : false;
                holder.getCheckBox().setSelected(lResponse);
                // The description is formatted from three arguments in this order: the selected or
                // unselected label matching the checkbox's new state, the name, then the count.
                holder.getRootLayout().setContentDescription(filterView.getContext().getString(2132019521, new Object[]{holder.getCheckBox().isSelected() ? filterView.getContext().getString(2132019277) : filterView.getContext().getString(2132018787), subCategoryName, count}));
                return;
            }
            default: {
                ServiceDetailBinding $this$with = (ServiceDetailBinding) owner;
                Intrinsics.checkNotNullParameter($this$with, "$this_with");
                ServiceDetailBinding binding = (ServiceDetailBinding) holder;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                SilenceTimer timer = (SilenceTimer) view;
                Intrinsics.checkNotNullParameter(timer, "$timer");
                Intent recognizerIntent = (Intent) extra;
                Intrinsics.checkNotNullParameter(recognizerIntent, "$recognizerIntent");
                $this$with.motionLayout.transitionToStart();
                TextView resultsTextview = binding.listeningText;
                Intrinsics.checkNotNullExpressionValue(resultsTextview, "binding.listeningText");
                CommonUiExtensionsKt.invisible(resultsTextview);
                binding.listeningText.setText("");
                // The text is cleared and the timer cancelled before startListening, so the new
                // session begins with an empty display.
                timer.cancel();
                ((SpeechRecognizer) text).startListening(recognizerIntent);
            }
        }
    }
}
