/*
 * Robolectric tests of the main menu. They check that the package's launcher intent resolves to
 * MainActivity, that each menu button starts its own screen, and that both the exit button and the
 * back key ask for confirmation before leaving.
 */
package uk.co.selrerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherIsTheMainMenuAndItsButtonsOpenEachScreen() {
		// Resolving the launcher intent through the package manager checks what the manifest
		// declares, not just that the class exists.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("uk.co.selrerex");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launch, PackageManager.MATCH_ALL);
		assertEquals(MainActivity.class.getName(), info.activityInfo.name);

		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Parallel arrays: each button and the screen it must start.
		int[] buttons = { R.id.main_start_game_button, R.id.game_top_scores_button,
				R.id.game_options_button, R.id.game_help_page_button };
		Class<?>[] screens = { OptionsActivity.class, ScoresActivity.class,
				DefaultOptionsActivity.class, HelpActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void exitAndBackAskBeforeQuitting() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.game_exit_game_button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.quit_confirm), shadowOf(dialog).getMessage().toString());
		assertTrue(!main.isFinishing());
		// Confirming moves the task to the back; idling the main looper first lets any posted work
		// run before the check.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(main).isTaskMovedToBack());

		// Clearing the recorded dialogs makes sure the next lookup finds the one back opens; back
		// must be consumed and asks with a different title.
		ShadowAlertDialog.reset();
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(main.getString(R.string.quit_app),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
