package uk.co.selrerex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

public class GameActivity extends Activity {

	private static EditText editTextAmount;
	public static GameActivity gameInstance;
	private static SeekBar seekBarAmount;
	public static PlayerModel playerModel;
	private static Random randGen = new Random();
	public static boolean gameActive = false;
	private boolean buyingSet;
	private int baseMax;
	private int inputAmount;

	private ItemAdapter listAdapter;
	private static ListView listView;
	private static int activeItem = -1;

	private final int[][] ITEMSDEFINE = { 
			// name 			min value, max value, graphic 
			{ R.string.canabis_name, 		10, 30, R.drawable.canabis_80 },
			{ R.string.cocaine_name, 		100, 500, R.drawable.cocaine_80 },
			{ R.string.crack_cocaine_name, 	300, 800, R.drawable.crack_cocaine_80 },
			{ R.string.ecstasy_name, 		5, 25, R.drawable.ecstasy_80 },
			{ R.string.heroin_name, 		50, 200, R.drawable.heroin_80 },
			{ R.string.ketamine_name, 		20, 40, R.drawable.ketamine_80 },	
			{ R.string.lsd_name, 			30, 90, R.drawable.lsd_80, 1 },
			{ R.string.magic_mushrooms_name, 20, 50, R.drawable.magic_mushrooms_80 },
			{ R.string.methadone_juice_name, 5, 30, R.drawable.methadone_juice_80 },
			{ R.string.morphine_name, 		30, 80, R.drawable.morphine_80 },	
			{ R.string.steroids_name, 		5, 25, R.drawable.steroids_80 }
			};

	private final int[] LOCATIONS = { 	R.string.los_angeles_california_ab, 
			R.string.new_orleans_louisiana_ab, 
			R.string.miami_florida_ab, 
			R.string.new_york_city_new_york_ab, 
			R.string.las_vegas_nevada_ab, 
			R.string.austin_texas_ab 
	}; 

	private final int[] LOCATION_PRICE_HIGH_FLUX = { 1, 2, 5, 7, 9, 10 };
	private final int[] LOCATION_PRICE_LOW_FLUX = { 3, 4, 7, 2, 10, 8 };

	private final long START_CASH = 1000;
	private final long START_DEBT = 1000;
	private final int DEBT_RATE = 10;
	private final int DEBT_PAYBACK = 10;

