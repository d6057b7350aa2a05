/*
 * Captures the generic type List<PopularServiceData> through a TypeToken subclass, so Gson can
 * build typed list elements despite erasure.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.sub_service_fragment;

import com.google.gson.reflect.TypeToken;

import in.gov.norbelix.negd.g2c.data.model.api.popular_services.PopularServiceData;

import java.util.List;

class PopularServiceListType extends TypeToken<List<PopularServiceData>> {
    public PopularServiceListType() {
    }
}
