package k.a.a.a;

import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.DLDocFormActivity;
import k.a.a.c.DocField;

/**
 * The document's search fields (pd.searchParam: [{paramname, label, example, valuelist}]) into the
 * form, one row per field in order: a text field (row id view_editText, field et_dl_field), or a
 * choice of the values (spinner sp_dl_field). No fields shows the retry view.
 */
public class DocFormCallback implements JsonPostTask.IPostExecuteListener {
    private final DLDocFormActivity activity;

    public DocFormCallback(DLDocFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPostCompleted(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = reply == null || !"S".equalsIgnoreCase(reply.optString("rs")) ? null : reply.optJSONObject("pd");
        JSONArray params = pd == null ? null : pd.optJSONArray("searchParam");
        if (params == null || params.length() == 0) {
            DLDocFormActivity.accessShowRetry(activity);
            return;
        }
        LinearLayout container = DLDocFormActivity.accessFieldsContainer(activity);
        container.removeAllViews();
        activity.fieldList.clear();
        for (int i = 0; i < params.length(); i++) {
            JSONObject p = params.optJSONObject(i);
            if (p == null) continue;
            ArrayList<String> values = new ArrayList<>();
            JSONArray valueList = p.optJSONArray("valuelist");
            for (int j = 0; valueList != null && j < valueList.length(); j++) values.add(valueList.optString(j));
            DocField field = new DocField(p.optString("paramname"), p.optString("label"), p.optString("example"), values);
            activity.fieldList.add(field);
            FrameLayout row = new FrameLayout(activity);
            if (values.isEmpty()) {
                row.setId(R.id.view_editText);
                TextInputEditText edit = new TextInputEditText(activity);
                edit.setId(R.id.et_dl_field);
                edit.setHint(field.getExample().isEmpty() ? field.getLabel() : field.getLabel() + " (" + field.getExample() + ")");
                row.addView(edit);
            } else {
                Spinner spinner = new Spinner(activity);
                spinner.setId(R.id.sp_dl_field);
                spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, values));
                row.addView(spinner);
            }
            container.addView(row);
        }
        DLDocFormActivity.accessShowContent(activity);
    }
}
