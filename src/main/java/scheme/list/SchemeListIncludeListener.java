/*
 * Callbacks a scheme list block raises for view-all, retry, GPS and location-permission clicks.
 */
package scheme.list;

public interface SchemeListIncludeListener {

    public void onErrorTryAgainClick(int adapterType);

    public void onViewAllClick(int adapterType);

    public void showLocationGpsDialog();

    public void showLocationPermissionDialog();
}
