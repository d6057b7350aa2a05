/*
 * Abstract binding with one @NonNull AppCompatTextView and a nullable mTextValue string that
 * subclasses hold for binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  @Nullable
  public String mTextValue;

  @NonNull
  public final AppCompatTextView textView;

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
       @NonNull AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
