/*
 * Lets the player choose a game mode and duration with two spinners, then opens GameActivity
 * either to start over or to continue. Each spinner writes its selected position straight into the
 * shared static AppUtils.setMode or setDuration, and both spinners open at the positions already
 * stored there. Start clears GameActivity.gameActive before opening the game screen; resume opens
 * it as it is. Both buttons finish this screen, so back from the game does not return here.
 */
package uk.co.selrerex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Picks the mode and duration of a new game, or resumes the running one.
 */
public class OptionsActivity extends Activity {

	/**
	 * Both buttons open GameActivity and then finish this screen; they differ only in whether
	 * gameActive is cleared first.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.options_start_game_button:
				// GameActivity builds a new game when none is active.
				GameActivity.gameActive = false;
				startActivityForResult(new Intent(v.getContext(), GameActivity.class), 0);
				finish();
				break;
			case R.id.options_resume_game_button:
				startActivityForResult(new Intent(v.getContext(), GameActivity.class), 0);
				finish();
				break;
			}
		}
	};

	/**
	 * Stores the position, not the item text, so setMode and setDuration are indexes into
	 * R.array.modes and R.array.durations; durationArrays maps a duration index to days.
	 */
	private AdapterView.OnItemSelectedListener listenerSpinner = new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
			switch (spinner.getId()) {
			case R.id.options_game_modes:
				AppUtils.setMode = position;
				break;
			case R.id.options_game_duration:
				AppUtils.setDuration = position;
				break;
			}
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options);
		// Each spinner opens at the index already held in AppUtils, so reopening this screen shows
		// the previous choice.
		setSpinner(R.id.options_game_modes, R.array.modes, AppUtils.setMode);
		setSpinner(R.id.options_game_duration, R.array.durations, AppUtils.setDuration);

		Button button = (Button) findViewById(R.id.options_start_game_button);
		button.setOnClickListener(clickListener);
		button = (Button) findViewById(R.id.options_resume_game_button);
		button.setOnClickListener(clickListener);
		// Only a running game can be resumed.
		button.setEnabled(GameActivity.gameActive);
	}

	/**
	 * Fills a spinner from a string-array resource, attaches the shared listener and preselects
	 * the given index.
	 */
	private void setSpinner(int id, int entries, int selection) {
		Spinner spinner = (Spinner) findViewById(id);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, entries, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(listenerSpinner);
		spinner.setSelection(selection);
	}
}
