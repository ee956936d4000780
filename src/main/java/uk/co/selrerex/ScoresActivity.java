/*
 * Shows the high-score table and switches between scores stored on the device and scores fetched
 * from the web. getScores copies a private preferences string into the static scoreList, and
 * updateScores turns that string into a new ScoreAdapter. The options menu sets the local flag,
 * changes the title, or opens a dialog whose spinners write the web mode and duration indices into
 * AppUtils. Reset asks for confirmation, blanks the stored string and redraws.
 */
package uk.co.selrerex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

public class ScoresActivity extends Activity {

	public static final int UPDATE_LIST = 0x101;

	public ListView listView;
	public TextView textView;
	/**
	 * Static and read by updateScores wherever it is called, so the list shows whatever was last
	 * loaded into it.
	 */
	public static String scoreList;
	private boolean local = true;
	/**
	 * Set in onCreate so that other code can reach the live screen, for example to post to
	 * viewHandler.
	 */
	public static ScoresActivity scoresInstance;

	/**
	 * A message whose what equals UPDATE_LIST rebuilds the list on the handler's thread. Other
	 * codes get only the base handling.
	 */
	public Handler viewHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == UPDATE_LIST) {
				updateScores();
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * In web mode, OK refetches web scores with the newly chosen mode and duration. In local mode
	 * it does nothing.
	 */
	private DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			if (!local) {
				AppUtils.callWebScores();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scores);
		scoresInstance = this;

		listView = (ListView) findViewById(R.id.scores_items_list);
		textView = (TextView) findViewById(R.id.scores_title_text);
		textView.setText(getString(R.string.local_scores));

		// Scores must be loaded before the first updateScores, because that call parses scoreList.
		getScores();
		updateScores();
		setButtons();
	}

	/**
	 * Builds a fresh adapter from the current scoreList each time instead of changing the old one.
	 */
	public void updateScores() {
		final ScoreAdapter listAdapter;
		listAdapter = new ScoreAdapter(this,
				AppUtils.getArrayFromString(scoreList));
		listView.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();
	}

	private void setButtons() {
		final Button resetButton = (Button) findViewById(R.id.reset_scores_button);
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				popupConfirm(R.string.reset_scores, R.string.reset_scores_confirm);
			}
		});
	}

	private void popupConfirm(int title, int message) {
		new AlertDialog.Builder(this)
			.setTitle(getString(title))
			.setMessage(message)
			.setPositiveButton(
					getString(R.string.yes_text),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							wipeScores();
						}
					}
			).setNegativeButton(getString(R.string.no_text), null)
			.setIcon(R.drawable.icon)
			.show();
	}

	private void getScores() {
		SharedPreferences gameState = getSharedPreferences(
				"WAA_GOT_50P", MODE_PRIVATE);

		// An empty string is the default when nothing was ever saved, and it is also what a reset
		// writes.
		scoreList = gameState.getString("TOP_SCORES", "");
	}

	private void wipeScores() {
		SharedPreferences gameState = getSharedPreferences(
				"WAA_GOT_50P", MODE_PRIVATE);
		SharedPreferences.Editor edit = gameState.edit();

		edit.putString("TOP_SCORES", "");
		// commit writes synchronously, so the getScores that follows reads back the blank value.
		edit.commit();
		getScores();
		updateScores();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.score_options, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.score_local:
			local = true;
			getScores();
			updateScores();
			textView.setText(getString(R.string.local_scores));
			break;
		case R.id.score_web:
			local = false;
			AppUtils.callWebScores();
			textView.setText(getString(R.string.web_scores));
			break;
		case R.id.score_web_settings:
			webSettings();
			break;
		// Returning false leaves unknown items to the system's default handling.
		default:
			result = false;
			break;
		}
		return result;
	}
	
	private void webSettings() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(getString(R.string.web_settings));

		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory
				.inflate(R.layout.web_settings, null);

		Spinner spinner = (Spinner) textEntryView
				.findViewById(R.id.web_game_days);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.durations, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(spinnerListener);
		// spinnerListener writes this index back; it selects an entry of AppUtils.durationArrays
		// when web scores are requested.
		spinner.setSelection(AppUtils.webDuration);

		spinner = (Spinner) textEntryView.findViewById(R.id.web_game_mode);
		adapter = ArrayAdapter.createFromResource(this, R.array.modes,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(spinnerListener);
		spinner.setSelection(AppUtils.webMode);

		alertDialog.setPositiveButton(R.string.ok, okListener);
		alertDialog.setIcon(R.drawable.icon);
		alertDialog.setView(textEntryView);
		alertDialog.show();
	}

	/**
	 * Both spinners share this listener and are told apart by view id. Positions are stored as
	 * indices, not values.
	 */
	private AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			switch (parent.getId()) {
			case R.id.web_game_days:
				AppUtils.webDuration = position;
				break;
			case R.id.web_game_mode:
				AppUtils.webMode = position;
				break;
			}
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	};
}
