package app.core.shared.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.core.shared.model.ResultRecord;

import com.ixnebex.myspeed.R;

import java.util.ArrayList;

/**
 * Rows of the averages screen: the measure and its two display values. A compact list shows both
 * values in the second column ("average / best") and hides the third.
 */
public class ResultListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ArrayList<ResultRecord> data;
    private final boolean compact;

    public ResultListAdapter(Context context, ArrayList<ResultRecord> data, boolean compact) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.compact = compact;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.result_list_row, parent, false);
        }
        ResultRecord record = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_result_name)).setText(record.getName());
        TextView first = convertView.findViewById(R.id.tv_first_result);
        TextView second = convertView.findViewById(R.id.tv_second_result);
        if (compact) {
            first.setText(record.getFirstResult() + " / " + record.getSecondResult());
            second.setVisibility(View.GONE);
        } else {
            first.setText(record.getFirstResult());
            second.setText(record.getSecondResult());
            second.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
