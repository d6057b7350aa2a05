/*
 * Collects Resource emissions for the availed-schemes screen and turns each one into LiveData
 * posts on the view model, starting by switching the loader off. A success with a payload caches
 * the full response, then posts and filters only the entries whose scheme has a name, and flags
 * whether unnamed entries were dropped. A success without a payload, or a failure with no cached
 * response, posts an ErrorApiResponse; a failure after a cached success reuses the cache instead.
 * Other status ordinals, and status 0 with null Resource data, only switch the loader off.
 */
package app.schemes.applied;

import androidx.lifecycle.MutableLiveData;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.list.schemes.AppliedSchemesListFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SchemesStateCollector implements FlowCollector {
    public final AppliedSchemesListFragmentViewModel viewModel;

    public SchemesStateCollector(AppliedSchemesListFragmentViewModel appliedSchemesListFragmentViewModel) {
        this.viewModel = appliedSchemesListFragmentViewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((Resource) value, continuation);
    }

    public final Object emit(Resource resource, Continuation<? super Unit> continuation) {
        AppliedSchemesListFragmentViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> loaderLiveData = viewModel.getLoaderLiveData();
        boolean sameSize = false;
        // Posted before any branch, so the loader is hidden even for emissions that post nothing
        // else.
        loaderLiveData.postValue(Boxing.boxBoolean(false));
        int ordinal = resource.getStatus().ordinal();
        ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> availedEntities = null;
        int defaultErrorCode = 1;
        // Status ordinal 0 carries data, ordinal 1 is a failure
        if (ordinal != 0) {
            if (ordinal == 1) {
                // After an earlier success, a failure reposts the cached named entities with an empty
                // filter instead of posting an error.
                if (viewModel.getCurrentAvailedResponse() != null) {
                    MutableLiveData schemeListLiveData = viewModel.getSchemeListLiveData();
                    SchemeAvailedResponse currentAvailedResponse = viewModel.getCurrentAvailedResponse();
                    // The fallback is the still-null availedEntities local, so cachedEntities is
                    // null when the response or its list is null; in that case null is posted and
                    // then filtered.
                    ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> cachedEntities = currentAvailedResponse != null ? currentAvailedResponse.getAvailedEntities() : availedEntities;
                    ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> namedCachedEntities = cachedEntities != null ? named(cachedEntities) : null;
                    schemeListLiveData.postValue(namedCachedEntities);
                    viewModel.filterList("", namedCachedEntities);
                } else {
                    MutableLiveData<ErrorApiResponse> errorLiveData = viewModel.getErrorLiveData();
                    ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
                    // If the Resource carries no error response, a default ErrorApiResponse is
                    // posted so observers still receive a non-null error.
                    errorLiveData.postValue(errorApiResponse == null
                            ? new ErrorApiResponse() : errorApiResponse);
                }
            }
        } else if (resource.getData() != null) {
            if (((InternalApiResponse) resource.getData()).getData() != null) {
                Object data = ((InternalApiResponse) resource.getData()).getData();
                Intrinsics.checkNotNull(data);
                viewModel.updateSchemeAvailedData((SchemeAvailedResponse) data);
                // The cache keeps the full response, including unnamed entries. A later failure
                // reposts its named entries only.
                viewModel.setCurrentAvailedResponse((SchemeAvailedResponse) ((InternalApiResponse) resource.getData()).getData());
                SchemeAvailedResponse currentAvailedResponse = viewModel.getCurrentAvailedResponse();
                List allEntities;
                // A missing response or entity list is treated as empty, so namedEntities is never
                // null below.
                if (currentAvailedResponse == null || (allEntities = currentAvailedResponse.getAvailedEntities()) == null) {
                    allEntities = CollectionsKt.emptyList();
                }
                // Keep only the entries whose scheme has a name
                ArrayList namedEntities = named(allEntities);
                SchemeAvailedResponse currentAvailedResponse2 = viewModel.getCurrentAvailedResponse();
                if (currentAvailedResponse2 != null) {
                    availedEntities = currentAvailedResponse2.getAvailedEntities();
                }
                // isEmptySchemesRemoved is posted only when the cached list is non-empty, and it
                // is true when named() dropped at least one entry. Example: 5 entries with 2
                // unnamed give 3 named, the sizes differ, so true is posted; 4 of 4 named posts
                // false.
                if (availedEntities != null && !availedEntities.isEmpty()) {
                    MutableLiveData<Boolean> isEmptySchemesRemoved = viewModel.isEmptySchemesRemoved();
                    SchemeAvailedResponse currentAvailedResponse3 = viewModel.getCurrentAvailedResponse();
                    if (currentAvailedResponse3 != null) {
                        ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> availedEntities2 = currentAvailedResponse3.getAvailedEntities();
                        if (availedEntities2 != null && namedEntities.size() == availedEntities2.size()) {
                            sameSize = true;
                        }
                    }
                    isEmptySchemesRemoved.postValue(Boxing.boxBoolean(!sameSize));
                }
                // The named list is posted and then filtered with an empty query, the same pair of
                // calls the failure branch makes with the cache.
                viewModel.getSchemeListLiveData().postValue(namedEntities);
                viewModel.filterList("", namedEntities);
            } else {
                MutableLiveData<ErrorApiResponse> errorLiveData = viewModel.getErrorLiveData();
                String code = ((InternalApiResponse) resource.getData()).getCode();
                // A null code falls back to defaultErrorCode 1; a non-null code must parse as an
                // int, otherwise Integer.parseInt throws NumberFormatException.
                ErrorApiResponse errorApiResponse = new ErrorApiResponse(code != null
                        ? Integer.parseInt(code) : defaultErrorCode, "", "", 0, 0);
                errorLiveData.postValue(errorApiResponse);
            }
        }
        // Returns Unit without suspending, since all the work here is LiveData posting.
        return Unit.INSTANCE;
    }

    /** The entries whose scheme has a name, in their order. */
    private static ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> named(List<SchemeAvailedResponse.SchemeAvailedEntity> entities) {
        ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> named = new ArrayList<>();
        for (SchemeAvailedResponse.SchemeAvailedEntity entity : entities) {
            // getScheme() is dereferenced without a check, so every entry must carry a scheme
            // object; only a null name excludes an entry, and an empty name is kept.
            if (entity.getScheme().getScheme_name() != null) {
                named.add(entity);
            }
        }
        return named;
    }
}
