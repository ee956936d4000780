/*
 * Robolectric tests of the menu screens outside a game, namely options, default options, help and
 * local scores, plus the helpers open, select, answer and text that the other test classes share.
 * setUp resets the static settings in AppUtils and GameActivity.gameActive, so each test starts
 * with no mode, duration, name or running game. It also keeps the WAA_GOT_50P preferences, where
 * the defaults and scores are stored.
 */
package uk.co.selrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("WAA_GOT_50P", Context.MODE_PRIVATE);
		AppUtils.setMode = AppUtils.setDuration = 0;
		AppUtils.setName = null;
		GameActivity.gameActive = false;
	}

	/** Starts the screen that clicking the button on the given activity opened. */
	static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
		// The click only records the started intent; the screen is then built and set up from that
		// intent.
		from.findViewById(button).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Idling the main looper ensures the screen's selection listener has run before the caller
	 * checks its effect.
	 */
	static void select(Activity activity, int spinner, int position) {
		((Spinner) activity.findViewById(spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clicks a button of the newest dialog, then idles the looper so the dialog's listener and any
	 * work it posted have run.
	 */
	static void answer(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void newGameTakesThePickedModeAndLengthAndResumeReturnsToIt() {
		// Resume stays disabled until a game has been started. Start then builds a model from mode
		// 2 and duration index 1, which is 60 days, with 11 items on day 1.
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		OptionsActivity options = open(main, R.id.main_start_game_button, OptionsActivity.class);
		assertFalse(options.findViewById(R.id.options_resume_game_button).isEnabled());
		select(options, R.id.options_game_modes, 2);
		select(options, R.id.options_game_duration, 1);
		GameActivity game = open(options, R.id.options_start_game_button, GameActivity.class);
		PlayerModel model = GameActivity.playerModel;
		assertEquals(2, model.mode);
		assertEquals(60, model.maxDays);
		assertEquals(1, model.day);
		assertEquals(11, model.itemList.size());
		assertTrue(options.isFinishing());

		// Reopening shows the stored mode and enables resume, which keeps the same model; starting
		// again replaces it.
		options = open(main, R.id.main_start_game_button, OptionsActivity.class);
		assertTrue(options.findViewById(R.id.options_resume_game_button).isEnabled());
		assertEquals(2, ((Spinner) options.findViewById(R.id.options_game_modes)).getSelectedItemPosition());
		open(options, R.id.options_resume_game_button, GameActivity.class);
		assertSame(model, GameActivity.playerModel);

		options = open(main, R.id.main_start_game_button, OptionsActivity.class);
		open(options, R.id.options_start_game_button, GameActivity.class);
		assertTrue(model != GameActivity.playerModel);
	}

	@Test
	public void defaultOptionsAreSavedAndLoadedByTheMainMenu() {
		// Choosing on the defaults screen saves at once under MODE_VALUE and DURATION_VALUE; a new
		// main menu loads them back into AppUtils.
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		DefaultOptionsActivity defaults = open(main, R.id.game_options_button, DefaultOptionsActivity.class);
		select(defaults, R.id.default_options_game_modes, 1);
		select(defaults, R.id.default_options_game_duration, 2);
		assertEquals(1, prefs.getInt("MODE_VALUE", 0));
		assertEquals(2, prefs.getInt("DURATION_VALUE", 0));

		AppUtils.setMode = AppUtils.setDuration = 0;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(1, AppUtils.setMode);
		assertEquals(2, AppUtils.setDuration);
	}

	@Test
	public void defaultNameKeepsValidNamesAndMarksOthersInvalid() {
		DefaultOptionsActivity defaults = Robolectric.buildActivity(DefaultOptionsActivity.class).setup().get();
		Button nameButton = (Button) defaults.findViewById(R.id.default_options_default_name);
		assertEquals(defaults.getString(R.string.unnamed), nameButton.getText().toString());

		// Each case pairs an input with the expected stored name: surrounding spaces are trimmed,
		// a name of letters, a space, digits and an underscore is kept, and one with a '!' or only
		// spaces becomes InvalidName.
		String[][] cases = { { "  Joe Bloggs_1 ", "Joe Bloggs_1" }, { "Joe!", "InvalidName" }, { "   ", "InvalidName" } };
		for (String[] c : cases) {
			nameButton.performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) dialog.findViewById(R.id.input_user_name_default)).setText(c[0]);
			answer(AlertDialog.BUTTON_POSITIVE);
			assertEquals(c[1], prefs.getString("SET_NAME", null));
			assertEquals(c[1], AppUtils.setName);
			assertEquals(c[1], nameButton.getText().toString());
		}

		// Cancelling the dialog removes the stored name and returns the button to the unnamed
		// label.
		nameButton.performClick();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertNull(prefs.getString("SET_NAME", null));
		assertNull(AppUtils.setName);
		assertEquals(defaults.getString(R.string.unnamed), nameButton.getText().toString());
	}

	@Test
	public void helpShowsTheGuideFromTheAssets() throws Exception {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		HelpActivity help = open(main, R.id.game_help_page_button, HelpActivity.class);
		WebView page = (WebView) help.findViewById(R.id.help_contents);
		// Help loads the bundled English page from the assets, and that asset must not be empty.
		assertEquals("file:///android_asset/help_en.html", shadowOf(page).getLastLoadedUrl());
		assertTrue(help.getAssets().open("help_en.html").available() > 0);
	}

	@Test
	public void localScoresShowBestCashFirstAndResetEmptiesThem() {
		// Three submissions build the stored text in the AppUtils format, sorted best cash first:
		// Bob 900, Cy 700, Ann 500.
		String stored = AppUtils.submitScore(new Scores("Ann", 500, 600), "");
		stored = AppUtils.submitScore(new Scores("Bob", 900, 950), stored);
		stored = AppUtils.submitScore(new Scores("Cy", 700, 700), stored);
		prefs.edit().putString("TOP_SCORES", stored).commit();

		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ScoresActivity scores = open(main, R.id.game_top_scores_button, ScoresActivity.class);
		ListView list = (ListView) scores.findViewById(R.id.scores_items_list);
		assertEquals(3, list.getAdapter().getCount());
		String[] names = { "Bob", "Cy", "Ann" };
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((Scores) list.getAdapter().getItem(i)).name);
		}
		// The first row shows rank 1, the name, and cash and worth formatted with a dollar sign.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("1", text(row, R.id.item_score_position));
		assertEquals("Bob", text(row, R.id.item_score_name));
		assertEquals("Cash: $900", text(row, R.id.item_score_cash));
		assertEquals("Worth: $950", text(row, R.id.item_score_worth));

		// Cancelling the reset keeps all three rows; confirming empties the list and stores an
		// empty string.
		scores.findViewById(R.id.reset_scores_button).performClick();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, list.getAdapter().getCount());
		scores.findViewById(R.id.reset_scores_button).performClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals("", prefs.getString("TOP_SCORES", null));
	}

	/**
	 * Reads a TextView from the activity's window; the View overload serves list rows and dialog
	 * contents.
	 */
	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
