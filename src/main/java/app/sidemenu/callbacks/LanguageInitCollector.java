/*
 * Collects initialization states for the language selection fragment: a success passes the init
 * response and locale to handleInitSuccess, and a failure passes its message to handleInitFailure.
 */
package app.sidemenu.callbacks;

import app.auth.result.InitState;
import app.auth.result.OnInitFailure;
import app.auth.result.OnInitSuccess;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LanguageInitCollector implements FlowCollector<InitState> {
   public final SelectLanguageFragment fragment;

   public LanguageInitCollector(SelectLanguageFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * States of any other type are ignored; each call returns Unit at once without suspending.
    */
   @Nullable
   public final Object emit(@NotNull InitState state, @NotNull Continuation<? super Unit> continuation) {
      if (state instanceof OnInitSuccess) {
         // Both values come from the same success state, so the response and its locale arrive
         // together.
         this.fragment.handleInitSuccess(((OnInitSuccess)state).getInitResponse(), ((OnInitSuccess)state).getLocale());
      } else if (state instanceof OnInitFailure) {
         this.fragment.handleInitFailure(((OnInitFailure)state).getMessage());
      }

      return Unit.INSTANCE;
   }
}
