/*
 * Declares the abstract binding for a screen with a scroll view, a terms checkbox, a chip, a
 * shimmer layout, an included toolbar binding and two linear layouts. The constructor stores each
 * view twice, once in an unannotated alias field and once in a @NonNull field, so pairs such as
 * scrollview and scrollView refer to one object. Two bindable Kotlin callbacks are set through
 * abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class IssueDocumentBinding extends ViewDataBinding {
  /**
   * The unannotated fields from here through container are aliases; each holds the same reference
   * as one of the annotated fields below, so code may use either name.
   */
  public final ScrollView scrollview;

  public final CheckBox checkbox;

  public final Chip downloadButton;

  public final LinearLayout topContainer;

  public final LinearLayout content;

  public final IconTitleBinding5 docDetails;

  public final LinearLayout formContainer;

  public final LinearLayout container;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final IconTitleBinding5 toolbarBinding;

    @NonNull
    public final Chip helpChip;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final LinearLayout documentList;

    @Bindable
    public Function0<Unit> backListener;

    @Bindable
    public Function0<Unit> issueListener;

    public IssueDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView backButton, CheckBox termsCheckBox, LinearLayout contentLayout,
                                IconTitleBinding5 toolbarBinding, Chip helpChip, ScrollView scrollView,
                                ShimmerFrameLayout shimmerLayout, LinearLayout documentList) {
        super(_bindingComponent, _root, _localFieldCount);
    // contentLayout is stored in both topContainer and content, and documentList in both
    // formContainer and container, so each name in these pairs reaches the same layout.
    this.scrollview = scrollView;
    this.checkbox = termsCheckBox;
    this.downloadButton = helpChip;
    this.topContainer = contentLayout;
    this.content = contentLayout;
    this.docDetails = toolbarBinding;
    this.formContainer = documentList;
    this.container = documentList;
        // These assignments take the same arguments as the aliases above, so reassigning one group
        // without the other would make the names refer to different views.
        this.backButton = backButton;
        this.termsCheckBox = termsCheckBox;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        this.helpChip = helpChip;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.documentList = documentList;
    }

    public abstract void setOnBackClick(Function0<Unit> value);

    public abstract void setOnIssueDocumentClick(Function0<Unit> value);
}
