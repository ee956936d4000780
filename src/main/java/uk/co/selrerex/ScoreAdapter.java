/*
 * Feeds a ListView with one row per Scores entry, showing a 1-based rank, the name, and the
 * formatted cash and worth. Label templates are read from string resources once in the constructor
 * and filled in with String.format for each row. Rows are recycled through a ViewHolder kept in
 * each view's tag.
 */
package uk.co.selrerex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ScoreAdapter extends BaseAdapter {
	/**
	 * The list is kept by reference, and getCount and getItem read it directly.
	 */
	private ArrayList<Scores> items;
	private String holderName;
	private String holderCash;
	private String holderWorth;

	private LayoutInflater mInflater;

	public ScoreAdapter(Context context, ArrayList<Scores> scores) {
		holderName = context.getString(R.string.score_name);
		holderCash = context.getString(R.string.score_cash);
		holderWorth = context.getString(R.string.score_worth);
		mInflater = LayoutInflater.from(context);
		this.items = scores;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}
	
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new row is inflated only when no recycled view is passed in. Otherwise the holder cached
	 * in the tag saves the repeated findViewById calls.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.scoreview, null);
			holder = new ViewHolder();
			holder.itemListPosition = (TextView) convertView
					.findViewById(R.id.item_score_position);
			holder.itemListName = (TextView) convertView
					.findViewById(R.id.item_score_name);
			holder.itemListCash = (TextView) convertView
					.findViewById(R.id.item_score_cash);
			holder.itemListWorth = (TextView) convertView
					.findViewById(R.id.item_score_worth);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Position is zero-based, so the first row shows 1.
		holder.itemListPosition.setText(String.format("%1$d",
				(position + 1)));
		holder.itemListName.setText(String.format(holderName,
				((Scores) getItem(position)).name));
		holder.itemListCash.setText(String.format(holderCash,
				AppUtils.formatValue(((Scores) getItem(position)).cash)));
		holder.itemListWorth.setText(String.format(holderWorth,
				AppUtils.formatValue(((Scores) getItem(position)).worth)));

		return convertView;
	}

	/**
	 * Holds the four text views of one row so a recycled row can be refilled directly.
	 */
	static class ViewHolder {
		TextView itemListPosition;
		TextView itemListName;
		TextView itemListCash;
		TextView itemListWorth;
	}
}
