/*
 * Abstract binding for a screen with an app bar, back button, progress loader, RecyclerView and a
 * text view, all fixed in final fields by the constructor, plus a back-click callback set through
 * an abstract setter.
 */
package app.databinding;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public  abstract class ListWithBackBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.RelativeLayout appBar;
  public final android.widget.ImageView backButton;
  public final android.widget.ProgressBar loader;
  public final androidx.recyclerview.widget.RecyclerView rvList;
  public final android.widget.TextView textView;
  /**
   * Kotlin no-argument callback returning Unit; it stays null until setOnBackClick or a direct
   * write supplies one.
   */
  public Function0<Unit> mOnBackClick;

  public ListWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout appBar, android.widget.ImageView backButton,
      android.widget.ProgressBar loader, androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.loader = loader;
    this.rvList = rvList;
    this.textView = textView;
  }

  /**
   * Left to the concrete binding, which decides how the callback is stored and wired to the back
   * button.
   */
  public abstract void setOnBackClick(Function0<Unit> onBackClick);
}
