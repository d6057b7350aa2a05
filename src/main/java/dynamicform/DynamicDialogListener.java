package dynamicform;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;

/** The screen that opened the dynamic form sheet: asked to open it again on another chip. */
public interface DynamicDialogListener {

    void resetDialog(int chip, FormParentModel formModel);
}
