package emailsupport;

import bottomsheet.DepartmentItemListener;
import filter.DepartmentItem;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;

/** The department picked on the e-mail support screen. */
public final class DepartmentSelectionListener implements DepartmentItemListener {
    private final EmailSupportActivity activity;

    public DepartmentSelectionListener(EmailSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDepartmentSelected(DepartmentItem item) {
        activity.onDataSend(item);
    }
}
