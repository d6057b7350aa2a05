/*
 * Declares the views and two click actions of a search toolbar for Android data binding. The
 * constructor stores the views a concrete subclass supplies, and files three of them under names
 * that differ from their parameters. The back and clear actions are Kotlin Function0 callbacks.
 * They are set through abstract setters and read back from the m-prefixed fields by plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SearchToolbarBinding extends ViewDataBinding {
  /**
   * documentsLayout holds the searchLayout argument, and documentsCount holds the emptyTextView
   * argument.
   */
  public final ConstraintLayout documentsLayout;

  public final TextView documentsCount;

    public Function0<Unit> mOnClearClick;
    public Function0<Unit> mOnBackClick;
    @NonNull
    public final ImageView clearImg;
    @NonNull
    public final RecyclerView suggestionsRecyclerview;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final EditText searchEdittext;
    @NonNull
    public final ImageView searchImageView;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final RecyclerView searchRecyclerview;

    public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearImg, CardView headerRoot, RecyclerView suggestionsRecyclerview, ConstraintLayout rootLayout, TextView titleTextView, EditText searchEdittext, ImageView searchImageView, ImageView imageView21, RecyclerView recyclerView14, ConstraintLayout searchLayout, TextView emptyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.documentsLayout = searchLayout;
    this.documentsCount = emptyTextView;
        this.clearImg = clearImg;
        this.suggestionsRecyclerview = suggestionsRecyclerview;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.searchEdittext = searchEdittext;
        this.searchImageView = searchImageView;
        this.imageView21 = imageView21;
        // searchRecyclerview is filled from recyclerView14, which arrives as a separate argument
        // from suggestionsRecyclerview.
        this.searchRecyclerview = recyclerView14;
    }

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

    public abstract void setOnClearClick(@Nullable Function0<Unit> onClearClick);
  /**
   * Both getters return their fields directly, so they give null until subclass code stores a
   * callback.
   */
  public Function0<Unit> getOnBackClick() {
    return mOnBackClick;
  }

  public Function0<Unit> getOnClearClick() {
    return mOnClearClick;
  }
}
