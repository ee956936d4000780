package uk.co.selrerex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Settings shared by the screens, money formatting, popups and the score lists. A score list is
 * stored as text: one record per score, each ended by ';', its fields separated by ','.
 */
public class AppUtils {

	public static int setMode;
	public static int setDuration;
	public static String setName;
	public static int webMode;
	public static int webDuration;
	// Days of each entry of R.array.durations, in the same order.
	public static int[] durationArrays = { 30, 60, 90 };
	// The last score sent to the web by submitToTheWeb.
	public static Scores submitScore;

	public static String formatValue(long value) {
		return (value < 0 ? "-$" : "$") + String.format("%,d", Math.abs(value));
	}

	public static void popupError(int title, int message, Context context) {
		popupError(title, message, context, null);
	}

	public static void popupError(int title, int message, Context context,
			DialogInterface.OnClickListener listener) {
		popupError(title, context.getString(message), context, listener);
	}

	public static void popupError(int title, String message, Context context,
			DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context)
			.setTitle(context.getString(title))
			.setMessage(message)
			.setPositiveButton(context.getString(R.string.ok), listener)
			.setIcon(R.drawable.icon)
			.show();
	}

	/**
	 * @return the stored list with the new score added, best cash first
	 */
	public static String submitScore(Scores score, String stored) {
		ArrayList<Scores> scores = getArrayFromString(stored);
		scores.add(score);
		Collections.sort(scores, new ScoresSort());

		StringBuilder out = new StringBuilder();
		for (int i = 0; i < scores.size(); i++) {
			out.append(scoreToString(scores.get(i)) + ";");
		}
		return out.toString();
	}

	/**
	 * Reads a stored list or the web server's reply; fields after name, cash and worth are
	 * ignored.
	 */
	public static ArrayList<Scores> getArrayFromString(String stored) {
		ArrayList<Scores> scores = new ArrayList<Scores>();
		for (String record : stored.split(";")) {
			String[] fields = record.split(",");
			if (fields.length >= 3) {
				scores.add(new Scores(fields[0], Long.parseLong(fields[1]), Long.parseLong(fields[2])));
			}
		}
		return scores;
	}

	private static String scoreToString(Scores score) {
		return score.name + "," + score.cash + "," + score.worth;
	}

	/**
	 * Sends submitScore, with its game settings and fight totals, to the score server.
	 */
	public static void submitToTheWeb() {
		final Scores score = submitScore;
		new Thread(new Runnable() {
			public void run() {
				WebScoreManager.submitScore(scoreToString(score) + "," + score.mode + ","
						+ score.totalDays + "," + score.currentDay + "," + score.attack + ","
						+ score.defence + "," + score.opponentsKilled + ";");
			}
		}).start();
	}

	/**
	 * Fetches the web list for webMode and webDuration, then has the scores screen show it.
	 */
	public static void callWebScores() {
		new Thread(new Runnable() {
			public void run() {
				ScoresActivity.scoreList = WebScoreManager.getScores();
				ScoresActivity.scoresInstance.viewHandler.sendEmptyMessage(ScoresActivity.UPDATE_LIST);
			}
		}).start();
	}
}
