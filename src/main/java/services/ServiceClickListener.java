/*
 * Callbacks for opening a service and for a bookmark action on a row.
 */
package services;

public interface ServiceClickListener {
    void onItemClick(String serviceName, String url, String serviceId, String language);
    void onBookmarkClick(int action,Object object);
}
