/*
 * Drives the scheme detail fragment from each emitted resource. Errors and loading update the
 * detail state and the loader. A success refills the fragment's service adapter in place and
 * refreshes the department icon and service count. Everything runs inside one try whose exceptions
 * are only printed, so a failure part way through leaves the earlier UI changes in place.
 */
package app.dbt.detail;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BindingAdaptersKt;

public final class CydaRelResultObserver implements Observer<Resource<?>> {
    public final CydaRelDetailsFragment fragment;

    public CydaRelResultObserver(CydaRelDetailsFragment cydaRelDetailsFragment) {
        this.fragment = cydaRelDetailsFragment;
    }

    @Override
    public void onChanged(Resource<?> result) {
        // Null emissions are ignored entirely.
        if (result != null) {
            try {
                if (!(result instanceof SuccessResource)) {
                    // The message goes through String.valueOf, so a null error message reaches the
                    // fragment as the text "null".
                    if (result instanceof ErrorResource) {
                        // the last argument is the Kotlin default-argument mask
                        this.fragment.updateDetailState(true, 0, ((ErrorResource) result).getErrorResponse().getErrorCode(), String.valueOf(((ErrorResource) result).getErrorResponse().getErrorMessage()));
                        return;
                    }
                    if (result instanceof LoadingResource) {
                        // Loading first resets the detail state with code 0 and an empty message.
                        // It then shows the loader (VISIBLE, 0) for true and hides it (GONE, 8)
                        // for false.
                        this.fragment.updateDetailState(false, 0, 0, "");
                        this.fragment.getViewDataBinding().loaderView.setVisibility(((LoadingResource) result).isLoading() ? 0 : 8);
                    }
                } else if (result.getData() != null) {
                    ArrayList<DbtServiceData> serviceList;
                    // The adapter renders the list it returns, so clearing and refilling that list
                    // in place and then calling notifyDataSetChanged replaces the shown rows. The
                    // adapter is fetched twice, and a null adapter or list skips the clear or the
                    // refill.
                    DbtServiceAdapter adapter = this.fragment.getAdapter();
                    if (!(adapter == null || (serviceList = adapter.getList()) == null)) {
                        serviceList.clear();
                    }
                    DbtServiceAdapter refreshedAdapter = this.fragment.getAdapter();
                    if (!(refreshedAdapter == null || (serviceList = refreshedAdapter.getList()) == null)) {
                        serviceList.addAll(((CydaRelData) result.getData()).getDbtServiceList());
                    }
                    if (refreshedAdapter != null) {
                        refreshedAdapter.notifyDataSetChanged();
                    }
                    // The icon comes from the fragment's own scheme data, not from the emitted
                    // result. It uses the first service's department image URL, or an empty string
                    // when the data, list, first entry or URL is null or the list is empty.
                    ImageView imageView = this.fragment.getViewDataBinding().ivDepartmentIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView, "viewDataBinding.ivDepartmentIcon");
                    CydaRelData schemeData = this.fragment.getCydaRelData();
                    ArrayList<DbtServiceData> dbtServiceList;
                    DbtServiceData dbtServiceData;
                    String deptImageUrl;
                    if (schemeData == null || (dbtServiceList = schemeData.getDbtServiceList()) == null
                            || dbtServiceList.isEmpty()
                            || (dbtServiceData = dbtServiceList.get(0)) == null
                            || (deptImageUrl = dbtServiceData.getDeptImageUrl()) == null) {
                        deptImageUrl = "";
                    }
                    BindingAdaptersKt.setImageUrlWithError(imageView, deptImageUrl);
                    // Count and empty flag come from the emitted list: with 3 services the state
                    // becomes (false, 3, -1, ""), with none it becomes (true, 0, -1, "").
                    this.fragment.updateServiceCount(((CydaRelData) result.getData()).getDbtServiceList().size());
                    boolean noServices = ((CydaRelData) result.getData()).getDbtServiceList().isEmpty();
                    this.fragment.updateDetailState(noServices, ((CydaRelData) result.getData()).getDbtServiceList().size(), -1, "");
                } else {
                    // A success that carries no data is shown as an empty detail with code -1.
                    this.fragment.updateDetailState(true, 0, -1, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
