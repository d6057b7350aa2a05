/*
 * Callback that receives a fetched location as a latitude and longitude pair.
 */
package app.login;

public interface LocationListener2 {
   void onLocationFetched(double latitude, double longitude);
}
