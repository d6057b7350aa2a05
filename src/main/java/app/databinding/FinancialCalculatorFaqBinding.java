/*
 * Abstract binding for one FAQ card made of a card, an icon, a question text, an answer text, a
 * frame and a WebView. It also holds a bindable FAQ model and a question-click callback. The
 * constructor stores the layout's views under new field names, and setFaqData and
 * setOnQuestionClick are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorFaq;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class FinancialCalculatorFaqBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final AppCompatTextView questionView;

  @NonNull
  public final AppCompatTextView answerView;

  @NonNull
  public final WebView webView;

  @Bindable
  public FinancialCalculatorFaq mFaq;

  /**
   * A Kotlin no-argument function returning Unit; the field starts as null.
   */
  @Bindable
  public Function0<Unit> mOnQuestionClick;

  /**
   * Parameter names differ from field names: answerImgView becomes iconView, webViewLoader becomes
   * answerContainer, containerHeader becomes questionView, answerTextView becomes answerView and
   * wvHTMLData becomes webView.
   */
  public FinancialCalculatorFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, AppCompatImageView answerImgView,
      RelativeLayout contentLayout, FrameLayout webViewLoader, AppCompatTextView containerHeader,
      AppCompatTextView answerTextView, WebView wvHTMLData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardview;
    this.iconView = answerImgView;
    this.contentLayout = contentLayout;
    this.answerContainer = webViewLoader;
    this.questionView = containerHeader;
    this.answerView = answerTextView;
    this.webView = wvHTMLData;
  }

  public abstract void setFaqData(@Nullable FinancialCalculatorFaq faq);

  public abstract void setOnQuestionClick(@Nullable Function0<Unit> onQuestionClick);
}
