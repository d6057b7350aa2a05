package app.home.services;

/**
 * An interface for triggering service related actions from the Service Adapter item layout
 */
public interface ServiceActionListener {
    void openCommonWebForService(
        String serviceUrl,
        String serviceName,
        String departmentName,
        String departmentId,
        String role
    );

    void openCommonWebForDepartment(
        String url,
        String serviceName,
        String departmentId,
        String language,
        String role
    );

    /**
     * Reports which service was tapped. The popular-service card calls this before opening the
     * page, so the tap is recorded first.
     */
    void sendUserActivity(
        String departmentType,
        String serviceName,
        String serviceId,
        String departmentName,
        String departmentId
    );
}
