/*
 * Holds one tradeable good: its price range and image, the market's current amount and price, and
 * the player's held amount and price. Each setCurrentValues call appends the new price to the
 * prices history. resetListValues clears that history along with both amounts and both values.
 */
package uk.co.selrerex;

import java.util.ArrayList;

public class TradeableItem implements Cloneable {
	public String name;
	public long currentAmount;
	public long ownAmount;
	public int currentValue;
	public int ownValue;
	public ArrayList<Integer> prices;
	public int minValue, maxValue, imageResource;
	public boolean itemActive;

	public TradeableItem(String name, int min, int max, int resId) {
		this.name = name;
		this.minValue = min;
		this.maxValue = max;
		this.imageResource = resId;
		this.ownAmount = 0L;
		this.ownValue = 0;
		this.itemActive = true;
		this.prices = new ArrayList<Integer>();
	}

	/**
	 * Each call adds one entry to prices, so the history grows with every price update.
	 */
	public void setCurrentValues(long amount, int value, boolean active) {
		this.currentValue = value;
		this.currentAmount = amount;
		this.itemActive = active;
		prices.add(value);
	}
	
	public void setOwnValues(long amount, int value) {
		this.ownValue = value;
		this.ownAmount = amount;
	}

	public void itemActive(boolean active) {
		this.itemActive = active;
	}

	public void resetListValues() {
		this.ownAmount = this.currentAmount = 0L;
		this.ownValue = this.currentValue = 0;
		prices.clear();
	}
}
