/*
 * Robolectric tests of the screens opened from the game's options menu: travel, finance, hospital
 * and shop. Each test starts a game, opens the screen through openFromMenu, clicks its controls,
 * and checks both the static player model and the text shown on the game screen that stays open
 * underneath.
 */
package uk.co.selrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uk.co.selrerex.GameActivityTest.click;
import static uk.co.selrerex.GameActivityTest.newGame;
import static uk.co.selrerex.GameActivityTest.openFromMenu;
import static uk.co.selrerex.MenuScreensTest.answer;
import static uk.co.selrerex.MenuScreensTest.text;

import android.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

	@Test
	public void travelMovesToAnotherCityAndAdvancesADay() {
		GameActivity game = newGame(0);
		PlayerModel model = GameActivity.playerModel;
		TravelActivity travel = openFromMenu(game, R.id.menu_travel, TravelActivity.class);
		// The button of the current city is disabled and shows a placeholder label instead of its
		// name.
		Button here = (Button) travel.findViewById(R.id.los_angeles_california_button);
		assertFalse(here.isEnabled());
		assertEquals(travel.getString(R.string.double_line), here.getText().toString());

		// Travelling costs one day, sets location to index 2 and closes the screen; the game
		// screen then shows the new city's short name.
		click(travel, R.id.miami_florida_button);
		assertEquals(2, model.location);
		assertEquals(2, model.day);
		assertTrue(travel.isFinishing());
		assertEquals(game.getString(R.string.miami_florida_ab), text(game, R.id.game_location_text));

		travel = openFromMenu(game, R.id.menu_travel, TravelActivity.class);
		assertFalse(travel.findViewById(R.id.miami_florida_button).isEnabled());
		// Returning without travelling leaves the day unchanged.
		click(travel, R.id.travel_return_game);
		assertEquals(2, model.day);
	}

	@Test
	public void financeRepaysDebtThenLendsWithADeadline() {
		GameActivity game = newGame(0);
		PlayerModel model = GameActivity.playerModel;
		FinanceActivity finance = openFromMenu(game, R.id.menu_finances, FinanceActivity.class);
		// The repay amount starts at the whole 1000 debt; three minus clicks lower it to 997,
		// leaving 3 of debt and 3 of the starting 1000 cash.
		assertEquals("$1,000", text(finance, R.id.input_debt_amount));
		for (int i = 0; i < 3; i++) {
			click(finance, R.id.input_minus_amount);
		}
		click(finance, R.id.input_pay_debt);
		assertEquals(3, model.debt);
		assertEquals(3, model.cash);
		assertEquals("$3", text(game, R.id.game_debt_text));

		// Paying again clears the last 3. The 5000 loan then adds to both debt and cash, records
		// day 1 as debtDay and closes the screen.
		click(finance, R.id.input_pay_debt);
		assertEquals(0, model.debt);
		assertEquals(0, model.cash);
		assertEquals("Borrow $5,000, repay within 3 days", text(finance, R.id.loan_amount_3_text));
		click(finance, R.id.loan_amount_3_button);
		assertEquals(5000, model.debt);
		assertEquals(5000, model.cash);
		assertEquals(1, model.debtDay);
		assertTrue(finance.isFinishing());

		// the repayment popup comes on the loan's own deadline
		click(game, R.id.game_next_day_button);
		// Days 2 and 3 pass freely; reaching day 4, three days after borrowing on day 1, locks the
		// next day for repayment.
		click(game, R.id.game_next_day_button);
		assertFalse(model.lockNextDay);
		click(game, R.id.game_next_day_button);
		assertEquals(4, model.day);
		assertTrue(model.lockNextDay);
	}

	@Test
	public void hospitalSellsHealthByThePercentAtAPriceSetByWorth() {
		GameActivity game = newGame(0);
		PlayerModel model = GameActivity.playerModel;
		model.health = 40;
		HospitalActivity hospital = openFromMenu(game, R.id.menu_hospital, HospitalActivity.class);
		// worth 1000 has four digits: 100 a percent, so 1000 cash buys 10
		assertEquals("10%", text(hospital, R.id.input_health_amount));
		assertEquals("$1,000", text(hospital, R.id.input_cost_amount));
		// One minus removes one percent: 9% costs 900, raising health from 40 to 49 and leaving
		// 100 cash.
		click(hospital, R.id.input_minus_amount);
		assertEquals("$900", text(hospital, R.id.input_cost_amount));
		click(hospital, R.id.input_pay_care);
		assertEquals(49, model.health);
		assertEquals(100, model.cash);
		assertEquals("49%", text(game, R.id.game_health_text));
		// 100 cash at 10 a percent now buys 10 more
		assertEquals("10%", text(hospital, R.id.input_health_amount));
	}

	@Test
	public void shopWeaponsAndArmourRaiseAttackAndDefence() {
		GameActivity game = newGame(2);
		PlayerModel model = GameActivity.playerModel;
		model.cash = 2000;
		ShopActivity shop = openFromMenu(game, R.id.menu_shop, ShopActivity.class);
		// Shown as attack/defence, both starting at 1.
		assertEquals("1/1", text(shop, R.id.shop_attack_defence_text));

		// Accepting the default buys two uzis at 800 each, adding 5 attack apiece: attack 1 + 10 =
		// 11 and cash 2000 - 1600 = 400.
		click(shop, R.id.uzi);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1 + 2 * 5, model.attack);
		assertEquals(400, model.cash);

		// The vest dialog's default is lowered by one before buying, and the result is one more
		// point of defence for 200 cash.
		click(shop, R.id.kevlarvest);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.input_minus_amount).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, model.defence);
		assertEquals(200, model.cash);
		assertEquals("11/2", text(shop, R.id.shop_attack_defence_text));
		assertEquals("$200", text(game, R.id.game_cash_value_text));
	}
}
