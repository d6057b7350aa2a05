package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.customviews.SelectClickListener;
import app.customviews.SelectListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormSelectValues;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Title and value text pair. A tap on the image is handled by a SelectClickListener that receives
 * this view.
 */
public class CustomSelectView extends BaseView {

    /**
     * Index of the entry that setSelectValues shows first.
     */
    public final static int NO_VALUE = 0;
    /**
     * Both lists are final and their getters return them directly, so a caller that changes a
     * returned list changes this view's state.
     */
    public final ArrayList<FormSelectValues> selectList = new ArrayList<>();
    public final ArrayList<BottomSheetItemOption> bottomSheetList = new ArrayList<>();

    public AppCompatTextView titleView;
    public AppCompatTextView valueView;

    public String newId;
    public boolean isForDate = false;
    public String returnDateFormat = null;
    public String submitDateFormat = null;
    public boolean futureDateCanSelect = false;
    /** Told of a tap on the picker (kn.DatePickerListener: a date or a list pick by newId). */
    public SelectListener selectListener;

    /** A picker made in code (a form built at run time). */
    public CustomSelectView(Context context) {
        this(context, null);
    }

    public CustomSelectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomSelectView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return 2131558562;
    }

    @Override
    public void init(View view) {
        titleView = (AppCompatTextView) findViewById(R.id.custom_select_view_title_text);
        valueView = (AppCompatTextView) findViewById(R.id.custom_select_view_value_text);
        ((AppCompatImageView) findViewById(R.id.custom_select_view_image)).setOnClickListener(new SelectClickListener(this));
    }

    public void setIsForDate(boolean isForDate) {
        this.isForDate = isForDate;
    }

    public void setReturnDateFormat(String returnDateFormat) {
        this.returnDateFormat = returnDateFormat;
    }

    public void setSubmitDateFormat(String submitDateFormat) {
        this.submitDateFormat = submitDateFormat;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    /**
     * A null title throws because of trim.
     */
    public void setTitle(String title) {
        titleView.setText(title.trim());
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    /** A pick from the bottom sheet: the option's name is shown (index and id as the sheet gives them). */
    public void setValue(String value, int index, int id) {
        valueView.setText(value);
    }

    public void setSelectValue(String selectValue) {
        valueView.setText(selectValue);
    }

    /**
     * getValue and getSelectedDate both return the displayed text trimmed, whether it came from a
     * list choice or a date.
     */
    public String getValue() {
        return valueView.getText().toString().trim();
    }

    public String getSelectedDate() {
        return valueView.getText().toString().trim();
    }

    public String getNewId() {
        return newId;
    }

    public List<BottomSheetItemOption> getBottomSheetList() {
        return bottomSheetList;
    }

    /**
     * The options of the bottom sheet that picks this field's value: one per value, labelled by its
     * key, each carrying optionId as its id (a form uses it to find this view again), the first one
     * selected.
     */
    public void setBottomSheetList(List<FormSelectValues> values, String optionId) {
        bottomSheetList.clear();
        for (int i = 0; i < values.size(); i++) {
            bottomSheetList.add(new BottomSheetItemOption(values.get(i).getSelectKey(), optionId, i == NO_VALUE));
        }
    }

    /** The same options without a pre-selected one. */
    public void setBottomSheetListWithoutSelection(List<FormSelectValues> values, String optionId) {
        bottomSheetList.clear();
        for (int i = 0; i < values.size(); i++) {
            bottomSheetList.add(new BottomSheetItemOption(values.get(i).getSelectKey(), optionId, false));
        }
    }

    /** Adds the options without showing one (the field stays blank until the user picks). */
    public void addSelectValues(List<FormSelectValues> selectValues) {
        selectList.clear();
        selectList.addAll(selectValues);
    }

    /** The value (code) of the option whose shown key is key, or null when none is. */
    public String getSelectOptionValue(String key) {
        for (FormSelectValues value : selectList) {
            if (value.getSelectKey() != null && value.getSelectKey().trim().equalsIgnoreCase(key == null ? "" : key.trim())) {
                return value.getSelectValue();
            }
        }
        return null;
    }

    public List<FormSelectValues> getSelectList() {
        return selectList;
    }

    /**
     * The entries are copied into selectList, then the first entry's key is shown. An empty list
     * throws IndexOutOfBoundsException after selectList has already been emptied. A null list
     * throws from addAll.
     */
    public void setSelectValues(List<FormSelectValues> selectValues) {
        selectList.clear();
        selectList.addAll(selectValues);
        valueView.setText(selectValues.get(NO_VALUE).getSelectKey().trim());
    }

    public boolean getIsForDate() {
        return isForDate;
    }

    public void setSelectListener(final SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public String getReturnDateFormat() {
        return returnDateFormat;
    }

    public String getSubmitDateFormat() {
        return submitDateFormat;
    }

    public void setFutureDateCanSelect(boolean isCanSelect) {
        this.futureDateCanSelect = isCanSelect;
    }

    public boolean isFutureDateCanSelect() {
        return futureDateCanSelect;
    }
}
