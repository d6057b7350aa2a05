/*
 * Binds a list of documents to eight fixed included slots, each showing one document's name and
 * logo URL, and reports taps on a slot through one item-click function. The setters store a value
 * in a field, mark a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes name, URL and visibility into the slots. Slot
 * n always shows list index n-1, and a missing entry hides its slot. Clicks read the current list
 * and function at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import java.util.List;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the list and click function as plain fields and is its own click callback, so the eight
 * slot listeners lead back into _internalCallbackOnClick.
 */
public final class EightDocsBinding extends DocumentListBinding implements 
	ClickCallback {
    /**
     * May be null or shorter than eight; entries past its end read as null through getFromList.
     */
    public List<Document> documents;
    /**
     * Read on each click rather than during binding, so a replacement takes effect on the next tap
     * even before the pending rebind runs.
     */
    public Function1<Document, Unit> itemClickHandler;
	
	/**
	 * Layout description for mapBindings: twelve binding slots, with eight included layouts under
	 * the root at indices 1 to 8.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;
	static  {
		// The 12 must equal the count passed to mapBindings, since the constructor reads indices 0
		// to 11 from the array it returns.
		INCLUDES = new ViewDataBinding.IncludedLayouts(12);
		// Index 0 is the root holding the includes, and all eight use the same layout, so every
		// slot is the same NameUrlBinding shape.
		INCLUDES.setIncludes(0, 
			new String[] {"icon_and_bottom_title", "icon_and_bottom_title", "icon_and_bottom_title", "icon_and_bottom_title", "icon_and_bottom_title", "icon_and_bottom_title", "icon_and_bottom_title", "icon_and_bottom_title"}, 
			new int[] {1, 2, 3, 4, 5, 6, 7, 8}, 
			new int[] {2131558735, 2131558735, 2131558735, 2131558735, 2131558735, 2131558735, 2131558735, 2131558735});
		// Views found by id rather than by include, placed at array indices 9 to 11 after the
		// eight slots.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.title, 9);
		VIEW_IDS.put(2131362633, 10);
		VIEW_IDS.put(R.id.flow_layout, 11);
	}
	
	/**
	 * Bit 256 marks a new list, 512 a new click function, 1024 a full invalidate, and bits 1 to
	 * 128 a change for local fields 0 to 7; executeBindings tests 1280 (1024 plus 256) to redo
	 * slot contents and 1024 alone to attach listeners.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * One listener per slot, created once in the constructor; mCallbackN serves slot N.
	 */
	public final ClickListener mCallback2;
	public final ClickListener mCallback6;
	public final ClickListener mCallback7;
	public final ClickListener mCallback3;
	public final ClickListener mCallback8;
	public final ClickListener mCallback4;
	public final ClickListener mCallback1;
	public final ClickListener mCallback5;
	public EightDocsBinding(final DataBindingComponent bindingComponent, final View root) {
		// mapBindings walks the inflated view tree once and returns the twelve-entry array that
		// the private constructor casts into typed fields.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
	}
	
	// Receives the views mapped once from the inflated layout.
	private EightDocsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Indices 10 and 11 go first as the TextView and Flow, 1 to 8 are the slot bindings in
		// order, and 9 is the title TextView; the 8 lines up with the local field ids 0 to 7
		// handled in onFieldChange.
		super(bindingComponent, root, 8, (TextView) bindings[10], (Flow) bindings[11], (NameUrlBinding) bindings[1], (NameUrlBinding) bindings[2], (NameUrlBinding) bindings[3], (NameUrlBinding) bindings[4], (NameUrlBinding) bindings[5], (NameUrlBinding) bindings[6], (NameUrlBinding) bindings[7], (NameUrlBinding) bindings[8], (TextView) bindings[9]);
		this.setContainedBinding(this.doc1View);
		this.setContainedBinding(this.doc2View);
		this.setContainedBinding(this.doc3View);
		this.setContainedBinding(this.doc4View);
		this.setContainedBinding(this.doc5View);
		this.setContainedBinding(this.doc6View);
		this.setContainedBinding(this.doc7View);
		this.setContainedBinding(this.doc8View);
		((ConstraintLayout) bindings[0]).setTag(null);
		// The root layout's tag is cleared on the line above, and the root view is then tagged
		// with this binding.
		this.setRootTag(root);
		// Ids 1 to 8 match the cases in _internalCallbackOnClick, where id n reads list index n-1.
		this.mCallback2 = new ClickListener(this, 2);
		this.mCallback6 = new ClickListener(this, 6);
		this.mCallback7 = new ClickListener(this, 7);
		this.mCallback3 = new ClickListener(this, 3);
		this.mCallback8 = new ClickListener(this, 8);
		this.mCallback4 = new ClickListener(this, 4);
		this.mCallback1 = new ClickListener(this, 1);
		this.mCallback5 = new ClickListener(this, 5);
		// Runs last so the first rebind finds every slot and listener assigned; it sets bit 1024,
		// which makes executeBindings fill all eight slots and attach the listeners.
		this.invalidateAll();
	}
	
	/**
	 * Maps a tap on slot sourceId to list index sourceId-1 and calls the click function with that
	 * entry. Nothing happens if the list or function is null or sourceId is outside 1 to 8.
	 * getFromList gives null past the list's end, so with a two-entry list, id 5 calls the
	 * function with null.
	 */
	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View view) {
		switch(sourceId) { 
			case 1: {
				final List<Document> eightDocs = this.documents;
				final Function1<Document, Unit> subItemClickHandler = this.itemClickHandler;
				// Both fields are copied to locals first so the null check and the call see the
				// same values.
				if((subItemClickHandler != null) && (eightDocs != null)) {
					subItemClickHandler.invoke(ViewDataBinding.<Document>getFromList(eightDocs, 0));
				}
				break;
			}
			case 2: {
				final List<Document> eightDocs = this.documents;
				final Function1<Document, Unit> subItemClickHandler = this.itemClickHandler;
				if((subItemClickHandler != null) && (eightDocs != null)) {
					subItemClickHandler.invoke(ViewDataBinding.<Document>getFromList(eightDocs, 1));
				}
				break;
			}
			case 3: {
				final List<Document> eightDocs = this.documents;
				final Function1<Document, Unit> subItemClickHandler = this.itemClickHandler;
				if((subItemClickHandler != null) && (eightDocs != null)) {
					subItemClickHandler.invoke(ViewDataBinding.<Document>getFromList(eightDocs, 2));
				}
				break;
			}
			case 4: {
				final List<Document> eightDocs = this.documents;
				final Function1<Document, Unit> subItemClickHandler = this.itemClickHandler;
				if((subItemClickHandler != null) && (eightDocs != null)) {
					subItemClickHandler.invoke(ViewDataBinding.<Document>getFromList(eightDocs, 3));
				}
				break;
			}
			case 5: {
				final List<Document> eightDocs = this.documents;
				final Function1<Document, Unit> subItemClickHandler = this.itemClickHandler;
				if((subItemClickHandler != null) && (eightDocs != null)) {
					subItemClickHandler.invoke(ViewDataBinding.<Document>getFromList(eightDocs, 4));
				}
				break;
			}
			case 6: {
				final List<Document> eightDocs = this.documents;
				final Function1<Document, Unit> subItemClickHandler = this.itemClickHandler;
				if((subItemClickHandler != null) && (eightDocs != null)) {
					subItemClickHandler.invoke(ViewDataBinding.<Document>getFromList(eightDocs, 5));
				}
				break;
			}
			case 7: {
				final List<Document> eightDocs = this.documents;
				final Function1<Document, Unit> subItemClickHandler = this.itemClickHandler;
				if((subItemClickHandler != null) && (eightDocs != null)) {
					subItemClickHandler.invoke(ViewDataBinding.<Document>getFromList(eightDocs, 6));
				}
				break;
			}
			case 8: {
				final List<Document> eightDocs = this.documents;
				final Function1<Document, Unit> subItemClickHandler = this.itemClickHandler;
				if((subItemClickHandler != null) && (eightDocs != null)) {
					subItemClickHandler.invoke(ViewDataBinding.<Document>getFromList(eightDocs, 7));
				}
				break;
			}
		}
	}
	
	/**
	 * Recomputes slot contents from the current list only when bit 256 or 1024 is set, attaches
	 * listeners only on 1024, and always ends by running the slots' own pending bindings.
	 */
	@Override
	public void executeBindings() {
		long flags = 0L;
		// Taking and clearing the flags together under the lock means a setter running during this
		// pass re-marks its bit for the next pass instead of being lost.
		synchronized(this)  {
			flags = this.mDirtyFlags;
			this.mDirtyFlags=0L;
		}
		// Read after the flags are cleared, so the pass uses the newest list even if it was
		// replaced after the setter ran.
		final java.util.List<Document> eightDocs = this.documents;
		Document doc7 = null;
		String doc3Logo = null;
		String doc3Name = null;
		String doc7Logo = null;
		boolean doc8Null = false;
		Document doc2 = null;
		String doc2Logo = null;
		String doc2Name = null;
		boolean doc1Null = false;
		java.lang.String doc7Name = null;
		String doc6Logo = null;
		String doc6Name = null;
		boolean doc3Null = false;
		String doc1Logo = null;
		String doc5Logo = null;
		String doc5Name = null;
		boolean doc2Null = false;
		String doc1Name = null;
		boolean doc6Null = false;
		boolean doc5Null = false;
		String doc4Logo = null;
		Document doc6 = null;
		boolean doc4Null = false;
		Document doc4 = null;
		boolean doc7Null = false;
		Document doc1 = null;
		Document doc8 = null;
		java.lang.String doc8Name = null;
		java.lang.String doc4Name = null;
		Document doc3 = null;
		Document doc5 = null;
		java.lang.String doc8Logo = null;
		int doc1Visibility = 0;
		int doc2Visibility = 0;
		int doc3Visibility = 0;
		int doc4Visibility = 0;
		int doc5Visibility = 0;
		int doc6Visibility = 0;
		int doc7Visibility = 0;
		int doc8Visibility = 0;
		
		// Example: after only setOnItemClick, flags is 512 and 512 & 1280 is 0, so slot contents
		// and visibility stay as they were.
		if ((flags & 1280L) != 0L)  {
			// getFromList returns null for an index at or past the list size, so a three-entry
			// list fills slots 1 to 3 and leaves slots 4 to 8 null.
			if (eightDocs != null) {
				doc7 = getFromList(eightDocs, 6);
				doc3 = getFromList(eightDocs, 2);
				doc6 = getFromList(eightDocs, 5);
				doc2 = getFromList(eightDocs, 1);
				doc5 = getFromList(eightDocs, 4);
				doc8 = getFromList(eightDocs, 7);
				doc4 = getFromList(eightDocs, 3);
				doc1 = getFromList(eightDocs, 0);
			}
			
			if (doc7 != null) {
				doc7Logo = doc7.getLogo();
				doc7Name = doc7.getName();
			}
			doc7Null = (doc7) == (null);
			doc3Null = (doc3) == (null);
			doc6Null = (doc6) == (null);
			doc2Null = (doc2) == (null);
			doc5Null = (doc5) == (null);
			doc8Null = (doc8) == (null);
			doc4Null = (doc4) == (null);
			doc1Null = (doc1) == (null);
			if ((flags & 1280L) != 0L)  {
				if (doc7Null)   {
					flags |= 16384L;
				}  else  {
					flags |= 8192L;
				}
			}
			if ((flags & 1280L) != 0L)  {
				if (doc3Null)   {
					flags |= 4096L;
				}  else  {
					flags |= 2048L;
				}
			}
			if ((flags & 1280L) != 0L)  {
				if (doc6Null)   {
					flags |= 65536L;
				}  else  {
					flags |= 32768L;
				}
			}
			if ((flags & 1280L) != 0L)  {
				if (doc2Null)   {
					flags |= 262144L;
				}  else  {
					flags |= 131072L;
				}
			}
			if ((flags & 1280L) != 0L)  {
				if (doc5Null)   {
					flags |= 1048576L;
				}  else  {
					flags |= 524288L;
				}
			}
			if ((flags & 1280L) != 0L)  {
				if (doc8Null)   {
					flags |= 67108864L;
				}  else  {
					flags |= 33554432L;
				}
			}
			if ((flags & 1280L) != 0L)  {
				if (doc4Null)   {
					flags |= 16777216L;
				}  else  {
					flags |= 8388608L;
				}
			}
			if ((flags & 1280L) != 0L)  {
				if (doc1Null)   {
					flags |= 4194304L;
				}  else  {
					flags |= 2097152L;
				}
			}
			// A null slot keeps a null name and logo, which are still passed to the slot below
			// along with the hidden visibility.
			if (doc3 != null) {
				doc3Logo = doc3.getLogo();
				doc3Name = doc3.getName();
			}
			if (doc6 != null) {
				doc6Logo = doc6.getLogo();
				doc6Name = doc6.getName();
			}
			if (doc2 != null) {
				doc2Logo = doc2.getLogo();
				doc2Name = doc2.getName();
			}
			if (doc5 != null) {
				doc5Logo = doc5.getLogo();
				doc5Name = doc5.getName();
			}
			if (doc8 != null) {
				doc8Logo = doc8.getLogo();
				doc8Name = doc8.getName();
			}
			if (doc4 != null) {
				doc4Logo = doc4.getLogo();
				doc4Name = doc4.getName();
			}
			if (doc1 != null) {
				doc1Name = doc1.getName();
				doc1Logo = doc1.getLogo();
			}
			// A missing document hides its slot (View.GONE).
			doc7Visibility = doc7Null ? 8 : 0;
			doc3Visibility = doc3Null ? 8 : 0;
			doc6Visibility = doc6Null ? 8 : 0;
			doc2Visibility = doc2Null ? 8 : 0;
			doc5Visibility = doc5Null ? 8 : 0;
			doc8Visibility = doc8Null ? 8 : 0;
			doc4Visibility = doc4Null ? 8 : 0;
			doc1Visibility = doc1Null ? 8 : 0;
		}
		// All eight slots are written, hidden ones included, so a slot emptied by a shorter list
		// has its old name and URL replaced with null.
		if ((flags & 1280L) != 0L)  {
			this.doc1View.setName(doc1Name);
			this.doc1View.getRoot().setVisibility(doc1Visibility);
			this.doc1View.setUrl(doc1Logo);
			this.doc2View.setName(doc2Name);
			this.doc2View.getRoot().setVisibility(doc2Visibility);
			this.doc2View.setUrl(doc2Logo);
			this.doc3View.setName(doc3Name);
			this.doc3View.getRoot().setVisibility(doc3Visibility);
			this.doc3View.setUrl(doc3Logo);
			this.doc4View.setName(doc4Name);
			this.doc4View.getRoot().setVisibility(doc4Visibility);
			this.doc4View.setUrl(doc4Logo);
			this.doc5View.setName(doc5Name);
			this.doc5View.getRoot().setVisibility(doc5Visibility);
			this.doc5View.setUrl(doc5Logo);
			this.doc6View.setName(doc6Name);
			this.doc6View.getRoot().setVisibility(doc6Visibility);
			this.doc6View.setUrl(doc6Logo);
			this.doc7View.setName(doc7Name);
			this.doc7View.getRoot().setVisibility(doc7Visibility);
			this.doc7View.setUrl(doc7Logo);
			this.doc8View.setName(doc8Name);
			this.doc8View.getRoot().setVisibility(doc8Visibility);
			this.doc8View.setUrl(doc8Logo);
		}
		// Listeners are attached only on a full invalidate, which the constructor triggers; a new
		// click function needs no reattachment because the listeners read it at tap time.
		if ((flags & 1024L) != 0L)  {
			this.doc1View.getRoot().setOnClickListener(mCallback1);
			this.doc2View.getRoot().setOnClickListener(mCallback2);
			this.doc3View.getRoot().setOnClickListener(mCallback3);
			this.doc4View.getRoot().setOnClickListener(mCallback4);
			this.doc5View.getRoot().setOnClickListener(mCallback5);
			this.doc6View.getRoot().setOnClickListener(mCallback6);
			this.doc7View.getRoot().setOnClickListener(mCallback7);
			this.doc8View.getRoot().setOnClickListener(mCallback8);
		}
		// Runs each slot's pending bindings after its name and URL were set above, so the new
		// values reach the slot's views in this same pass.
		executeBindingsOn(doc1View);
		executeBindingsOn(doc2View);
		executeBindingsOn(doc3View);
		executeBindingsOn(doc4View);
		executeBindingsOn(doc5View);
		executeBindingsOn(doc6View);
		executeBindingsOn(doc7View);
		executeBindingsOn(doc8View);
	}
	
	/**
	 * True when this binding has any dirty bit or any of the eight slots has pending work; the
	 * first pending one found ends the check.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (doc1View.hasPendingBindings()) {
			return true;
		}
		if (doc2View.hasPendingBindings()) {
			return true;
		}
		if (doc3View.hasPendingBindings()) {
			return true;
		}
		if (doc4View.hasPendingBindings()) {
			return true;
		}
		if (doc5View.hasPendingBindings()) {
			return true;
		}
		if (doc6View.hasPendingBindings()) {
			return true;
		}
		if (doc7View.hasPendingBindings()) {
			return true;
		}
		if (doc8View.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, replacing any pending bits with 1024, which passes both
			// masks in executeBindings and so redoes everything.
			mDirtyFlags = 1024;
		}
		// Each slot is invalidated too, so its own views are rebound with this one.
		doc1View.invalidateAll();
		doc2View.invalidateAll();
		doc3View.invalidateAll();
		doc4View.invalidateAll();
		doc5View.invalidateAll();
		doc6View.invalidateAll();
		doc7View.invalidateAll();
		doc8View.invalidateAll();
		requestRebind();
	}
	
	/**
	 * For local field ids 0 to 7, a change with fieldId 0 sets bit 2 to the power of the id (id 3
	 * sets 8) and returns true; any other fieldId, or an id outside 0 to 7, marks nothing and
	 * returns false.
	 */
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0 :
			{
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 1L;
					}
					return true;
				}
				return false;
			}
			case 1 :
			{
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 2L;
					}
					return true;
				}
				return false;
			}
			case 2 :
			{
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 4L;
					}
					return true;
				}
				return false;
			}
			case 3 :
			{
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 8L;
					}
					return true;
				}
				return false;
			}
			case 4 :
			{
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 16L;
					}
					return true;
				}
				return false;
			}
			case 5 :
			{
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 32L;
					}
					return true;
				}
				return false;
			}
			case 6 :
			{
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 64L;
					}
					return true;
				}
				return false;
			}
			case 7 :
			{
				if (fieldId == 0) {
					synchronized(this) {
						this.mDirtyFlags |= 128L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Gives the owner to this binding first and then to each of the eight slots, so all share one
	 * owner.
	 */
	@Override
	public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		doc1View.setLifecycleOwner(lifecycleOwner);
		doc2View.setLifecycleOwner(lifecycleOwner);
		doc3View.setLifecycleOwner(lifecycleOwner);
		doc4View.setLifecycleOwner(lifecycleOwner);
		doc5View.setLifecycleOwner(lifecycleOwner);
		doc6View.setLifecycleOwner(lifecycleOwner);
		doc7View.setLifecycleOwner(lifecycleOwner);
		doc8View.setLifecycleOwner(lifecycleOwner);
	}
	
	/**
	 * Id 34 sets the list and 155 the click function; a value that is not a List or a Function1
	 * throws ClassCastException at the cast, and other ids change nothing and return false.
	 */
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		if (34 == variableId) {
			setEightDocs((List<Document>) variable);
		}
		else if (155 == variableId) {
			setOnItemClick((Function1<Document, Unit>) variable);
		}
		else  {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Stores the list before marking bit 256, notifies listeners of property 34, then requests a
	 * rebind that redoes the slot contents.
	 */
	@Override
	public void setEightDocs(final List<Document> eightDocs) {
		this.documents = eightDocs;
		synchronized(this) {
			this.mDirtyFlags |= 256;
		}
		this.notifyPropertyChanged(34);
		super.requestRebind();
	}
	
	/**
	 * Marks bit 512, which executeBindings does not test, so the rebind it requests leaves the
	 * views unchanged; the new function is used on the next tap through the listeners.
	 */
	@Override
	public void setOnItemClick(final Function1<Document, Unit> onItemClick) {
		this.itemClickHandler = onItemClick;
		synchronized(this) {
			this.mDirtyFlags |= 512;
		}
		this.notifyPropertyChanged(155);
		super.requestRebind();
	}
}
