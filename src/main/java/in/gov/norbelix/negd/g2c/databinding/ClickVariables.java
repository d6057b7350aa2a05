package in.gov.norbelix.negd.g2c.databinding;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs a click variable of a binding (declared as Object): a () -> Unit, or a (View) -> Unit given the view. */
final class ClickVariables {
  private ClickVariables() {}

  @SuppressWarnings("unchecked")
  static void invoke(Object action, View view) {
    if (action instanceof Function0) {
      ((Function0<Object>) action).invoke();
    } else if (action instanceof Function1) {
      ((Function1<Object, Object>) action).invoke(view);
    }
  }

  /** Sets a listener that reports clicks on view (when the layout has it) to callback under id. */
  static void listen(View view, app.listeners.ClickCallback callback, int id) {
    if (view != null) {
      view.setOnClickListener(new app.listeners.ClickListener(callback, id));
    }
  }
}
