/*
 * Robolectric tests of the web score list, with the app's HTTP traffic sent through the JVM proxy
 * properties to a local endpoint. Before each test a ScoreServer is started on a free port and
 * named as the proxy; after each test the properties are cleared and the server is closed. The
 * first test ends a game so its score is submitted, then checks which days and mode choices in the
 * settings dialog list it. The second test swaps the proxy port for a raw socket that sends the
 * body after the headers. Both tests poll the list through waitForCount, because the fetched
 * results arrive off the main thread.
 */
package uk.co.selrerex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.selrerex.GameActivityTest.click;
import static uk.co.selrerex.GameActivityTest.menu;
import static uk.co.selrerex.GameActivityTest.newGame;
import static uk.co.selrerex.MenuScreensTest.answer;
import static uk.co.selrerex.MenuScreensTest.open;
import static uk.co.selrerex.MenuScreensTest.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class WebScoresTest {

	private ScoreServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which getPort then reads back for the proxy
		// property.
		server = new ScoreServer(0);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getPort()));
		// These static fields outlive a single test, so zeroing them keeps an earlier test's web
		// choices from carrying over.
		AppUtils.webMode = AppUtils.webDuration = 0;
	}

	@After
	public void stopServer() throws Exception {
		// Cleared so that later tests in the same JVM are not sent to a closed port.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.close();
	}

	/** Picks the web settings in their dialog, then waits until the list shows the given count. */
	private static void showWebList(ScoresActivity scores, Menu menu, int days, int mode, int count)
			throws InterruptedException {
		scores.onOptionsItemSelected(menu.findItem(R.id.score_web_settings));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((Spinner) dialog.findViewById(R.id.web_game_days)).setSelection(days);
		((Spinner) dialog.findViewById(R.id.web_game_mode)).setSelection(mode);
		// Runs the main looper's pending tasks, such as posted selection callbacks, before the
		// dialog is confirmed.
		shadowOf(Looper.getMainLooper()).idle();
		answer(AlertDialog.BUTTON_POSITIVE);
		waitForCount(scores, menu, count);
	}

	private static void waitForCount(ScoresActivity scores, Menu menu, int count) throws InterruptedException {
		ListView list = (ListView) scores.findViewById(R.id.scores_items_list);
		// Polls up to 100 times, 50 ms apart, which is about 5 s in all; every 20th pass (about
		// once a second) asks for the web list again.
		for (int i = 1; i <= 100 && list.getAdapter().getCount() != count; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			if (i % 20 == 0) {
				// the score may still be on its way to the server: ask again
				scores.onOptionsItemSelected(menu.findItem(R.id.score_web));
			}
		}
		// Fails here if the count was never reached within the polling window.
		assertEquals(count, list.getAdapter().getCount());
	}

	@Test
	public void scoreSubmittedAtGameOverShowsInTheWebListOfItsModeAndDuration() throws Exception {
		GameActivity game = newGame(2);
		// Putting the day at maxDays with no debt makes the next-day click end the game and open
		// the name dialog.
		GameActivity.playerModel.day = GameActivity.playerModel.maxDays;
		GameActivity.playerModel.debt = 0;
		GameActivity.playerModel.cash = 2468;
		click(game, R.id.game_next_day_button);
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.input_user_name_score))
				.setText("Web Player");
		answer(AlertDialog.BUTTON_POSITIVE);

		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ScoresActivity scores = open(main, R.id.game_top_scores_button, ScoresActivity.class);
		Menu menu = menu(scores);
		assertEquals(3, menu.size());
		scores.onOptionsItemSelected(menu.findItem(R.id.score_web));
		assertEquals(scores.getString(R.string.web_scores), text(scores, R.id.scores_title_text));
		// the local list holds the score too; the web list of normal 30-day games does not
		assertEquals(1, ((ListView) scores.findViewById(R.id.scores_items_list)).getAdapter().getCount());
		// With both settings at index 0, the web list is expected to be empty.
		waitForCount(scores, menu, 0);

		// Days index 0 with mode index 2 is the only choice tried here that lists the record, as
		// the next two calls confirm.
		showWebList(scores, menu, 0, 2, 1);
		ListView list = (ListView) scores.findViewById(R.id.scores_items_list);
		Scores shown = (Scores) list.getAdapter().getItem(0);
		assertEquals("Web Player", shown.name);
		assertEquals(2468, shown.cash);

		showWebList(scores, menu, 0, 0, 0);
		showWebList(scores, menu, 1, 2, 0);

		scores.onOptionsItemSelected(menu.findItem(R.id.score_local));
		assertEquals(scores.getString(R.string.local_scores), text(scores, R.id.scores_title_text));
		// The same ListView is reused, and after the switch it shows the local record.
		assertEquals("Web Player", ((Scores) list.getAdapter().getItem(0)).name);
	}

	@Test
	public void webListReadsARecordThatArrivesAfterTheHeaders() throws Exception {
		ServerSocket slow = new ServerSocket(0);
		// The proxy now points at this socket instead of the ScoreServer, which stays up but gets
		// no requests.
		System.setProperty("http.proxyPort", Integer.toString(slow.getLocalPort()));
		new Thread(() -> {
			while (!slow.isClosed()) {
				try (Socket client = slow.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
					// Skips the request line and headers up to the blank line that ends them.
					while (!in.readLine().isEmpty()) {
					}
					OutputStream out = client.getOutputStream();
					// Content-Length 10 counts "Slow,7,7;\n" exactly: 4 letters, 4 punctuation
					// marks and the newline, plus the two digits.
					out.write("HTTP/1.1 200 OK\r\nContent-Length: 10\r\nConnection: close\r\n\r\n".getBytes());
					out.flush();
					// The pause leaves the client with only the headers at first, so it must keep
					// reading until the record arrives.
					Thread.sleep(200);
					out.write("Slow,7,7;\n".getBytes());
				} catch (Exception e) {
				}
			}
		}).start();
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ScoresActivity scores = open(main, R.id.game_top_scores_button, ScoresActivity.class);
		Menu menu = menu(scores);
		scores.onOptionsItemSelected(menu.findItem(R.id.score_web));
		waitForCount(scores, menu, 1);
		// Closing makes the pending accept throw, and the loop then stops on isClosed.
		slow.close();
	}
}
