/*
 * Callbacks that rows raise for a bookmark-icon click and for a tap on the service itself.
 */
package app.services;

public interface ServiceActionListener {
    void onBookmarkClick(int position, Object service);

    void onItemClick(String serviceId, String serviceName, String departmentId, String departmentName, String image, String url, String category);
}
