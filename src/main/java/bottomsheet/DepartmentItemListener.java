package bottomsheet;

import filter.DepartmentItem;

/** The department picked in a ConfirmBottomSheet of type "Department". */
public interface DepartmentItemListener {

    void onDepartmentSelected(DepartmentItem item);
}
