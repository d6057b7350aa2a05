/*
 * View model that adds nothing to BaseViewModel; it only passes the storage and API repositories
 * to the base constructor.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;
import app.repository.ApiRepository;
import app.repository.StorageRepository;

public final class ElasticSearchViewModel extends BaseViewModel {

    public ElasticSearchViewModel(StorageRepository storageRepository, ApiRepository apiRepository) {
        super(storageRepository, apiRepository);
    }

}
