/*
 * Feeds a list view with one row per entry in GameActivity.playerModel.itemList, read live on
 * every call so rows follow the shared list. Each row shows the item's name, image and price
 * graph, a for-sale block with worth and available amount or a not-for-sale label, and an owned
 * block with the player's amount and value. Rows are recycled through a ViewHolder kept in the
 * view tag, so child views are looked up once per inflated row.
 */
package uk.co.selrerex;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater mInflater;

	public ItemAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return GameActivity.playerModel.itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return GameActivity.playerModel.itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		
		if (convertView == null) {
			// A row is inflated only when no recycled view is given; its child views are found
			// once and cached in the holder.
			convertView = mInflater.inflate(R.layout.listview, null);
			
			holder = new ViewHolder();
			holder.itemListName = (TextView) convertView.findViewById(R.id.item_list_name);
			holder.itemListImage = (ImageView) convertView.findViewById(R.id.item_list_image);
			holder.itemListCost = (TextView) convertView.findViewById(R.id.item_list_cost);
			holder.itemListAmount = (TextView) convertView.findViewById(R.id.item_list_amount);
			holder.itemListCostTitle = (TextView) convertView.findViewById(R.id.available_cost_header);
			holder.itemListAmountTitle = (TextView) convertView.findViewById(R.id.available_items_header);
			holder.ownItemListCost = (TextView) convertView.findViewById(R.id.item_list_cost_own);
			holder.ownItemListAmount = (TextView) convertView.findViewById(R.id.item_list_amount_own);
			holder.ownItemListCostTitle = (TextView) convertView.findViewById(R.id.own_header_worth);
			holder.ownItemListAmountTitle = (TextView) convertView.findViewById(R.id.own_header_amount);
			holder.ownLayout =(LinearLayout) convertView.findViewById(R.id.own_block_layout);
			holder.availableLayout =(LinearLayout) convertView.findViewById(R.id.available_block_layout);
			holder.drawView = (DrawView) convertView.findViewById(R.id.plotgraphdraw);
			
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.itemListName.setText(((TradeableItem) getItem(position)).name);
		holder.itemListImage.setImageResource(((TradeableItem) getItem(position)).imageResource);
		
		// The graph gets the price history plus the owned value as a marker, or -1 when nothing is
		// owned.
		holder.drawView.setPoints(((TradeableItem) getItem(position)).prices, ((TradeableItem) getItem(position)).ownAmount > 0 ? ((TradeableItem) getItem(position)).ownValue : -1);
		holder.drawView.invalidate();
		
		// Because rows are reused, both branches set every field of the block, blanking unused
		// ones; leaving one out would show text from another item.
		if (((TradeableItem) getItem(position)).itemActive) {
			holder.itemListCost.setText(AppUtils.formatValue(((TradeableItem) getItem(position)).currentValue));
			holder.itemListAmount.setText(""+((TradeableItem) getItem(position)).currentAmount);
			holder.itemListCostTitle.setText(context.getString(R.string.worth));
			holder.itemListAmountTitle.setText(context.getString(R.string.available));
			holder.availableLayout.setBackgroundColor(Color.parseColor("#333333"));
		} else {
			holder.itemListCost.setText("");
			holder.itemListAmount.setText("");
			holder.itemListCostTitle.setText("");
			holder.itemListAmountTitle.setText(context.getString(R.string.not_for_sale));
			holder.availableLayout.setBackgroundColor(Color.TRANSPARENT);
		}
		
		// A zero owned amount hides the owned block by clearing its texts and background.
		if (((TradeableItem) getItem(position)).ownAmount == 0) {
			holder.ownItemListAmount.setText("");
			holder.ownItemListCost.setText("");
			holder.ownItemListCostTitle.setText("");
			holder.ownItemListAmountTitle.setText("");
			holder.ownLayout.setBackgroundColor(Color.TRANSPARENT);
		} else {
			holder.ownItemListAmount.setText(""+((TradeableItem) getItem(position)).ownAmount);
			holder.ownItemListCost.setText(AppUtils.formatValue(((TradeableItem) getItem(position)).ownValue));
			holder.ownItemListCostTitle.setText(context.getString(R.string.value));
			holder.ownItemListAmountTitle.setText(context.getString(R.string.yours));
			holder.ownLayout.setBackgroundColor(Color.parseColor("#777777"));
		}
		
		holder.availableLayout.invalidate();
		holder.ownLayout.invalidate();
		
		return convertView;
	}
	
	/**
	 * Caches a row's child views so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView itemListName;
		TextView itemListAmount;
		TextView itemListCost;
		TextView itemListAmountTitle;
		TextView itemListCostTitle;
		ImageView itemListImage; 
		TextView ownItemListAmount;
		TextView ownItemListCost;
		TextView ownItemListAmountTitle;
		TextView ownItemListCostTitle;
		LinearLayout ownLayout;
		LinearLayout availableLayout;
		DrawView drawView;
	}

}
