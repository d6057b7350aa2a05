package dropdown;

import filter.DepartmentItem;

/** A screen with a department drop-down: it opens the picker and gets the department picked. */
public interface DropDownClickListener {

    void onDropDownClick();

    void onDataSend(DepartmentItem item);
}
