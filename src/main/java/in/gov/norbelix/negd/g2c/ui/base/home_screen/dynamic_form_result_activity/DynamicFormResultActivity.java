/*
 * Shows the result of a submitted dynamic form. The intent carries a raw JSON response and a
 * parcelled FormResponse that describes how to lay it out. onCreate stores both in fields and
 * passes the description to the view model. The view model then calls back, in the same call, into
 * one or more of the navigator methods here. Each of those methods first resolves the JSON object
 * selected by the description's key path, then fills header rows, label/value rows, a list adapter
 * or a table.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity;

import listeners.SharedClickListener;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormResponse;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.ResponseContentParams;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.ResponseParam;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import utils.AppUtils;

import tableview.TableHeader;
import tableview.TableRow;
import tableview.TableRowBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.ActivityDynamicFormResultBinding;
import navigator.DynamicFormResultNavigator;

import adapters.DynamicFormResultAdapter;

public class DynamicFormResultActivity extends BaseActivity<ActivityDynamicFormResultBinding, DynamicFormResultActivityViewModel> implements DynamicFormResultNavigator {

    /**
     * Assigned in onCreate, and the render methods add their views to the layouts it holds.
     */
    public ActivityDynamicFormResultBinding binding;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Both this and responseJson are set in onCreate before setViews runs, because every render
     * callback reads them.
     */
    public FormResponse formResponse;
    public JSONObject responseJson;
    public DynamicFormResultAdapter adapter;

    @Inject
    public DynamicFormResultActivityViewModel viewModel;

    @Override
    public DynamicFormResultActivityViewModel getViewModel() {return viewModel;}

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_form_result;
    }

    /**
     * Resolves the object that holds the displayed fields. resKey is a single key or a path joined
     * by "->". For example, "data->result" returns responseJson.data.result. Returns null on any
     * failure, and every caller then draws nothing.
     */
    public final JSONObject getResponseObject() {
        JSONObject mainObj = new JSONObject();

        try {

            String resKey = formResponse.getResKey();

            if (resKey.contains("->")) {

                String[] resKeyArr = resKey.split("->");

                JSONObject current = responseJson;
                for (int k = 0; k < resKeyArr.length; k++) {

                    // A level whose key is absent is skipped rather than failing. With
                    // "data->result" and no "data", the result key is looked up at the top level
                    // instead.
                    if (current.has(resKeyArr[k])) {
                        mainObj = current.getJSONObject(resKeyArr[k]);
                        // Only a local cursor moves at each level, so a later call starts from
                        // the original response.
                        current = mainObj;
                    }
                }
                mainObj = current;
            } else {
                // A missing key or a non-object value throws here and ends up as null.
                mainObj = responseJson.getJSONObject(resKey);
            }

        } catch (Exception ex) {
            // This also covers a null formResponse or resKey, and a path segment that names a
            // non-object value.
            mainObj = null;
        }

        return mainObj;
    }

    /**
     * Initial set up of views
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);

        // A missing or empty header extra leaves the title blank.
        if (getIntent().hasExtra("header") && getIntent().getStringExtra("header").length() > 0) {
            binding.toolbar.toolbarTitle.setText(getIntent().getStringExtra("header"));
        }
        else{
            binding.toolbar.toolbarTitle.setText("");
        }

        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both extras are required; without them the screen shows an error toast and closes.
        if(getIntent().hasExtra("api_response") && getIntent().hasExtra("api_response_structure")){
            try{
                // These must be assigned before setViews, since setViews calls the render methods
                // synchronously.
                formResponse = getIntent().getParcelableExtra("api_response_structure");
                responseJson = new JSONObject(getIntent().getStringExtra("api_response"));

                // A null parcel closes the screen with a toast, and no section is drawn.
                if(formResponse!=null)
                    viewModel.setViews(formResponse);
                else{
                    showToast(getString(R.string.something_went_wrong));
                    finish();
                }

            }catch (JSONException e) {
                e.printStackTrace();
                showToast(getString(R.string.something_went_wrong));
                finish();
            }
        }
        else{
            showToast(getString(R.string.something_went_wrong));
            finish();
        }

    }

    /**
     * Adds one key/value row per header param to headerListLayout. Each call appends rows and
     * clears nothing, so calling it twice doubles them.
     */
    @Override
    public void onHeaderResponseList() {

        JSONObject mainObj = getResponseObject();

        if(mainObj==null)
            return;

        for(int k=0; k<formResponse.getResHeaderParamList().size(); k++) {

            ResponseParam responseParam = formResponse.getResHeaderParamList().get(k);

            LinearLayoutCompat linearLayout = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.view_dynamic_form_field2, null);
            AppCompatTextView keyLabel = linearLayout.findViewById(R.id.tv_key);
            AppCompatTextView valueLabel = linearLayout.findViewById(R.id.tv_value);

            // Any value containing "https" becomes a link row: the key label is hidden and the
            // param's label is shown underlined in blue. The "https:" test is already covered by
            // the second test.
            if (mainObj.optString(responseParam.getResponseKey()).contains("https:")
                    || mainObj.optString(responseParam.getResponseKey()).contains("https") ) {

                keyLabel.setVisibility(View.GONE);
                valueLabel.setText(responseParam.getResponseKeyLabel());
                valueLabel.setTextColor(getResources().getColor(R.color.blue_color));
                valueLabel.setPaintFlags(valueLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // The listener receives the whole resolved object and the param, not only the URL
                // value.
                valueLabel.setOnClickListener(new SharedClickListener(this, mainObj, 22, responseParam));
            } else {

                keyLabel.setText(responseParam.getResponseKeyLabel());
                // optString yields an empty string for a missing key, so the row still appears
                // with a blank value.
                valueLabel.setText(mainObj.optString(responseParam.getResponseKey()));
            }

            binding.headerListLayout.addView(linearLayout);
        }

    }

    /**
     * Draws one label/value row per content entry. It uses only the first label and the first key
     * of each entry, so each entry needs at least one of both, or get(0) throws.
     */
    @Override
    public void onNormalResponse() {
        JSONObject mainObj = getResponseObject();

        if(mainObj==null)
            return;

        for(int k=0; k<formResponse.getResContentParamList().size(); k++){

            ResponseContentParams contentParams = formResponse.getResContentParamList().get(k);

            LinearLayoutCompat linearLayout = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.view_dynamic_form_field2, null);
            AppCompatTextView keyLabel = linearLayout.findViewById(R.id.tv_key);
            AppCompatTextView valueLabel = linearLayout.findViewById(R.id.tv_value);

            keyLabel.setText(contentParams.getResponseLabelsList().get(0));
            valueLabel.setText(mainObj.optString(contentParams.getResponseKeysList().get(0)));

            binding.normalResponseLayout.addView(linearLayout);
        }

    }



    @Override
    public void onListResponse() {

        JSONObject mainObj = getResponseObject();
        if(mainObj==null)
            return;

        // In dynamic mode the adapter gets only the first content entry's labels and keys.
        // Otherwise it gets the full entry list.
        if(formResponse.isResIsDynamic()){
            adapter = new DynamicFormResultAdapter(formResponse.getResContentParamList().get(0).getResponseLabelsList(), formResponse.getResContentParamList().get(0).getResponseKeysList());
            adapter.setDynamic(true);
        }
        else{
            adapter = new DynamicFormResultAdapter(formResponse.getResContentParamList());
            adapter.setDynamic(false);
        }

        // The adapter reads values from the resolved sub-object, not from the full response.
        adapter.setJsonObject(mainObj);
        adapter.setContext(this);
        binding.listRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume, not only on first display.
        AppUtils.sendScreenNameAnalytics(DynamicFormResultActivity.this, "Dynamic Form Result Screen");
    }

    /**
     * Builds a table with one header and one row per content entry. Any exception is caught
     * silently, which leaves the table without a header or rows.
     */
    @Override
    public void onTableResponse() {
        try {
            // return the json object containing response keys
            JSONObject mainObj = getResponseObject();
            if(mainObj==null)
                return;

            ArrayList values = new ArrayList();
            ArrayList<String> strings = new ArrayList<>();
            ArrayList<Integer> integers = new ArrayList<>();
            TableHeader header = null;

            ArrayList<TableRow> rows = new ArrayList<TableRow>();

            // Entry 0 supplies both the header and the first row. Later entries supply rows only.
            for(int k=0; k<formResponse.getResContentParamList().size(); k++){

                if (k == 0) {

                    //set the label
                    String[] labels = new String[formResponse.getResContentParamList().get(k).getResponseLabelsList().size()];

                    for(int p=0; p<formResponse.getResContentParamList().get(k).getResponseLabelsList().size(); p++){
                        labels[p] = formResponse.getResContentParamList().get(k).getResponseLabelsList().get(p);
                        strings.add(formResponse.getResContentParamList().get(k).getResponseLabelsList().get(p));
                        // Each header column is paired with a 1 in the second list given to
                        // TableHeader.
                        integers.add(1);
                    }

                    // Only the first entry's labels form the header, so the header's column count
                    // can differ from the cells in a row. For example, 3 labels with 4 keys give 3
                    // header cells and 3 row cells ("a-b", c, d), but 3 labels with 3 keys give
                    // only 2 row cells.
                    header = new TableHeader(strings, integers);

                    ArrayList rowData = new ArrayList();

                    // values
                    String combinValue = "";
                    // The first two keys are joined into one cell as "first-second", and every
                    // later key gets its own cell. Example: keys from, to and fee with values 10,
                    // 20 and 5 give the cells "10-20" and "5". With a single key, its value alone
                    // fills the one cell.
                    for(int j=0; j<formResponse.getResContentParamList().get(k).getResponseKeysList().size(); j++) {
                        if(j==0){
                            combinValue = mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j))+"-";
                            if(formResponse.getResContentParamList().get(k).getResponseKeysList().size()==1){
                                values.add(mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j)));
                                rowData.add(mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j)));
                            }
                        }
                        else if(j==1){
                            combinValue= combinValue+mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j));
                            values.add(combinValue);
                            rowData.add(combinValue);
                            combinValue = "";
                        }
                        else {
                            values.add(mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j)));
                            rowData.add(mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j)));
                        }
                    }

                    TableRowBuilder builder = new TableRowBuilder();
                    TableRow row = builder.values(rowData).build();
                    rows.add(row);

                } else {
                    ArrayList rowData = new ArrayList();

                    // values
                    String combinValue = "";
                    // Later rows join their first two key values into one cell by the same rule as
                    // the first row.
                    for(int j=0; j< formResponse.getResContentParamList().get(k).getResponseKeysList().size(); j++) {
                        values.add(mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j)));
                        if(j==0){
                            combinValue = mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j))+"-";
                            if(formResponse.getResContentParamList().get(k).getResponseKeysList().size()==1){
                                rowData.add(mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j)));
                            }

                        }
                        else if(j==1){
                            combinValue= combinValue+mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j));
                            values.add(combinValue);
                            rowData.add(combinValue);
                            combinValue = "";
                        }
                        else {
                            values.add(mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j)));
                            rowData.add(mainObj.optString(formResponse.getResContentParamList().get(k).getResponseKeysList().get(j)));
                        }

                    }
                    TableRowBuilder builder = new TableRowBuilder();
                    TableRow row = builder.values(rowData).build();
                    rows.add(row);

                }
            }

            String[] tableValues = new String[values.size()];
            for(int v=0; v<values.size(); v++){
                tableValues[v] = (String) values.get(v);
            }

            // The header and rows are applied only after every row is built, and inflate runs
            // last, once both are in place.
            binding.tableView.setHeader(header);
            binding.tableView.setRows(rows);
            binding.tableView.inflate(this);

        } catch (Exception e) {
        }


    }
}
