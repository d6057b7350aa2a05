/*
 * Builds a fresh PublicInfoPopupDialog on every newInstance call; the constructor ignores its
 * marker argument.
 */
package app.factory2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExploreAdapterFactory {
  public ExploreAdapterFactory(DefaultConstructorMarker marker) {}

  public final PublicInfoPopupDialog newInstance() {
    return new PublicInfoPopupDialog();
  }
}
