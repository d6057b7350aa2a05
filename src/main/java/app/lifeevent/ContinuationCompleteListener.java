/*
 * Bridges a Google Play services Task to a suspended coroutine: when the task completes,
 * onComplete resumes the stored continuation with Unit so the waiting coroutine carries on.
 */
package app.lifeevent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationCompleteListener implements OnCompleteListener<Boolean> {
   public final CancellableContinuation continuation;

   public ContinuationCompleteListener(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(Task<Boolean> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CancellableContinuation continuation = this.continuation;
      // isActive is false once the continuation has been cancelled or already resumed, so those
      // cases are skipped; the task's own result or failure is never read, and completion alone
      // resumes it.
      if (continuation.isActive()) {
         // A successful kotlin.Result is passed as its bare value.
         continuation.resumeWith(Unit.INSTANCE);
      }

   }
}
