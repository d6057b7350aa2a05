package adapter;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import model.CategoryItem;

/** The taps on the category row and on the sectioned service list of the all services screen. */
public interface AllServicesListener {

    /** addType true: the category was selected, false: deselected; position in the category row. */
    void onCategoryClicked(CategoryItem category, boolean addType, int position);

    /** The heart of the service at pos inside the section at parentPos was tapped. */
    void onSectionItemLikeUnlike(ServiceData obj, int pos, int parentPos);
}
