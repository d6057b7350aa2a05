/*
 * Collector that consumes a Resource and always completes with Unit, emitting and storing nothing
 * whatever the status.
 */
package sidemenu;

import app.api.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SilentResponseCollector implements FlowCollector {
   /**
    * Shared single instance; the collector holds no state, so one object serves every collection.
    */
   public static final SilentResponseCollector INSTANCE = new SilentResponseCollector();

   @Override
   public Object emit(Object value, Continuation $completion) {
      return this.emit((Resource) value, $completion);
   }

   public final Object emit(Resource it, Continuation<? super Unit> $completion) {
      if (it.getStatus().ordinal() == 0) {
         it.getData();
      }
      return Unit.INSTANCE;
   }
}
