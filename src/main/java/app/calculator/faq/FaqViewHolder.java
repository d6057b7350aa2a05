/*
 * Binds one FAQ row of the accordion. From the answer text it decides whether to render the answer
 * in a WebView or as HTML in a text view. The item's selected flag decides whether the answer area
 * is shown and which way the icon points. Each bind also installs a click action built from the
 * adapter, position and binding. Every read of the item goes through the adapter by position, so
 * it reflects the list current at bind time.
 */
package app.calculator.faq;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorFaq;

import app.databinding.FinancialCalculatorFaqBinding;
import app.helpers.WebViewHelperKt;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    /**
     * Binding for the row layout; its root is the holder's itemView.
     */
    public final FinancialCalculatorFaqBinding binding;
    /**
     * Owning adapter, used for every item lookup.
     */
    public final FaqAccordionAdapter this$0;

    public FaqViewHolder(FaqAccordionAdapter faqAccordionAdapter, FinancialCalculatorFaqBinding financialCalculatorFaqBinding) {
        // Java requires the super call first, so getRoot runs before the null check and a null
        // binding fails there.
        super(financialCalculatorFaqBinding.getRoot());
        Intrinsics.checkNotNullParameter(financialCalculatorFaqBinding, "binding");
        this.this$0 = faqAccordionAdapter;
        this.binding = financialCalculatorFaqBinding;
    }

    public final void onBind(int position) {
        // Sets the layout variable; its expressions are applied at executePendingBindings at the
        // end.
        this.binding.setFaqData(FaqAccordionAdapter.access$getItem(this.this$0, position));
        // Starts as true and is cleared below for items that are not selected.
        boolean expanded = true;
        FinancialCalculatorFaq item = FaqAccordionAdapter.access$getItem(this.this$0, position);
        // A null answer counts as empty text for this choice.
        boolean needsWebView = WebViewHelperKt.needsWebView(item.getAnswer() != null ? item.getAnswer() : "");
        FinancialCalculatorFaqBinding financialCalculatorFaqBinding = this.binding;
        // For a selected item the content area opens, and exactly one of the text view and the
        // WebView container is shown.
        if (FaqAccordionAdapter.access$getItem(this.this$0, position).isSelected()) {
            financialCalculatorFaqBinding.contentLayout.setVisibility(View.VISIBLE);
            // Rich HTML answers are rendered in the WebView, plain ones in the text view
            if (needsWebView) {
                financialCalculatorFaqBinding.answerView.setVisibility(View.GONE);
                financialCalculatorFaqBinding.answerContainer.setVisibility(View.VISIBLE);
            } else {
                financialCalculatorFaqBinding.answerView.setVisibility(View.VISIBLE);
                financialCalculatorFaqBinding.answerContainer.setVisibility(View.GONE);
            }
        } else {
            // A collapsed row hides the whole content area, but the answer is still loaded below,
            // so it is ready when the row expands.
            financialCalculatorFaqBinding.contentLayout.setVisibility(View.GONE);
        }
        if (needsWebView) {
            WebView webView = financialCalculatorFaqBinding.webView;
            // A recycled holder's WebView may still hold an earlier item's page, so loading is
            // stopped and history cleared first.
            webView.stopLoading();
            webView.clearHistory();
            // FaqWebViewClient requests a new layout 300 ms after each page finishes, so the row
            // can take the page's height.
            webView.setWebViewClient(new FaqWebViewClient());
            Intrinsics.checkNotNullExpressionValue(webView, "wvAnswer");
            String answer = FaqAccordionAdapter.access$getItem(this.this$0, position).getAnswer();
            // A null answer is loaded as an empty string.
            WebViewHelperKt.loadHtmlContent(webView, answer == null ? "" : answer);
        } else {
            AppCompatTextView appCompatTextView = financialCalculatorFaqBinding.answerView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvAnswer");
            String answer2 = FaqAccordionAdapter.access$getItem(this.this$0, position).getAnswer();
            // Plain answers go through AppUtils.setHtmlText, with null treated as empty.
            AppUtils.setHtmlText(appCompatTextView, answer2 != null ? answer2 : "");
        }
        if (!FaqAccordionAdapter.access$getItem(this.this$0, position).isSelected()) {
            expanded = false;
        }
        // The icon is turned 180 degrees for an expanded row and 0 for a collapsed one.
        financialCalculatorFaqBinding.iconView.setRotation(expanded ? 180.0f : 0.0f);
        // The click action captures the position as it was at bind time.
        financialCalculatorFaqBinding.setOnQuestionClick(new FaqItemClickAction(this.this$0, position, financialCalculatorFaqBinding, this));
        // Binding is forced now, so the row shows this item's data before it is drawn.
        financialCalculatorFaqBinding.executePendingBindings();
    }
}
