/*
 * Robolectric tests of the main trading screen, plus static helpers that the other test classes
 * reuse to start games, open menus, click views and read dialogs. Games are started through
 * OptionsActivity as a player would start them, and the tests then edit the static
 * GameActivity.playerModel directly to set cash, stock, days and health before clicking. They
 * cover buying and selling with an average cost, items not for sale, daily interest and the
 * repayment popup with its health penalty, menus and layout that depend on the mode, new games
 * from the menu, and the game-over score dialog.
 */
package uk.co.selrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.selrerex.MenuScreensTest.answer;
import static uk.co.selrerex.MenuScreensTest.open;
import static uk.co.selrerex.MenuScreensTest.select;
import static uk.co.selrerex.MenuScreensTest.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/** Starts a new game of the mode and the first duration as the options screen does. */
	static GameActivity newGame(int mode) {
		// Duration index 0 is the first entry of R.array.durations, 30 days by
		// AppUtils.durationArrays; clearing gameActive makes the start button build a fresh model.
		AppUtils.setMode = mode;
		AppUtils.setDuration = 0;
		GameActivity.gameActive = false;
		Activity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		return open(options, R.id.options_start_game_button, GameActivity.class);
	}

	/**
	 * Builds an in-memory menu and lets the activity inflate its options into it, so items can be
	 * counted and selected without a real action bar.
	 */
	static Menu menu(Activity activity) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	/**
	 * Selecting the item must report it as handled and start a screen; that screen is then built
	 * and set up from the started intent.
	 */
	static <T extends Activity> T openFromMenu(GameActivity game, int item, Class<T> screen) {
		assertTrue(game.onOptionsItemSelected(menu(game).findItem(item)));
		return Robolectric.buildActivity(screen, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Message of the newest dialog; it fails if no dialog has been shown.
	 */
	static String popupMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Presses and releases back on the game-over dialog: the game is reset and left once. */
	static void backLeavesTheGameOnce(GameActivity game) {
		// Back is sent as a down and then an up event; the second getNextStartedActivity returning
		// null shows the main menu was started only once.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(1, GameActivity.playerModel.day);
	}

	/**
	 * Puts a row of the item list on sale at a fixed price and stock, replacing that day's random
	 * values.
	 */
	private static TradeableItem offer(int row, int price, long stock) {
		TradeableItem item = GameActivity.playerModel.itemList.get(row);
		item.itemActive = true;
		item.currentValue = price;
		item.currentAmount = stock;
		return item;
	}

	@Test
	public void tradingBuysAndSellsTheSelectedItem() {
		GameActivity game = newGame(0);
		PlayerModel model = GameActivity.playerModel;
		ListView list = (ListView) game.findViewById(R.id.game_items_list);
		model.cash = 1000;
		TradeableItem item = offer(0, 20, 30);
		list.performItemClick(null, 0, 0);

		// buy max: cash allows 50, the stock caps it at 30
		click(game, R.id.game_buy_max_button);
		assertEquals(30, item.ownAmount);
		assertEquals(20, item.ownValue);
		assertEquals(0, item.currentAmount);
		// Buying 30 at 20 costs 600, so 1000 leaves 400; ownValue holds the buy price and the
		// row's stock drops to 0.
		assertEquals(400, model.cash);
		assertEquals("$400", text(game, R.id.game_cash_value_text));
		click(game, R.id.game_buy_max_button);
		assertEquals(game.getString(R.string.not_enough_items_to_buy), popupMessage());

		// buy an amount: the dialog offers the max (10), minus twice buys 8 and averages the price
		offer(0, 25, 10);
		click(game, R.id.game_buy_amount_button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("10", ((EditText) dialog.findViewById(R.id.input_edit_item_amount)).getText().toString());
		dialog.findViewById(R.id.input_plus_amount).performClick();
		dialog.findViewById(R.id.input_minus_amount).performClick();
		dialog.findViewById(R.id.input_minus_amount).performClick();
		assertEquals("8", ((EditText) dialog.findViewById(R.id.input_edit_item_amount)).getText().toString());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(38, item.ownAmount);
		// The average cost is weighted by amount: (8 * 25 + 30 * 20) / 38 = 800 / 38, which
		// integer division makes 21.
		assertEquals((8 * 25 + 30 * 20) / 38, item.ownValue);
		assertEquals(2, item.currentAmount);
		assertEquals(200, model.cash);

		// sell an amount chosen on the seek bar
		click(game, R.id.game_sell_amount_button);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) dialog.findViewById(R.id.item_amount_seekbar)).setProgress(10);
		// Progress 10 sells 10 at today's 25: cash 200 + 250 = 450, own 38 - 10 = 28, stock 2 + 10
		// = 12.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(28, item.ownAmount);
		assertEquals(12, item.currentAmount);
		assertEquals(450, model.cash);

		// A list row shows today's price and stock and the player's holding with its average cost
		// of 21.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("$25", text(row, R.id.item_list_cost));
		assertEquals("12", text(row, R.id.item_list_amount));
		assertEquals("28", text(row, R.id.item_list_amount_own));
		assertEquals("$21", text(row, R.id.item_list_cost_own));

		// sell max empties the holding and its average price
		click(game, R.id.game_sell_max_button);
		assertEquals(0, item.ownAmount);
		assertEquals(0, item.ownValue);
		// Selling the remaining 28 at 25 adds 700, so 450 becomes 1150; an empty holding shows
		// blank text instead of 0.
		assertEquals(1150, model.cash);
		row = list.getAdapter().getView(0, null, list);
		assertEquals("", text(row, R.id.item_list_amount_own));
	}

	@Test
	public void itemsNotForSaleTodayCannotBeTraded() {
		// An inactive item shows as not for sale with no price, and every trade button only shows
		// a message, leaving the 5 held and the starting 1000 cash untouched.
		GameActivity game = newGame(0);
		ListView list = (ListView) game.findViewById(R.id.game_items_list);
		TradeableItem item = GameActivity.playerModel.itemList.get(1);
		item.itemActive = false;
		item.ownAmount = 5;
		list.performItemClick(null, 1, 1);

		View row = list.getAdapter().getView(1, null, list);
		assertEquals(game.getString(R.string.not_for_sale), text(row, R.id.available_items_header));
		assertEquals("", text(row, R.id.item_list_cost));

		// Parallel arrays: buying is refused for lack of sellers, selling for lack of buyers.
		int[] buttons = { R.id.game_buy_max_button, R.id.game_buy_amount_button,
				R.id.game_sell_amount_button, R.id.game_sell_max_button };
		int[] messages = { R.string.no_sellers_today, R.string.no_sellers_today,
				R.string.no_buyers_today, R.string.no_buyers_today };
		for (int i = 0; i < buttons.length; i++) {
			click(game, buttons[i]);
			assertEquals(game.getString(messages[i]), popupMessage());
		}
		assertEquals(5, item.ownAmount);
		assertEquals(1000, GameActivity.playerModel.cash);
	}

	@Test
	public void tradingWithNoRowPickedAsksForOne() {
		// With no row clicked, buy max only asks for a selection.
		GameActivity game = newGame(0);
		click(game, R.id.game_buy_max_button);
		assertEquals(game.getString(R.string.no_items_selected), popupMessage());
		assertEquals(1000, GameActivity.playerModel.cash);
	}

	@Test
	public void nextDayBringsNewPricesAndInterestThenAsksForRepayment() {
		GameActivity game = newGame(0);
		PlayerModel model = GameActivity.playerModel;
		// One day adds 10% interest to the starting 1000 debt, giving 1100, and adds one price to
		// each item's history.
		click(game, R.id.game_next_day_button);
		assertEquals(2, model.day);
		assertEquals(1100, model.debt);
		assertEquals(2, model.itemList.get(0).prices.size());
		assertEquals("Day 2 of 30", text(game, R.id.game_day_value_text));
		assertEquals("$1,100", text(game, R.id.game_debt_text));

		// day 10: with enough cash, repaying clears the debt
		model.day = 9;
		model.cash = 5000;
		// Moving from day 9 to day 10 compounds 1100 once more to 1210 and raises the repayment
		// popup, which sets lockNextDay.
		click(game, R.id.game_next_day_button);
		assertEquals(10, model.day);
		assertTrue(model.lockNextDay);
		assertEquals(game.getString(R.string.repay_now),
				ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// While the day is locked, next day does nothing; the day stays 10 until the popup is
		// answered.
		click(game, R.id.game_next_day_button);
		assertEquals(10, model.day);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, model.debt);
		assertEquals(5000 - 1210, model.cash);
		assertFalse(model.lockNextDay);
		assertEquals(100, model.health);
	}

	@Test
	public void refusingOrFailingToRepayCostsHealthAndTheLastChanceEndsTheGame() {
		GameActivity game = newGame(0);
		PlayerModel model = GameActivity.playerModel;
		model.day = 9;
		click(game, R.id.game_next_day_button);
		// Refusing on day 10 drops health from 100 to 50.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(50, model.health);
		assertEquals("50%", text(game, R.id.game_health_text));

		// at the last chance, repaying without the cash counts as a refusal: the game is over
		model.day = 19;
		// Moving to day 20 brings the last-chance popup; 10 cash cannot cover the debt, so even
		// the positive answer ends the game, and the cash shown at the end is 0.
		model.cash = 10;
		click(game, R.id.game_next_day_button);
		assertEquals(game.getString(R.string.repay_last_chance),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(game.getString(R.string.game_over),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(0, model.cash);
	}

	@Test
	public void optionsMenuFitsTheModeAndStartsANewGame() {
		// Expected menu sizes for modes 0, 1 and 2: only mode 2 has the shop, and mode 1 has no
		// finances item and no debt text in its layout.
		int[] sizes = { 5, 3, 6 };
		for (int mode = 0; mode < 3; mode++) {
			GameActivity game = newGame(mode);
			Menu menu = menu(game);
			assertEquals(sizes[mode], menu.size());
			assertEquals(mode == 2, menu.findItem(R.id.menu_shop) != null);
			assertEquals(mode != 1, menu.findItem(R.id.menu_finances) != null);
			assertEquals(mode != 1, game.findViewById(R.id.game_debt_text) != null);
		}

		GameActivity game = newGame(2);
		PlayerModel old = GameActivity.playerModel;
		old.day = 7;
		// Declining the new-game confirmation keeps the current model; accepting builds a new one
		// at day 1 with the same mode.
		assertTrue(game.onOptionsItemSelected(menu(game).findItem(R.id.menu_new_game)));
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(7, GameActivity.playerModel.day);
		game.onOptionsItemSelected(menu(game).findItem(R.id.menu_new_game));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(old != GameActivity.playerModel);
		assertEquals(1, GameActivity.playerModel.day);
		assertEquals(2, GameActivity.playerModel.mode);
	}

	@Test
	public void newGameFromTheMenuRunsOnAndCanBeResumed() {
		// The model made by the menu's new game is the one a later resume shows, still at day 2.
		GameActivity game = newGame(0);
		game.onOptionsItemSelected(menu(game).findItem(R.id.menu_new_game));
		answer(AlertDialog.BUTTON_POSITIVE);
		PlayerModel model = GameActivity.playerModel;
		click(game, R.id.game_next_day_button);
		Activity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		game = open(options, R.id.options_resume_game_button, GameActivity.class);
		assertSame(model, GameActivity.playerModel);
		assertEquals("Day 2 of 30", text(game, R.id.game_day_value_text));
	}

	@Test
	public void newGameFromTheMenuShowsTheLayoutOfTheModePickedSince() {
		// A mode 1 game is running when mode 0 is picked. Resume keeps mode 1's layout with no
		// debt text, but new game from the menu takes the mode picked since, and debt and health
		// are then shown.
		newGame(1);
		Activity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		select(options, R.id.options_game_modes, 0);
		GameActivity game = open(options, R.id.options_resume_game_button, GameActivity.class);
		assertNull(game.findViewById(R.id.game_debt_text));
		game.onOptionsItemSelected(menu(game).findItem(R.id.menu_new_game));
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, GameActivity.playerModel.mode);
		assertEquals("$1,000", text(game, R.id.game_debt_text));
		assertEquals("100%", text(game, R.id.game_health_text));
		click(game, R.id.game_next_day_button);
		assertEquals("Day 2 of 30", text(game, R.id.game_day_value_text));
	}

	@Test
	public void gameOverAfterTheLastDayStoresTheScoreUnderTheDefaultName() {
		// Setting day to maxDays makes the next-day click end the game; the score's worth is
		// expected to equal its cash here.
		AppUtils.setName = "Zed";
		GameActivity game = newGame(1);
		PlayerModel model = GameActivity.playerModel;
		model.day = model.maxDays;
		model.cash = 4321;
		click(game, R.id.game_next_day_button);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Zed", ((EditText) dialog.findViewById(R.id.input_user_name_score)).getText().toString());
		assertEquals("$4,321", text(dialog.getWindow().getDecorView(), R.id.submit_score_cash));
		answer(AlertDialog.BUTTON_POSITIVE);

		// The score is stored in the WAA_GOT_50P preferences under TOP_SCORES in the AppUtils text
		// format, so getArrayFromString reads it back.
		String stored = RuntimeEnvironment.getApplication().getSharedPreferences("WAA_GOT_50P", Context.MODE_PRIVATE)
				.getString("TOP_SCORES", "");
		Scores score = AppUtils.getArrayFromString(stored).get(0);
		assertEquals("Zed", score.name);
		assertEquals(4321, score.cash);
		assertEquals(4321, score.worth);
		assertNotNull(shadowOf(game).getNextStartedActivity());
		assertEquals(1, GameActivity.playerModel.day);
	}

	@Test
	public void backOnTheGameOverDialogResetsTheGameOnce() {
		// Back on the game-over dialog after a normal last day behaves as it does after a death.
		GameActivity game = newGame(1);
		GameActivity.playerModel.day = GameActivity.playerModel.maxDays;
		click(game, R.id.game_next_day_button);
		backLeavesTheGameOnce(game);
	}
}
