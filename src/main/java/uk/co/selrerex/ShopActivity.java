/*
 * Sells weapons and armour for the player's cash. Tapping an item sets the shared cost, attack and
 * defence fields, works out how many the player can afford, and opens a dialog. In that dialog a
 * seek bar and plus/minus buttons choose inputAmount between 0 and that maximum. Submit applies
 * inputAmount times each field to GameActivity.playerModel and refreshes the game screen's stats
 * and this screen's stats. One dialog writes the fields and its Submit handler reads them, so they
 * describe only the item last tapped.
 */
package uk.co.selrerex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

public class ShopActivity extends Activity {

	/**
	 * Static and replaced each time a buy dialog opens, so the listeners act on the newest
	 * dialog's controls.
	 */
	private static EditText editTextAmount;
	private static SeekBar seekBarAmount;

	private int cost;
	private int attack;
	private int defence;
	private int inputAmount;
	private int baseMax;
	private int nameId;

	public static ShopActivity shopInstance;

	private View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.shop_return_game:
				finish();
				break;
			default:
				break;
			}
		}
	};

	private View.OnClickListener buyClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			// Zeroing first means an item that only raises defence adds no attack left over from
			// an earlier purchase.
			cost = attack = defence = nameId = 0;
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					shopInstance);

			switch (view.getId()) {
			case R.id.taurus_44_mag_raging_bull:
				attack = 1;
				cost = 200;
				nameId = R.string.taurus_44_mag_raging_bull;
				break;
			case R.id.uzi:
				attack = 5;
				cost = 800;
				nameId = R.string.uzi;
				break;
			case R.id.hk_g36:
				attack = 10;
				cost = 1400;
				nameId = R.string.hk_g36;
				break;
			case R.id.kevlarvest:
				defence = 1;
				cost = 200;
				nameId = R.string.kevlarvest;
				break;
			case R.id.kevlarhelmet:
				defence = 5;
				cost = 800;
				nameId = R.string.kevlarhelmet;
				break;
			case R.id.tacticalshield:
				defence = 10;
				cost = 1400;
				nameId = R.string.tacticalshield;
				break;
			}

			// Both start at the affordable maximum, so the dialog opens with everything the player
			// can buy selected. baseMax caps the plus button.
			inputAmount = baseMax = getMaxBuy(cost);

			alertDialog.setTitle(getString(R.string.specify_amount));
			alertDialog.setMessage(getString(nameId) + " - "
					+ AppUtils.formatValue(cost));

			LayoutInflater factory = LayoutInflater.from(shopInstance);
			final View textEntryView = factory.inflate(R.layout.amountinput,
					null);

			editTextAmount = (EditText) textEntryView
					.findViewById(R.id.input_edit_item_amount);
			editTextAmount.setText("" + inputAmount);
			seekBarAmount = (SeekBar) textEntryView
					.findViewById(R.id.item_amount_seekbar);
			// Max is set before progress because a seek bar clamps progress to its current max.
			seekBarAmount.setMax(inputAmount);
			// The listener is attached before setProgress, so the initial progress also flows into
			// inputAmount and the text box.
			seekBarAmount.setOnSeekBarChangeListener(seekBarListener);
			seekBarAmount.setProgress(inputAmount);
			Button plusButton = (Button) textEntryView
					.findViewById(R.id.input_plus_amount);
			plusButton.setOnClickListener(amountClickListener);
			Button minusButton = (Button) textEntryView
					.findViewById(R.id.input_minus_amount);
			minusButton.setOnClickListener(amountClickListener);

			alertDialog.setIcon(R.drawable.icon);
			alertDialog.setView(textEntryView);
			alertDialog.setPositiveButton(getString(R.string.submit),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							buyItems();
						}
					});
			alertDialog.setNegativeButton(getString(R.string.cancel), null);
			alertDialog.show();
		}
	};

	private View.OnClickListener amountClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.input_minus_amount:
				addAmount(-1);
				break;
			case R.id.input_plus_amount:
				addAmount(1);
				break;
			}
		}
	};

	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Keeps inputAmount in step with the bar. The setProgress calls in addAmount also pass
			// through here.
			inputAmount = seekBar.getProgress();
			editTextAmount.setText("" + inputAmount);
		}

		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shopInstance = ShopActivity.this;
		setContentView(R.layout.shop);
		setButtons();
		updateStats();
	}

	public void updateStats() {
		TextView text = (TextView) findViewById(R.id.shop_cash_value_text);
		text.setText(AppUtils.formatValue(GameActivity.playerModel.cash));
		text = (TextView) findViewById(R.id.shop_attack_defence_text);
		text.setText(String.format("%d/%d", GameActivity.playerModel.attack,
				GameActivity.playerModel.defence));
	}

	private void setButtons() {
		Button button = (Button) findViewById(R.id.shop_return_game);
		button.setOnClickListener(clickListener);
		button = (Button) findViewById(R.id.taurus_44_mag_raging_bull);
		button.setOnClickListener(buyClickListener);
		button = (Button) findViewById(R.id.uzi);
		button.setOnClickListener(buyClickListener);
		button = (Button) findViewById(R.id.hk_g36);
		button.setOnClickListener(buyClickListener);
		button = (Button) findViewById(R.id.kevlarvest);
		button.setOnClickListener(buyClickListener);
		button = (Button) findViewById(R.id.kevlarhelmet);
		button.setOnClickListener(buyClickListener);
		button = (Button) findViewById(R.id.tacticalshield);
		button.setOnClickListener(buyClickListener);
	}

	private void buyItems() {
		// For example, three Uzis cost 3 × 800 = 2400 cash and add 3 × 5 = 15 attack.
		GameActivity.playerModel.cash -= inputAmount * cost;
		GameActivity.playerModel.attack += inputAmount * attack;
		GameActivity.playerModel.defence += inputAmount * defence;
		GameActivity.gameInstance.updateStats();
		updateStats();
	}

	/**
	 * Number of items the player's cash covers; for example, 1000 cash at cost 200 gives 5.
	 */
	private int getMaxBuy(long cost) {
		// cost can be 0, should never be anyhow.
		return (int) Math.ceil(GameActivity.playerModel.cash / cost);
	}

	private void addAmount(int add) {
		// Allows a step only while the result stays within 0 to baseMax. At 0 the first test
		// refuses a minus, and at baseMax the second test refuses a plus.
		if ((inputAmount > 0 || (add > 0 && inputAmount >= 0))
				&& (inputAmount < baseMax || (add < 0 && inputAmount <= baseMax))) {
			inputAmount += add;
			editTextAmount.setText("" + inputAmount);
			seekBarAmount.setProgress(inputAmount);
		}
	}
}
