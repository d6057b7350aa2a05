/*
 * Creates a PublicInfoPopupFragment and stores the popup data as a Serializable under
 * "public_form_model" in the fragment's arguments.
 */
package ui.publicinfo;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.publicinfo.PublicInfoPopupData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PublicInfoFragmentFactory {

    /**
     * The marker parameter is not used, and the constructor does nothing.
     */
    public PublicInfoFragmentFactory(DefaultConstructorMarker marker) {}

    public final PublicInfoPopupFragment newInstance(PublicInfoPopupData publicInfoData) {
        PublicInfoPopupFragment fragment = new PublicInfoPopupFragment();
        Bundle bundle = new Bundle();
        // Arguments are kept when the system recreates the fragment, which plain fields are not. A
        // null publicInfoData is stored as null.
        bundle.putSerializable("public_form_model", publicInfoData);
        fragment.setArguments(bundle);
        return fragment;
    }
}
