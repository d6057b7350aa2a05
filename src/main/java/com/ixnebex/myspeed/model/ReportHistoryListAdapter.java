/*
 * Binds ReportHistoryData entries to rows inflated from report_list_row, reusing rows through a
 * ViewHolder kept as the view's tag. Each row shows the date, operator, download speed and upload
 * speed. The resultView flag, fixed at construction, decides whether operator details are appended
 * and whether a ReportRowClickListener is attached. The list passed in is kept by reference, so
 * getCount and getView follow its current contents.
 */
package com.ixnebex.myspeed.model;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnebex.myspeed.R;
import com.ixnebex.myspeed.controller.ReportHistoryData;


import java.util.ArrayList;

/**
 * The Class ReportHistoryListAdapter shows the rows of the report history and,
 * in result view, handles clicks on them.
 *
 */
public class ReportHistoryListAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	public Context context;
	/**
	 * The list is kept by reference, so changes made to it outside the adapter show up in the
	 * rows.
	 */
	public ArrayList<ReportHistoryData> data;
	/**
	 * This is static and holds the mode of the most recently constructed adapter; each
	 * adapter renders its rows from its own resultView field.
	 */
	public static boolean isResultView = true;
	private final boolean resultView;
	public static final String TAG = "HistoryListAdapter";
	public ArrayList<ReportHistoryData> revertedData;

	public ReportHistoryListAdapter(Context context,
			ArrayList<ReportHistoryData> data, boolean isResultView) {
		this.context = context;
		revertedData = new ArrayList<>();
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.data = data;
		ReportHistoryListAdapter.isResultView = isResultView;
		this.resultView = isResultView;
		String s = "ReportHistoryListAdapter:isResultView" + isResultView;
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
		// Ids are just positions, so they shift if the data is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The inflater is fetched again if the public field has been cleared.
		if (inflater == null)
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder;
		// A row is inflated only when there is no recycled view. The holder caches the TextView
		// lookups so that later binds skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.report_list_row, parent,
					false);
			holder = new ViewHolder();
			holder.date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.dlSpeed = (TextView) convertView
					.findViewById(R.id.tv_dl_speed);
			holder.dlSpeedUnit = (TextView) convertView
					.findViewById(R.id.tv_dl_speed_unit);
			holder.ulSpeed = (TextView) convertView
					.findViewById(R.id.tv_ul_speed);
			holder.ulSpeedUnit = (TextView) convertView
					.findViewById(R.id.tv_ul_speed_unit);
			holder.operator = (TextView) convertView
					.findViewById(R.id.tv_operator);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		new StringBuilder("ReportHistoryListAdapter:getView:isResultView").append(isResultView)
				.toString();
		// In result view the operator cell gets two lines, the operator and then its details below
		// a newline.
		if (resultView) {
			holder.date.setText(data.get(position).getDate());

			holder.operator.setText(data.get(position).getOperator() + "\n"
					+ data.get(position).getOperatorDetails());
		} else {
			holder.date.setText(data.get(position).getDate());
			holder.operator.setText(data.get(position).getOperator());
		}
		holder.dlSpeed.setText(data.get(position).getDownloadSpeed());
		holder.ulSpeed.setText(data.get(position).getUploadSpeed());

		// Typeface, unit visibility and text size are set on every bind, so a recycled row cannot
		// keep styling applied elsewhere.
		holder.dlSpeed.setTypeface(null, Typeface.NORMAL);
		holder.ulSpeed.setTypeface(null, Typeface.NORMAL);
		holder.date.setTypeface(null, Typeface.NORMAL);
		holder.operator.setTypeface(null, Typeface.NORMAL);

		holder.dlSpeedUnit.setVisibility(View.VISIBLE);
		holder.ulSpeedUnit.setVisibility(View.VISIBLE);

		holder.operator.setTextSize(14);

		// The listener receives this adapter and the row's current position.
		if (resultView)
			convertView.setOnClickListener(new ReportRowClickListener(this, position));
		return convertView;
	}

	/**
	 * Holds one row's TextViews so they are looked up only once per inflated view.
	 */
	static class ViewHolder {
		public TextView dlSpeed, ulSpeed, date, ulSpeedUnit, dlSpeedUnit, operator;
	}
	
}
