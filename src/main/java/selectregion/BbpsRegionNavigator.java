package selectregion;

import regionselect.BbpsSelectRegionNavigator;

/**
 * The region picker screen as its view model addresses it.
 */
public interface BbpsRegionNavigator extends BbpsSelectRegionNavigator {
}
