/*
 * Switches the dashboard's banner area between a loading placeholder and the banner carousel as
 * banner Resources arrive. Each status ordinal is translated through WhenMappings, which maps
 * ordinals 0, 1 and 2 to cases 1, 2 and 3. Any other ordinal maps to 0 and is ignored.
 */
package app.scheme.dashboard;

import android.view.View;

import androidx.lifecycle.Observer;

import app.api.Resource;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SchemeBannerObserver implements Observer {

    public final SchemeDashboardFragment fragment;


    public SchemeBannerObserver(SchemeDashboardFragment schemeDashboardFragment) {
        this.fragment = schemeDashboardFragment;
    }

    @Override
    public void onChanged(Object obj) {
        onChanged((Resource) obj);
    }

    public final void onChanged(Resource resource) {
        int i = WhenMappings.$EnumSwitchMapping$0[resource.getStatus().ordinal()];
        // Cases 1 and 2 both build the banners, using an empty list when the data is null. They
        // then hide the placeholder and show the banner layout.
        if (i == 1 || i == 2) {
            SchemeDashboardFragment schemeDashboardFragment = this.fragment;
            List bannersList = (List) resource.getData();
            if (bannersList == null) {
                bannersList = CollectionsKt.emptyList();
            }
            schemeDashboardFragment.setupBanner(bannersList);
            this.fragment.getViewDataBinding().bannerLoadingLayout.getRoot().setVisibility(View.GONE);
            this.fragment.getViewDataBinding().bannerLayout.getRoot().setVisibility(View.VISIBLE);
        } else if (i == 3) {
            this.fragment.getViewDataBinding().bannerLoadingLayout.getRoot().setVisibility(View.VISIBLE);
            this.fragment.getViewDataBinding().bannerLayout.getRoot().setVisibility(View.GONE);
        }
    }
}
