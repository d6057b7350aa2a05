/*
 * List adapter that shows SubServiceInformation items as rows inflated from SubServiceBinding,
 * each row held in a SubServiceViewHolder that is given this adapter. The view-count map, context,
 * view model and type value are stored on the adapter as passed, and doOnTapClick starts as a
 * no-op handler until a caller sets a real one. Item changes are diffed with one
 * SubServiceDiffCallback shared by every instance.
 */
package app.sidemenu.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import java.util.Map;

import app.databinding.SubServiceBinding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ServicesAdapter extends ListAdapter<SubServiceInformation, SubServiceViewHolder> {
	
	public final Map servicesViewCounts;
	
	public final Context context;
	
	public final SideMenuViewModel viewModel;
	
	public final int type;
	
	/**
	 * Replaceable tap handler taking the tapped SubServiceInformation; the setter refuses null, so
	 * the field is never null.
	 */
	@NotNull
	public kotlin.jvm.functions.Function1<SubServiceInformation, kotlin.Unit> doOnTapClick;
	
	@NotNull
	public static final SubServiceDiffCallback DIFF_CALLBACK;
	
	/**
	 * The item from getItem is checked non-null before the cast, so the holder always binds a real
	 * item.
	 */
	public void onBindViewHolder(@NotNull SubServiceViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object item = this.getItem(position);
		Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
		holder.bind((SubServiceInformation)item);
	}
	
	@NotNull
	public SubServiceViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Inflated against the parent without attaching, so the row gets the RecyclerView's layout
		// params.
		SubServiceBinding binding = SubServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
		return new SubServiceViewHolder(this, binding);
	}
	
	@NotNull
	public final kotlin.jvm.functions.Function1<SubServiceInformation, kotlin.Unit> getDoOnTapClick() {
		return this.doOnTapClick;
	}
	
	public final void setDoOnTapClick(@NotNull kotlin.jvm.functions.Function1<SubServiceInformation, kotlin.Unit> doOnTapClick) {
		Intrinsics.checkNotNullParameter(doOnTapClick, "<set-?>");
		this.doOnTapClick = doOnTapClick;
	}
	
	public ServicesAdapter(@NotNull Map<String, String> servicesViewCounts, @NotNull Context context,
		@NotNull SideMenuViewModel viewModel, int type) {
		// The shared callback must go to super first, so the argument null checks can only run
		// after it.
		super(DIFF_CALLBACK);
		Intrinsics.checkNotNullParameter(servicesViewCounts, "servicesViewCounts");
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		this.servicesViewCounts = servicesViewCounts;
		this.context = context;
		this.viewModel = viewModel;
		this.type = type;
		this.doOnTapClick = SubServiceNoOpHandler.INSTANCE;
	}
	
	static {
		// Created in the static initializer so it exists before the first constructor passes it to
		// super.
		DIFF_CALLBACK = new SubServiceDiffCallback();
	}
}