	private View.OnClickListener clickListener = new View.OnClickListener()  {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.input_minus_amount:
				addAmount(-1);
				break;
			case R.id.input_plus_amount:
				addAmount(1);		
				break;
			case R.id.game_next_day_button:
				nextDayLogic(); 
				break;
			case R.id.game_buy_max_button:
				// Trading is ignored during an attack or while a repayment answer is pending; the
				// next day button is checked inside nextDayLogic.
				if (!playerModel.attacked && !playerModel.lockNextDay)
					buyItem(-1);
				break;
			case R.id.game_buy_amount_button:
				if (!playerModel.attacked && !playerModel.lockNextDay)
					setAmount(true);
				break;
			case R.id.game_sell_amount_button:
				if (!playerModel.attacked && !playerModel.lockNextDay)
					setAmount(false);
				break;
			case R.id.game_sell_max_button:
				if (!playerModel.attacked && !playerModel.lockNextDay)
					sellItem(-1);
				break;
			}
		};	
	};

	private SeekBar.OnSeekBarChangeListener seekBarListener = 
		new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
			// Keeps the typed amount and the text box in step with the seek bar.
			inputAmount = seekBar.getProgress();
			editTextAmount.setText(inputAmount + "");
		}
		public void onStartTrackingTouch(SeekBar seekBar) {  
		}
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	};

	private boolean popupSubmitted;
	private DialogInterface.OnClickListener acceptDialogListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
			// A dialog answer is acted on only once per popup.
			if (!popupSubmitted) {
				popupSubmitted = true;
				// Repays only when cash covers the whole debt; otherwise this counts as a refusal.
				if (playerModel.cash >= playerModel.debt) {
					playerModel.clearDebt();
				} else {
					inflictDamage();
				}
				releaseLock();
			}
		}
	};

	private DialogInterface.OnClickListener rejectDialogListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
			if (!popupSubmitted) {
				popupSubmitted = true;
				inflictDamage();
				releaseLock();
			}
		}
	};

	private EditText textHolder;
	private boolean submitToWeb = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A running game keeps its own mode's layout; only a new game uses the mode picked in
		// AppUtils.setMode.
		setContentView(
				(gameActive && 1 == playerModel.mode) 
				|| 
				(!gameActive && 1 == AppUtils.setMode) ? 
				R.layout.game_peaceful : 
					R.layout.game);
		gameInstance = this;
		setButtonListeners();

		// playerModel is static, so a recreated activity keeps the running game; this only builds
		// a new model when no game is active.
		setNewGameValues();

		setupList();

		if (!gameActive) {
			setNewGameValues();
			initList();
			nextDayLogic();
			// Set only after the first day is generated, so the start-up steps run once per game.
			gameActive = true;
		}
		updateList();
		updateStats();

		// Reopens the fight if the activity was recreated mid-attack.
		if (playerModel.attacked) {
			startActivityForResult(new Intent(GameActivity.this, FightActivity.class), 0);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		switch (playerModel.mode) {
		case 0: // normal
			inflater.inflate(R.menu.game_normal, menu);
			break;
		case 1: // peaceful
			inflater.inflate(R.menu.game_peaceful, menu);
			break;
		case 2: // combat
			inflater.inflate(R.menu.game_combat, menu);
			break;
		}    
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
		switch (item.getItemId()) {
		case R.id.menu_travel: 
			// Help and new game stay reachable during an attack or a pending repayment; the other
			// screens do not.
			if (!playerModel.attacked && !playerModel.lockNextDay)
			startActivityForResult(new Intent(GameActivity.this, TravelActivity.class), 0);
			ret = true;
			break;
		case R.id.menu_shop: 
			if (!playerModel.attacked && !playerModel.lockNextDay)
			startActivityForResult(new Intent(GameActivity.this, ShopActivity.class), 0);
			ret = true;
			break;
		case R.id.menu_hospital: 
			if (!playerModel.attacked && !playerModel.lockNextDay)
			startActivityForResult(new Intent(GameActivity.this, HospitalActivity.class), 0);
			ret = true;
			break;
		case R.id.menu_finances: 
			if (!playerModel.attacked && !playerModel.lockNextDay)
			startActivityForResult(new Intent(GameActivity.this, FinanceActivity.class), 0);
			ret = true;
			break;
		case R.id.menu_help:
			startActivityForResult(new Intent(GameActivity.this, HelpActivity.class), 0);
			ret = true;
			break;
		case R.id.menu_new_game:
			popupConfirm(R.string.restart_game, R.string.restart_confirm, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					restartGame();
				}
			});
			ret = true;
			break;
		default: 
			ret = false;
			break;
		}
		return ret;
	}

	/**
	 * resets all game values and starts a new game
	 */
	private void restartGame() {
		// Must be cleared first, or setNewGameValues keeps the old model.
		gameActive = false;
		setNewGameValues();
		// The new game shows its own mode's layout and menu, as onCreate chooses them.
		setContentView(1 == playerModel.mode ? R.layout.game_peaceful : R.layout.game);
		invalidateOptionsMenu();
		setButtonListeners();
		setupList();
		initList();
		nextDayLogic();
		gameActive = true;
		updateList();
		updateStats();
	}

	/**
	 * sets initial values for the game
	 */
	private void setNewGameValues() {
		if (!gameActive) {
			// peaceful mode starts without debt
			playerModel = new PlayerModel(AppUtils.durationArrays[AppUtils.setDuration], 
					START_CASH, 
					(1 == AppUtils.setMode) ? 0 : START_DEBT, 
							AppUtils.setMode,
							DEBT_RATE);
			// The list is refilled by initList.
			playerModel.itemList.clear();
			// No row is picked in a new game's list.
			activeItem = -1;
		}
	}

	/**
	 * adds c to the current cash value and updates game stats
	 * @param c
	 */
	public void addCash(long c) {
		playerModel.cash += c;
		updateStats();
	}

	/**
	 * updates all game stats and player info
	 */
	public void updateStats() {
		TextView textView;

		// game cash 
		textView = (TextView) findViewById(R.id.game_cash_value_text);
		textView.setText(AppUtils.formatValue(playerModel.cash));

		// game location
		textView = (TextView) findViewById(R.id.game_location_text);
		textView.setText(LOCATIONS[playerModel.location]);
	
		// game day of
		textView = (TextView) findViewById(R.id.game_day_value_text);
		textView.setText(String.format(getString(R.string.current_day), playerModel.day, playerModel.maxDays));
		
		// combat or normal mode
		if (2 == playerModel.mode || playerModel.mode == 0) {
			// game health
			textView = (TextView) findViewById(R.id.game_health_text);
			textView.setText(String.format("%d%%", playerModel.health));
	
			// game debt 
			textView = (TextView) findViewById(R.id.game_debt_text);
			textView.setText(AppUtils.formatValue(playerModel.debt));
		}
	}

	/**
	 * opens a dialog to set the amount to buy or sell
	 * @param buying
	 */
	private void setAmount(boolean buying) {

		buyingSet = buying;
		inputAmount = 0;

		// activeItem is static and may point past a list rebuilt for a new game, so the index is
		// checked against the size.
		if (-1 != activeItem && activeItem < playerModel.itemList.size()) {

			if (!itemSale() ) {
				AppUtils.popupError(R.string.invalid_trade, buying ? R.string.no_sellers_today : R.string.no_buyers_today, this); 
			} else {
				// check if enough items for trade
				if ((0 == saleCount() && !buying ) || (0 == buyCount() && buying )) {
					return;
				}
				// Create alert dialog box
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

				// set Max amounts
				baseMax = inputAmount = (int) (buying ? getMaxBuy() : getMaxSell());

				// Set the message box title
				alertDialog.setTitle(getString(R.string.specify_amount));

				// Set the message box description
				alertDialog.setMessage(playerModel.itemList.get(activeItem).name );

				LayoutInflater factory = LayoutInflater.from(this);

				// reference the layout
				View view = factory.inflate(R.layout.amountinput, null);

				editTextAmount = (EditText) view.findViewById(R.id.input_edit_item_amount);
				// set the default value
				editTextAmount.setText("" + inputAmount);

				seekBarAmount = (SeekBar) view.findViewById(R.id.item_amount_seekbar);
				// set the max value
				seekBarAmount.setMax(inputAmount);
				seekBarAmount.setOnSeekBarChangeListener(seekBarListener);
				// set the default value
				seekBarAmount.setProgress(inputAmount);

				// get the + button reference
				Button button = (Button) view.findViewById(R.id.input_plus_amount);
				// set on click listener on + button
				button.setOnClickListener(clickListener);

				// get the - button reference
				button = (Button) view.findViewById(R.id.input_minus_amount);
				// set on click listener on - button
				button.setOnClickListener(clickListener);

				// set the box icon 
				alertDialog.setIcon(R.drawable.icon);

				// set the view in the message box
				alertDialog.setView(view);

				// set the Ok button title and on click listener
				alertDialog.setPositiveButton(getString(R.string.submit),
						new DialogInterface.OnClickListener() {
					public void onClick
					(DialogInterface dialog, int whichButton) {
						if (buyingSet) {
							buyItem(inputAmount);
						} else {
							sellItem(inputAmount);
						}

					}}); 

				// set the cancel button text and on click listener for button
				alertDialog.setNegativeButton(getString(R.string.cancel), null); 

				// create and show the alert
				alertDialog.show();
			}

		} else {
			// error popup
			AppUtils.popupError(R.string.invalid_trade, R.string.no_items_selected, this);
		}
	}

	/**
	 * Add i to the inputAmount value
	 * @param i
	 */
	private void addAmount(int i) {

		// Make sure the value doesn't go over or under the boundaries
		if ((inputAmount > 0 || (i > 0 && inputAmount >= 0)) && 
				(inputAmount < baseMax || (i < 0 && inputAmount <= baseMax))) {

			inputAmount += i;
			editTextAmount.setText(inputAmount + "");
			// This also fires onProgressChanged, which writes the same value back.
			seekBarAmount.setProgress(inputAmount);
		}
	}

	/**
	 * sell numberItems of active item
	 * @param numberItems
	 */
	private void sellItem(int numberItems) {
		long amount;

		if (-1 != activeItem && activeItem < playerModel.itemList.size()) {

			if (!itemSale() ) {
				AppUtils.popupError(R.string.invalid_trade, R.string.no_buyers_today, this);
			} else {
				if (0 == saleCount()) {
					return;
				}
				// -1 sells everything owned
				amount = (-1 == numberItems) ? getMaxSell() : numberItems;
				if (0 != amount && -1 != amount) {
					// Selling the whole holding also drops the average buy price to 0, so a later
					// purchase starts a fresh average.
					if (playerModel.itemList.get(activeItem).ownAmount == amount) {
						playerModel.itemList.get(activeItem).ownValue = 0;
					}
					// Sold units go back into the day's market stock.
					playerModel.itemList.get(activeItem).currentAmount += amount;
					playerModel.itemList.get(activeItem).ownAmount -= amount;
					addCash(playerModel.itemList.get(activeItem).currentValue * amount);
					updateList();
				}
			}
		} else {
			// error popup
			AppUtils.popupError(R.string.invalid_trade, R.string.no_items_selected, this); 
		}
	}

	/**
	 * buy numberItems of active item
	 * @param numberItems
	 */
	private void buyItem(int numberItems) {
		long amount;

		if (-1 != activeItem && activeItem < playerModel.itemList.size()) {

			if (!itemSale()) {
				AppUtils.popupError(R.string.invalid_trade, R.string.no_sellers_today, this);
			} else {
				// check if enough items for trade
				if (0 == buyCount()) {
					AppUtils.popupError(R.string.invalid_trade, R.string.not_enough_items_to_buy, this);
				} else {
					// -1 means buy as many as cash and stock allow.
					amount = (-1 == numberItems) ? getMaxBuy() : numberItems;
					if (0 != amount && -1 != amount) {
						// ownValue must be averaged before ownAmount grows, because getNewValue
						// reads the old holding; owning 10 at 20 and buying 5 at 26 gives (5*26 +
						// 10*20) / 15 = 22.
						playerModel.itemList.get(activeItem).ownValue = getNewValue(amount);
						playerModel.itemList.get(activeItem).currentAmount -= amount;
						playerModel.itemList.get(activeItem).ownAmount += amount;
						addCash(0 - playerModel.itemList.get(activeItem).currentValue * amount);
						updateList();
					}

				}
			}

		} else {
			// error popup
			AppUtils.popupError(R.string.invalid_trade, R.string.no_items_selected, this); 
		}
	}

	/**
	 * @return the max items that can be sold for active item 
	 */
	private long getMaxSell() {
		return playerModel.itemList.get(activeItem).ownAmount;
	}

	/**
	 * @param additionalItems
	 * @return the new average value for the active item. 
	 * its ownAmount * ownValue + additionalItems * currentValue 
	 * / ownAmount + additionalItems
	 */
	private int getNewValue(long additionalItems) {
		// Weighted average of the old holding and the new purchase; rounding happens after the
		// division.
		return (int) Math.round((double) (additionalItems * playerModel.itemList.get(activeItem).currentValue + 
				playerModel.itemList.get(activeItem).ownAmount * playerModel.itemList.get(activeItem).ownValue) / 
				(playerModel.itemList.get(activeItem).ownAmount + additionalItems));
	}

	/**
	 * @return the max amount of items than can be purchased, -1 without cash or with a zero price
	 */
	private long getMaxBuy() {
		long out = -1;
		// needs cash and a priced item
		if (0 != playerModel.cash && 
				playerModel.itemList.get(activeItem).currentValue != 0 ) {
			// Whole units only: 1000 cash at price 30 gives 33. The result is then capped by the
			// stock on offer, so it is never more than currentAmount.
			out = Math.round(playerModel.cash / playerModel.itemList.get(activeItem).currentValue);
			// trade value of items exceed avaliable items
			if (out > playerModel.itemList.get(activeItem).currentAmount) {
				out = playerModel.itemList.get(activeItem).currentAmount;
			}
		}
		return out;
	}

	/**
	 * @return whether active item available for trade
	 */
	private boolean itemSale(){
		return playerModel.itemList.get(activeItem).itemActive;
	}

	/**
	 * @return number of items available for sell for active item
	 */
	private long saleCount() {
		return playerModel.itemList.get(activeItem).ownAmount;
	}
	
	/**
	 * @return number of items available for buy for active item
	 */
	private long buyCount() {
		return playerModel.itemList.get(activeItem).currentAmount;
	}

	/**
	 * sets the default game items and values for the list 
	 */
	private void initList() {
		playerModel.itemList.clear();
		// Only the first four values of each row are read: name, min, max and graphic.
		for (int i = 0; i < ITEMSDEFINE.length; i++) {
			playerModel.itemList.add(new TradeableItem(
					getString(ITEMSDEFINE[i][0]), 
					ITEMSDEFINE[i][1], 
					ITEMSDEFINE[i][2],
					ITEMSDEFINE[i][3])); 
		}
	}

	private void popupConfirm(int title, int message, DialogInterface.OnClickListener onClickListenerPositive) {
		popupConfirm(title, message, onClickListenerPositive, null, R.string.yes_text, R.string.no_text);
	}

	private void popupConfirm(int title, int message,
			DialogInterface.OnClickListener onClickListenerPositive,
			DialogInterface.OnClickListener onClickListenerNegative, int positive, int negative) {
		popupConfirm(title, getString(message), onClickListenerPositive, onClickListenerNegative, positive, negative, null);
	}
	
	private void popupConfirm(int title, String message,
			DialogInterface.OnClickListener onClickListenerPositive,
			DialogInterface.OnClickListener onClickListenerNegative, int positive, int negative, 
			DialogInterface.OnKeyListener onKeyListener) {
		new AlertDialog.Builder(this).setTitle(getString(title))
		.setMessage(message)
		.setPositiveButton(getString(positive), onClickListenerPositive)
		.setNegativeButton(getString(negative), onClickListenerNegative)
		.setOnKeyListener(onKeyListener)
		.setIcon(R.drawable.icon).show();
	}

	/**
	 * sets all button listeners
	 */
	private void setButtonListeners() {
		Button button = (Button) findViewById(R.id.game_next_day_button);
		button.setOnClickListener(clickListener);
		button = (Button) findViewById(R.id.game_sell_max_button);
		button.setOnClickListener(clickListener);
		button = (Button) findViewById(R.id.game_buy_max_button);
		button.setOnClickListener(clickListener);
		button = (Button) findViewById(R.id.game_sell_amount_button);
		button.setOnClickListener(clickListener);
		button = (Button) findViewById(R.id.game_buy_amount_button);
		button.setOnClickListener(clickListener);
	}

	/**
	 * delegates actions for next day button
	 */
	public void nextDayLogic(){
		if (!playerModel.attacked && !playerModel.lockNextDay) {
			if (playerModel.day < playerModel.maxDays) {

				// Day 0 is the new-game step, so the first move to day 1 has no event and no
				// interest.
				if (playerModel.day > 0) {
					dailyEvent();
					// About 10% interest added each day after the first; a debt of 1000 becomes
					// 1100.
					playerModel.debt += Math.round(playerModel.debt / 10);
				}
				playerModel.day++;
				updateStats();
				genListValues();
				updateList();
				if (playerModel.debt > 0) {
					debtPayback();
				}
			} else {
				gameOver();
			}
		} else {
			// While attacked or locked the day does not advance; the repayment popup is offered
			// again if today is still a deadline.
			debtPayback();
		}
	}

	private void debtPayback() {
		// First deadline is debtPayback days after debtDay, the last chance twice that; with
		// debtDay 0 and debtPayback 10 they fall on days 10 and 20.
		if (playerModel.debtDay + playerModel.debtPayback == playerModel.day) {
			// Blocks trading, travel and the next day until a repayment answer is given.
			playerModel.lockNextDay = true;
			// Reset so the next answer from this popup is applied exactly once.
			popupSubmitted = false;
			
			
			popupConfirm(R.string.repay, 
					String.format(getString(R.string.repay_amount_health), AppUtils.formatValue(playerModel.debt)),
					acceptDialogListener,
					rejectDialogListener,
					R.string.repay_now,
					R.string.dont_repay,
					null);
		}
		
		if (playerModel.debtDay + playerModel.debtPayback * 2 == playerModel.day) {
			playerModel.lockNextDay = true;
			popupSubmitted = false;
			
			popupConfirm(R.string.repay_last_chance, 
					String.format(getString(R.string.repay_amount_gameover), AppUtils.formatValue(playerModel.debt)),
					acceptDialogListener,
					rejectDialogListener,
					R.string.repay_now,
					R.string.dont_repay,
					null);
		}
	}

	private void inflictDamage() {
		int damage;
		
		// the last chance deadline is fatal
		if (playerModel.debtDay + playerModel.debtPayback * 2 == playerModel.day) {
			damage = 100;
		} else {
			damage = 50;
		}
		
		// Damage that would take health to 0 or below ends the game instead of being applied.
		if (damage >= playerModel.health) {
			gameOver();
		} else {
			playerModel.health -= damage; 
		}
		
	}

	private void releaseLock() {
		updateStats();
		playerModel.lockNextDay = false;
	}

	private void gameOver() {
		// Outstanding debt is settled from cash at the end, never leaving cash below 0.
		if (playerModel.debt > playerModel.cash) {
			playerModel.cash = 0;
		} else {
			playerModel.cash -= playerModel.debt;
		}

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// Set the message box title
		alertDialog.setTitle(getString(R.string.game_over));

		// Set the message box description
		alertDialog.setMessage(getString(R.string.submit_score));

		LayoutInflater factory = LayoutInflater.from(this);

		// reference the layout
		View view = factory.inflate(R.layout.inputscore, null);

		// prefill the name
		textHolder = (EditText) view.findViewById(R.id.input_user_name_score);
		if (AppUtils.setName != null) {
			textHolder.setText(AppUtils.setName);
		}
		
		TextView textView = (TextView) view.findViewById(R.id.submit_score_cash);
		textView.setText(AppUtils.formatValue(playerModel.cash));
		textView = (TextView) view.findViewById(R.id.submit_score_worth);
		textView.setText(AppUtils.formatValue(currentWorth() - 1));

		// set the box icon 
		alertDialog.setIcon(R.drawable.icon);

		// set the view in the message box
		alertDialog.setView(view);

		// set the Ok button title and on click listener
		alertDialog.setPositiveButton(getString(R.string.submit),
				new DialogInterface.OnClickListener() {
			public void onClick
			(DialogInterface dialog, int whichButton) {
				submitScore();
				resetGame();
			}}); 

		// set the cancel button text and on click listener for button
		alertDialog.setNegativeButton(getString(R.string.cancel), 
				new DialogInterface.OnClickListener() {
			public void onClick
			(DialogInterface dialog, int whichButton) {
				resetGame();
			}
		}); 

		alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Resets once, on release; returning false leaves the back key to its default
				// handling after the reset.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					resetGame();
				}
				return false;
			}
		});

		// create and show the alert
		alertDialog.show();
	}

	private void submitScore() {
		String inputValue = textHolder.getText().toString().trim();
		// Names must be letters, digits, underscores or spaces and at most 100 characters, or they
		// are stored as "Invalid Name".
		if (!inputValue.matches("([A-Za-z0-9_ ]+)") || 
				null == inputValue ||
				inputValue.length() <= 0 ||
				inputValue.length() > 100) {
			inputValue = "Invalid Name";
		}

		SharedPreferences settings = 
			getSharedPreferences("WAA_GOT_50P", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		// The stored score list is replaced by what AppUtils.submitScore returns for the new score
		// and the previous value.
		editor.putString("TOP_SCORES", 
				AppUtils.submitScore(new Scores(
						inputValue, 
						playerModel.cash , 
						currentWorth() - 1), 
						settings.getString("TOP_SCORES", "")));

		// commit writes synchronously before the web submission starts.
		editor.commit();

		if (null != inputValue) {
			playerModel.name = inputValue;
		}

		if (null == playerModel.name) {
			playerModel.name = getString(R.string.unknown);
		}

		if (submitToWeb) {
			AppUtils.submitScore = new Scores(
					playerModel.name, 
					playerModel.cash, 
					currentWorth() - 1, 
					playerModel.mode, 
					playerModel.maxDays,
					playerModel.day,
					playerModel.attack,
					playerModel.defence,
					playerModel.totalKills);
			AppUtils.submitToTheWeb();
		}
	}

	public void resetGame() {
		restartGame();
		// A finished game is reset before returning to the main screen.
		startActivityForResult(new Intent(getBaseContext(), MainActivity.class), 0);
	}

	private void dailyEvent() {
		// combat mode only
		if (2 == playerModel.mode) {
			switch (getMutiplierDailyEvent()) {
			case 0:
				break;
			case 1:
				break;
			case 2:               
				break;
			case 3:               
				break;
			case 4:               
				break;
			case 5:  
				if (2 == playerModel.mode) {
					// Attack strength and opponent count both scale with the player's worth.
					playerModel.attacked(getCombatType(), getOpponentsCount());
					startActivityForResult(new Intent(GameActivity.this, FightActivity.class), 0);
				}
				break;
			}
		}
	}

	/**
	 * the game setup list items and list adapter
	 */
	private void setupList() {
		listAdapter = new ItemAdapter(this);
		listView = (ListView)findViewById(R.id.game_items_list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				updateSelectedItem(position);
			}   
		});
		listView.setAdapter(listAdapter);
	}

	/**
	 * update and set the active position
	 * @param position
	 */
	private void updateSelectedItem(int position) {
		activeItem = position;
	}

	/**
	 * update the list items 
	 */
	private void updateList() {
		listAdapter.notifyDataSetChanged();
	}

	private int getPrice(int min, int max, int item) {
		// Base price is drawn from min up to but not including max, so each row needs max above
		// min.
		int currentValue = randGen.nextInt((max - min)) + min;

		// The two flux tables are indexed by location and hold an item index; at location 0 item 3
		// drops 20% and item 1 rises 20%, so 25 becomes 20 and 250 becomes 300.
		if (LOCATION_PRICE_LOW_FLUX[playerModel.location] == item) {
			currentValue = (int) (currentValue * 0.8);
		}
		if (LOCATION_PRICE_HIGH_FLUX[playerModel.location] == item) {
			currentValue = (int) (currentValue * 1.2);
		}

		// multiplier effect
		switch (getMutiplier()) {
		case 0:
			// nothing
			break;
		case 1:
			// item value will be twice as high as normal
			currentValue *= 2;
			break;
		case 2:
			// item value will be half as normal
			currentValue /= 2;
			break;
		}

		return  currentValue;
	}

	private long getAmount() {
		long val = 1000, v;
		if (currentWorth() >= 1000) {
			val = currentWorth();
		}
		// Worth below 1000 counts as 1000; the division is whole-number, so worth 1000 gives 20
		// and a stock of 0 to 19, worth 12345 gives 240.
		v = (int)(Math.ceil(val / 500) * 10);
		return randGen.nextInt(v <= 1 ? 1 : (int)v);
	}

	private int getOpponentsCount() {
		long val = 1000, v;
		if (currentWorth() >= 1000) {
			val = currentWorth();
		}
		// Worth under 5000 always gives one opponent; worth 12345 gives 20, so 1 to 20 opponents.
		v = (int)(Math.ceil(val / 5000) * 10);
		return randGen.nextInt(v <= 1 ? 1 : (int)v) + 1;
	}

	/**
	 * @return the opponent type, picked by the player's worth
	 */
	private int getCombatType() {
		// Worth bands: under 5000 gives type 0, 5000 to 24999 gives 1 or 5, 25000 to 49999 gives 2
		// or 6, 50000 to 249999 gives 3 or 7, 250000 to 499999 gives 4 or 8, and above that 9.
		int worthValue = (int)(Math.ceil(currentWorth() / 5000) * 10);
		
		return  worthValue < 10 ? 0 :
			(worthValue >= 10 && worthValue < 50) ? (getOutOfTwo() ? 
					1 : 5) :
				(worthValue >= 50 && worthValue < 100) ? (getOutOfTwo() ? 
						2 : 6) :
					(worthValue >= 100 && worthValue < 500) ? (getOutOfTwo() ? 
							3 : 7) :
						(worthValue >= 500 && worthValue < 1000) ? (getOutOfTwo() ? 
								4 : 8) : 
									9;
	}

	private boolean getOutOfTwo() {
		// True for 51 to 99, which is 49 of 100 draws.
		return randGen.nextInt(100) > 50;
	}

	/***
	 * @return	0: nothing
	 * 			1: high
	 * 			2: low
	 */
	private int getMutiplier() {
		int randValue = randGen.nextInt(100);
		// 9%
		if (randValue > 90)
			return 1;
		// 10%
		if (randValue < 10)
			return 2;
		// 81%
		return 0;
	}

	/***
	 * @return	0: nothing
	 * 			1-4: no effect
	 * 			5: attacked
	 */
	private int getMutiplierDailyEvent() {
		int randValue = randGen.nextInt(1500);
		// Values 1250 to 1499 give an attack, 250 of 1500 draws; codes 1 to 4 have no effect in
		// dailyEvent.
		if (randValue >= 1250) {
			return 5;
		} else if (randValue >= 950 && randValue < 1000) {
			return 1;
		} else if (randValue >= 900 && randValue < 950) {
			return 2;
		} else if (randValue > 50 && randValue <= 100) {
			return 3;
		} else if (randValue <= 50) {
			return 4;
		}
		return 0;
	}

	/**
	 * 50% chance of item being unavailable for the next day all together
	 * @return
	 */
	private boolean randomActiveItem() {
		// 500 to 999 of 1000 draws, so half the items trade on a given day.
		return randGen.nextInt(1000) >= 500;
	}

	long currentWorth() {
		// Worth starts one above cash; score display and submission subtract that 1 again.
		long worth = playerModel.cash + 1;
		for (int i = 0; i < playerModel.itemList.size(); i++) {
			// owned items at their average buy price
			worth += playerModel.itemList.get(i).ownValue * 
			playerModel.itemList.get(i).ownAmount;
		}
		return worth;
	}

	/**
	 * Generates random values for the current day
	 */
	private void genListValues() {
		for (int i = 0; i < playerModel.itemList.size(); i++) { 
			playerModel.itemList.get(i).setCurrentValues(getAmount(), 
					getPrice(playerModel.itemList.get(i).minValue, 
							playerModel.itemList.get(i).maxValue, i), 
							randomActiveItem());
		}
	}

}
