package filter;

/** Told which category or service of the filter list was ticked or unticked (its new state is on the item). */
public interface FilterSelectionListener {

    void onItemClick(int position, DepartmentItem departmentItem);
}
