/*
 * Maps between the nested remote payload (departments holding services holding sub services) and a
 * flat list of UIService rows, in both directions. mapToUI flattens departments in order, emitting
 * each service followed by its sub services. toRemoteStatesServices groups the flat rows back by
 * department name and category. The reverse mapping does not rebuild sub services or department
 * ids, so a round trip is lossy.
 */
package in.gov.norbelix.negd.g2c.kotlin.features.states.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.collections.CollectionsKt__MutableCollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteStatesServiceKt {
    /**
     * A null payload, department list or services list is treated as empty, so this never fails on
     * missing data and may return an empty list. Example: a department with service A (no subs)
     * and service B (subs b1, b2) yields rows A, B, b1, b2, all tagged with that department's
     * name, category and id.
     */
    public static final StateServicesUIData mapToUI(RemoteStatesServices remoteStatesServices) {
        List list;
        Intrinsics.checkNotNullParameter(remoteStatesServices, "<this>");
        PD pd = remoteStatesServices.getPd();
        if (pd == null || (list = pd.getDept()) == null) {
            list = CollectionsKt__CollectionsKt.emptyList();
        }
        List uiServices = new ArrayList();
        for (Object obj : list) {
            Department department = (Department) obj;
            List<RemoteService> services = department.getServices();
            if (services == null) {
                services = CollectionsKt__CollectionsKt.emptyList();
            }
            List departmentUiServices = new ArrayList();
            for (RemoteService remoteService : services) {
                List<RemoteSubService> sub = remoteService.getSub();
                List serviceEntries;
                // An empty sub list is handled the same as a null one, giving only the parent row.
                if (sub == null || sub.isEmpty()) {
                    serviceEntries = CollectionsKt__CollectionsJVMKt.listOf(RemoteServiceKt.toUIService(remoteService, department.getName(), department.getCategory(), department.getId()));
                } else {
                    // The parent service is followed by its sub services
                    serviceEntries = CollectionsKt__CollectionsJVMKt.listOf(RemoteServiceKt.toUIService(remoteService, department.getName(), department.getCategory(), department.getId()));
                    Iterable<RemoteSubService> subServices = remoteService.getSub();
                    // The list is presized to the sub list's size when it is a Collection, else to
                    // a default.
                    Collection subUiServices = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(subServices, 10));
                    for (RemoteSubService remoteSubService : subServices) {
                        subUiServices.add(RemoteServiceKt.subToUIService(remoteSubService, department.getName(), department.getCategory(), department.getId(), remoteService));
                    }
                    // plus returns a new list with the parent row first and the sub rows after it,
                    // in the sub list's order.
                    serviceEntries = CollectionsKt___CollectionsKt.plus(serviceEntries, (Iterable) subUiServices);
                }
                CollectionsKt__MutableCollectionsKt.addAll(departmentUiServices, serviceEntries);
            }
            CollectionsKt__MutableCollectionsKt.addAll(uiServices, departmentUiServices);
        }
        return new StateServicesUIData(uiServices);
    }

    /**
     * Unlike subToUIService, this falls back to the parent image on an empty string as well as on
     * null. Url and department fields are not carried into the sub service.
     */
    public static final RemoteSubService subToRemoteSubService(UIService uiService, RemoteService parentService) {
        Intrinsics.checkNotNullParameter(uiService, "<this>");
        Intrinsics.checkNotNullParameter(parentService, "parentService");
        String id = uiService.getId();
        String name = uiService.getName();
        String image = uiService.getImage();
        if (image == null || image.isEmpty()) {
            image = parentService.getImage();
        }
        return new RemoteSubService(id, image, name, null, null, 24, null);
    }

    /**
     * Only id, image, name and url are carried over. Department fields and dept type are dropped.
     */
    public static final RemoteService toRemoteService(UIService uiService) {
        Intrinsics.checkNotNullParameter(uiService, "<this>");
        return new RemoteService(uiService.getId(), uiService.getImage(), uiService.getName(), uiService.getUrl(), null, null, 48, null);
    }

    /**
     * Every row becomes a top-level RemoteService, including rows that came from sub services, so
     * the output has no sub services. Example: rows A, B, b1 from one department become a single
     * department with three services.
     */
    public static final RemoteStatesServices toRemoteStatesServices(StateServicesUIData stateServicesUIData) {
        Intrinsics.checkNotNullParameter(stateServicesUIData, "<this>");
        Iterable<UIService> services = stateServicesUIData.getServices();
        // Group services by department name and category, keeping insertion order
        Map servicesByDepartment = new LinkedHashMap();
        for (Object obj : services) {
            // A fresh key holding only department name and category is built per row. Rows share a
            // group only when these keys are equal under Department's equals.
            Department department = new Department(null, ((UIService) obj).getDepartmentName(), ((UIService) obj).getDepartmentCategory(), null, null, 25, null);
            Object group = servicesByDepartment.get(department);
            if (group == null) {
                group = new ArrayList();
                servicesByDepartment.put(department, group);
            }
            ((List) group).add(obj);
        }
        // The LinkedHashMap keeps departments in the order their first row appeared, and rows
        // within a group keep their list order.
        List<Department> departments = new ArrayList<>(servicesByDepartment.size());
        for (Map.Entry entry : (Set<Map.Entry>) servicesByDepartment.entrySet()) {
            Department departmentKey = (Department) entry.getKey();
            Iterable<UIService> iterable = (Iterable) entry.getValue();
            Collection remoteServices = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10));
            for (UIService uiService : iterable) {
                remoteServices.add(toRemoteService(uiService));
            }
            List<RemoteService> list = (List) remoteServices;
            // The department id is not restored here, since the grouping key never held it.
            departments.add(new Department(departmentKey.getImage(), departmentKey.getName(), departmentKey.getCategory(), null, list, 8, null));
        }
        return new RemoteStatesServices(new PD(departments));
    }
}
