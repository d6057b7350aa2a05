package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.databinding.RecyclerContentBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import common.Outlines;

/**
 * Service tags grouped by category, shown as one row per category in order of category weight.
 */
public final class ServiceTagLoadedState extends CommonServiceUiState<ViewDataBinding> {

    /**
     * The source list. equals and hashCode depend on it alone.
     */
    public final List<ServiceTagData> serviceTags;
    // lambda for service tag
    public Function1 onServiceTagItemClick;

    // lambda fior view all on click of service tag
    public Function1 onViewAllClick;

    /**
     * returns the layout Id
     * @return : int layout id value
     */
    @Override
    public int layoutId() {
        return R.layout.recycler_content;
    }


    /**
     *
     * @param binding : base binding class viewModel
     */
    @Override
    public void bind(ViewDataBinding binding) {
        bind((RecyclerContentBinding) binding);
    }
    /**
     * groups the service tags by category and binds the categories sorted by their weight
     * @param binding : bind service_category and service_tag_category
     */
    public void bind(RecyclerContentBinding binding) {
        // An empty serviceTags list leaves both maps empty, and the adapter then has no rows.
        Intrinsics.checkNotNullParameter(binding, "binding");

        // new hash map with the service category
        HashMap<Integer, ServiceTagData> mHashTagData = new HashMap();

        // new hash map<category_id,list<ServiceTag>
        HashMap<Integer, List<ServiceTagData>> mServiceTags = new HashMap<>();

        // iterate for the service tags
        for(ServiceTagData tagData: serviceTags) {
            // Tags are grouped by category id, keeping their input order inside each group.
            List<ServiceTagData> serviceTagInfo = mServiceTags.get(tagData.getService_tag_category_id());
            if(serviceTagInfo == null) {
                List<ServiceTagData> serviceTagInfoList = new ArrayList<>();
                TypeIntrinsics.asMutableList(serviceTagInfoList).add(tagData);
                mServiceTags.put(tagData.getService_tag_category_id(), serviceTagInfoList);
            } else {
                TypeIntrinsics.asMutableList(serviceTagInfo).add(tagData);
                mServiceTags.put(tagData.getService_tag_category_id(), serviceTagInfo);
            }
            // Each put overwrites the last one, so a category is represented by its last tag in
            // the list. That tag's weight sets the category's position.
            mHashTagData.put(tagData.getService_tag_category_id(), tagData);
        }

        Set mHashTagDataEntries = mHashTagData.entrySet();
        Intrinsics.checkNotNullExpressionValue(mHashTagDataEntries, "hashmapTagList.entries");

        // Sorted by ascending weight. The sort is stable, so equal weights keep the HashMap
        // iteration order, which is not defined.
        List hashSet = CollectionsKt.sortedWith(mHashTagDataEntries, new ServiceTagWeightComparator());
        // LinkedHashMap keeps the sorted order. For example, categories with weights 3, 1 and 2
        // reach the adapter in the order 1, 2, 3.
        LinkedHashMap mHashTagData2 = new LinkedHashMap();

        for(Iterator it = hashSet.iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "entry.key");
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "entry.value");
            mHashTagData2.put(key, value);
        }

        // A new adapter is built on every bind with the current callbacks and maps.
        binding.recyclerView.setAdapter(
                new ServiceCategoryAdapter(
                        onViewAllClick,
                        onServiceTagItemClick,
                        mServiceTags,
                        mHashTagData2
                )
        );

        binding.executePendingBindings();
    }


    /**
     * checks this can be replaced with other state
     * @param mainUI : compare the object with existing object
     * @return : true if this can be replaced; false if not
     */
    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> mainUI) {
        Intrinsics.checkNotNullParameter(mainUI, "state");
        // Only another loaded, empty or loading service tag state may replace this state.
        return (mainUI instanceof ServiceTagLoadedState) ||
                (mainUI instanceof ServiceTagEmptyState)||
                (mainUI instanceof ServiceTagLoadingState);
    }

    /**
     * secondary Constructor
     * @param serviceTags : list of service tags
     */
    public ServiceTagLoadedState(List<ServiceTagData> serviceTags) {
        super(null);
        Intrinsics.checkNotNullParameter(serviceTags, "list");
        this.serviceTags = serviceTags;
        // No-op defaults keep the adapter from getting null callbacks before the setters run.
        this.onServiceTagItemClick = IgnoreServiceTagCallback.INSTANCE;
        this.onViewAllClick = IgnoreServiceTagClickCallback.INSTANCE;
    }

    /**
     * java re-implementation of to string method
     * @return : String contatainer
     */
    @Override
    public String toString() {
        return Outlines.appendAndBuild(new StringBuilder("Loaded(list="), this.serviceTags, ")");
    }

    /**
     * setter for the onServiceTagItemClick
     * @param onServiceTagItemClick : lambda for the service tag item click
     */
    public final void setOnServiceTagItemClick(Function1 onServiceTagItemClick) {
        Intrinsics.checkNotNullParameter(onServiceTagItemClick, "<set-?>");
        this.onServiceTagItemClick = onServiceTagItemClick;
    }

    /**
     * setter for the onViewAllClick
     * @param onViewAllClick : lambda for the onViewAllClick item click
     */
    public final void setOnViewAllClick(Function1 onViewAllClick) {
        Intrinsics.checkNotNullParameter(onViewAllClick, "<set-?>");
        this.onViewAllClick = onViewAllClick;
    }

    /**
     *  This the equality method and returns true if the other object is equal
     * @param object : compare to other object
     * @return : true if the object is same otherwise returns false
     */
    @Override
    public boolean equals(Object object){
        if(this == object) {
            return true;
        }
        // Equality compares the tag lists only. The callbacks are ignored.
        return (object instanceof ServiceTagLoadedState) &&
                Intrinsics.areEqual(this.serviceTags, ((ServiceTagLoadedState) object).serviceTags);
    }

    /**
     * computes and returns the hash code value for this object
     * @return : hashcode value of this object
     */
    @Override
    public int hashCode() {
        return serviceTags.hashCode();
    }

}
