/*
 * Converts a remote service, or one of its sub services, into a UIService for display, tagging it
 * with the department name, category and id passed in. Each null string becomes an empty string
 * except the service id, which passes through unchanged. The selection flag is always false. A sub
 * service borrows image, url and department type from its parent when its own are null.
 */
package in.gov.norbelix.negd.g2c.kotlin.features.states.model;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteServiceKt {
    /**
     * parentService must be non-null, but only its image, url and dept type are read, as
     * fallbacks. Its name and id are never used.
     */
    public static final UIService subToUIService(RemoteSubService remoteSubService, String departmentName, String departmentCategory, String departmentId, RemoteService parentService) {
        Intrinsics.checkNotNullParameter(remoteSubService, "<this>");
        Intrinsics.checkNotNullParameter(parentService, "parentService");
        String id = remoteSubService.getId();
        String name = remoteSubService.getName();
        String serviceName = name == null ? "" : name;
        // Missing image, url and dept type fall back to the parent service
        String image = remoteSubService.getImage();
        // The fallback chain is sub value, then parent value, then empty. An empty but non-null
        // sub value is kept and does not fall through to the parent.
        if (image == null && (image = parentService.getImage()) == null) {
            image = "";
        }
        if (departmentName == null) {
            departmentName = "";
        }
        if (departmentCategory == null) {
            departmentCategory = "";
        }
        String url = remoteSubService.getUrl();
        if (url == null && (url = parentService.getUrl()) == null) {
            url = "";
        }
        String deptType = remoteSubService.getDept_type();
        if (deptType == null && (deptType = parentService.getDept_type()) == null) {
            deptType = "";
        }
        if (departmentId == null) {
            departmentId = "";
        }
        // The UIService arguments are name, department name, category, department id, the
        // selection flag, image, url, dept type, and finally the service's own id.
        return new UIService(serviceName, departmentName, departmentCategory, departmentId, false, image, url, deptType, id);
    }

    /**
     * Same shape as the sub service mapping but with no parent to fall back on, so a null image,
     * url or dept type becomes empty directly.
     */
    public static final UIService toUIService(RemoteService remoteService, String departmentName, String departmentCategory, String departmentId) {
        Intrinsics.checkNotNullParameter(remoteService, "<this>");
        String id = remoteService.getId();
        String name = remoteService.getName();
        String serviceName = name == null ? "" : name;
        String image = remoteService.getImage();
        String serviceImage = image == null ? "" : image;
        if (departmentName == null) {
            departmentName = "";
        }
        if (departmentCategory == null) {
            departmentCategory = "";
        }
        String url = remoteService.getUrl();
        String serviceUrl = url == null ? "" : url;
        String deptType = remoteService.getDept_type();
        return new UIService(serviceName, departmentName, departmentCategory, departmentId == null ? "" : departmentId, false, serviceImage, serviceUrl, deptType == null ? "" : deptType, id);
    }
}
