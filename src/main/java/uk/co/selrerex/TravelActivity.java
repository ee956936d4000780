/*
 * Lets the player move to one of six cities; each button's position in locations is the location
 * number stored on playerModel. The current city's button is disabled and relabelled. Choosing
 * another city sets the new location, runs the next-day logic and closes the screen. The return
 * button only closes it.
 */
package uk.co.selrerex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class TravelActivity extends Activity {

	private final int[] locations = { R.id.los_angeles_california_button,
		R.id.new_orleans_louisiana_button, R.id.miami_florida_button,
		R.id.new_york_city_new_york_button, R.id.las_vegas_nevada_button,
		R.id.austin_texas_button };

	private View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View view) {
			if (view.getId() != R.id.travel_return_game) {
				updateLocation(view.getId());
			}

			finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.travel);
		setButtons();
	}

	private void setButtons() {
		final Button button = (Button) findViewById(R.id.travel_return_game);
		button.setOnClickListener(clickListener);

		for (int i = 0; i < locations.length; i++) {
			final Button loc = (Button) findViewById(locations[i]);

			if (i == GameActivity.playerModel.location) {
				loc.setEnabled(false);
				loc.setText(getString(R.string.double_line));
			} else {
				loc.setOnClickListener(clickListener);
			}
		}
	}

	/**
	 * Converts a button id to its index; for example, the Miami button becomes location 2.
	 */
	private void updateLocation(int location) {
		for (int i = 0; i < locations.length; i++) {
			if (locations[i] == location) {
				GameActivity.playerModel.location = i;
			}
		}
		GameActivity.gameInstance.nextDayLogic();
	}
}
