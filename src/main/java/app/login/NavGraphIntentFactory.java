/*
 * Builds an intent for the navigation-graph host activity. It writes the destination and graph id
 * into the caller's args bundle and attaches that bundle under the args extra.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavGraphIntentFactory {
   public NavGraphIntentFactory(DefaultConstructorMarker marker) {
   }

   public final Intent newIntent(Context context, int destination, int graphId, Bundle args) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(args, "args");
      Intent intent = new Intent(context, NavGraphHostActivity.class);
      // The passed bundle itself is changed, so a caller reusing it sees destination and graphId
      // already set.
      args.putInt("destination", destination);
      args.putInt("graphId", graphId);
      intent.putExtra("args", args);
      return intent;
   }
}
