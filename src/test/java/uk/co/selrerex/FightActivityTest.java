/*
 * Robolectric tests of the fight screen. Each test plays a long game in mode 2 until a daily
 * attack opens FightActivity, then replaces the drawn opponents with a fixed type and count and
 * drives the attack and flee buttons. They check the reward for winning, the health cost of a
 * failed flee, that fleeing with no cash keeps cash at zero, the score dialog on death, and the
 * image chosen for each opponent count. State lives in the static GameActivity.playerModel, which
 * the tests both edit and read back.
 */
package uk.co.selrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.selrerex.GameActivityTest.backLeavesTheGameOnce;
import static uk.co.selrerex.GameActivityTest.click;
import static uk.co.selrerex.GameActivityTest.newGame;
import static uk.co.selrerex.MenuScreensTest.answer;
import static uk.co.selrerex.MenuScreensTest.text;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FightActivityTest {

	/**
	 * Set by fight, so tests can click the game screen and inspect its model after building the
	 * fight screen.
	 */
	private GameActivity game;
	private PlayerModel model;

	/**
	 * Plays days of a long combat game without debt until a day's attack opens the fight, then
	 * sets the opponents the game drew at random.
	 */
	private ActivityController<FightActivity> fight(int type, int count) {
		// A 1000-day game with no debt lets the loop run up to 500 days; attacks come at random,
		// so it stops as soon as one has happened.
		game = newGame(2);
		model = GameActivity.playerModel;
		model.maxDays = 1000;
		model.debt = 0;
		for (int i = 0; i < 500 && !model.attacked; i++) {
			click(game, R.id.game_next_day_button);
		}
		assertTrue(model.attacked);
		// The attack started FightActivity from the game screen; that intent is reused so the
		// fight is built the way the game launched it.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(FightActivity.class.getName(), intent.getComponent().getClassName());
		// Replaces the randomly drawn opponents with a fixed type and count so the assertions do
		// not depend on chance.
		model.attacked(type, count);
		return Robolectric.buildActivity(FightActivity.class, intent);
	}

	/**
	 * Title of the newest dialog, or empty when none has been shown, so the string comparisons in
	 * the loops never meet null.
	 */
	private static String title() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? "" : shadowOf(dialog).getTitle().toString();
	}

	@Test
	public void attackingUntilNoOpponentIsLeftWinsAReward() {
		FightActivity fight = fight(0, 1).setup().get();
		assertEquals("You are attacked by 1 thug!", text(fight, R.id.attack_top_text));
		model.attack = 100;
		long cash = model.cash;
		int day = model.day;
		// While the fight is open, next day on the game screen must not advance the day.
		click(game, R.id.game_next_day_button);
		assertEquals(day, model.day);
		// With attack 100 the single opponent is expected to fall quickly; the loop is capped at
		// 200 clicks in case it does not.
		for (int i = 0; i < 200 && model.attackCount > 0; i++) {
			click(fight, R.id.attack_button_fight);
		}
		assertEquals(fight.getString(R.string.won_fight), title());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(model.cash > cash);
		assertEquals(1, model.totalKills);
		assertFalse(model.attacked);
		assertTrue(fight.isFinishing());
	}

	@Test
	public void fleeingFailsAtACostUntilItSucceeds() {
		FightActivity fight = fight(0, 1).setup().get();
		// Fleeing is random, so this loops until a flee succeeds; each failed flee must cost
		// exactly one health point.
		for (int i = 0; i < 200 && !title().equals(fight.getString(R.string.fled_combat)); i++) {
			int health = model.health;
			click(fight, R.id.flee_button_fight);
			if (title().equals(fight.getString(R.string.fail_flee))) {
				assertEquals(health - 1, model.health);
			}
		}
		assertEquals(fight.getString(R.string.fled_combat), title());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(model.attacked);
		assertTrue(fight.isFinishing());
	}

	@Test
	public void fleeingWithNoCashLosesNothingAndEndsTheFight() {
		// Thirty rounds give the random flee many tries. Health is reset before every click so
		// failed flees cannot kill the player, and each round starts with no cash to check that a
		// successful flee takes nothing when there is none.
		FightActivity fight = fight(0, 3).setup().get();
		for (int round = 0; round < 30; round++) {
			model.cash = 0;
			for (int i = 0; i < 200 && !fight.isFinishing(); i++) {
				model.health = 100;
				click(fight, R.id.flee_button_fight);
				if (title().equals(fight.getString(R.string.fled_combat))) {
					answer(AlertDialog.BUTTON_POSITIVE);
				}
			}
			assertTrue(fight.isFinishing());
			assertEquals(0, model.cash);
			model.attacked(0, 3);
			// The model was re-armed by attacked, so a fresh fight screen is built for the next
			// round, this time without an intent.
			fight = Robolectric.buildActivity(FightActivity.class).setup().get();
		}
	}

	@Test
	public void deathEndsTheGameWithTheScoreDialog() {
		AppUtils.setName = "Kim";
		// Five opponents of type 4 against one health point: the test expects a single attack
		// click to kill the player.
		FightActivity fight = fight(4, 5).setup().get();
		model.health = 1;
		click(fight, R.id.attack_button_fight);
		assertEquals(0, model.health);
		assertEquals(fight.getString(R.string.you_died), title());
		// The score dialog is prefilled with the default name.
		assertEquals("Kim", ((EditText) ShadowAlertDialog.getLatestAlertDialog()
				.findViewById(R.id.input_user_name_score)).getText().toString());
		// Declining the score still sends the player to the main menu and resets the model to day
		// 1, no longer attacked.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(MainActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, GameActivity.playerModel.day);
		assertFalse(GameActivity.playerModel.attacked);

		// A second death checks that back on the same dialog also resets the game and leaves it
		// only once.
		fight = fight(4, 5).setup().get();
		model.health = 1;
		click(fight, R.id.attack_button_fight);
		backLeavesTheGameOnce(game);
	}

	@Test
	public void opponentImageGrowsWithTheirNumber() {
		// 9 and 10 fall on either side of the tiny/small boundary; 50, 100 and 500 are expected to
		// show the next sizes in turn.
		int[] counts = { 9, 10, 50, 100, 500 };
		int[] images = { R.drawable.attack_tiny, R.drawable.attack_small, R.drawable.attack_medium,
				R.drawable.attack_large, R.drawable.attack_huge };
		// Called only to reach an attacked game; each fight screen is then built anew from the
		// re-armed model.
		fight(0, 1);
		for (int i = 0; i < counts.length; i++) {
			model.attacked(0, counts[i]);
			FightActivity fight = Robolectric.buildActivity(FightActivity.class).setup().get();
			ImageView image = (ImageView) fight.findViewById(R.id.attack_amount_image);
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}
}
