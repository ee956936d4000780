/*
 * Main menu screen: it loads saved settings into AppUtils at start-up, wires five buttons and asks
 * before leaving the app. Four buttons open the new-game options, scores, default options and help
 * screens, all with request code 0; the exit button and the back key both open the same yes/no
 * dialog. Confirming sends the task to the background with moveTaskToBack rather than finishing
 * the activity.
 */
package uk.co.selrerex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AdActivity {
        
		/**
		 * One listener serves all five menu buttons, switching on the clicked view's id.
		 */
		private View.OnClickListener clickListener = new View.OnClickListener() {
		        public void onClick(View v) {
		                switch (v.getId()) {
		                        case R.id.main_start_game_button:
		                                startActivityForResult(new Intent(v.getContext(), OptionsActivity.class), 0);
		                                break;
		                        case R.id.game_top_scores_button:
		                        		startActivityForResult(new Intent(v.getContext(), ScoresActivity.class), 0);
		                        		break;
		                        case R.id.game_options_button:
		                                startActivityForResult(new Intent(v.getContext(), DefaultOptionsActivity.class), 0);
		                                break;
		                        case R.id.game_help_page_button:
		                        		startActivityForResult(new Intent(v.getContext(), HelpActivity.class), 0);
		                        		break;
		                        case R.id.game_exit_game_button:
		                                popupConfirm(R.string.quit_app, R.string.quit_confirm);
		                                break;
		                }
		        }
		};

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.main);
                initAds();
                setButtons();
                // Saved settings are copied into the static AppUtils fields each time this
                // activity is created.
                setDefaultOptions();
        }
        
        private void setButtons() {
        	Button startGameButton = (Button) findViewById(R.id.main_start_game_button);
        	startGameButton.setOnClickListener(clickListener);
        	Button topScoresButton = (Button) findViewById(R.id.game_top_scores_button);
        	topScoresButton.setOnClickListener(clickListener);
        	Button helpPageButton = (Button) findViewById(R.id.game_help_page_button);
        	helpPageButton.setOnClickListener(clickListener);
        	Button optionsButton = (Button) findViewById(R.id.game_options_button);
        	optionsButton.setOnClickListener(clickListener);
        	Button exitGameButton = (Button) findViewById(R.id.game_exit_game_button);
        	exitGameButton.setOnClickListener(clickListener);
        }
        
        private void setDefaultOptions() {
    		// Renaming the file or the keys loses saved settings, because reads then fall back to
    		// the defaults 0, 0 and null.
    		SharedPreferences settings = getSharedPreferences("WAA_GOT_50P", MODE_PRIVATE);
    		AppUtils.setMode = settings.getInt("MODE_VALUE", 0);
    		AppUtils.setDuration = settings.getInt("DURATION_VALUE", 0);
    		AppUtils.setName =  settings.getString("SET_NAME", null);
    	}
        
        @Override
    	public boolean onKeyDown(int keyCode, KeyEvent event) {
    		boolean eventDone = false;
    		switch (keyCode) {
    			// Returning true consumes Back, so the normal back handling is skipped; any other
    			// key goes to the superclass.
    			case KeyEvent.KEYCODE_BACK:
    				popupConfirm(R.string.quit_app, R.string.quit_confirm);
    				eventDone = true;
    				break;
    			default:
    				eventDone = super.onKeyDown(keyCode, event);
    		}
    		return eventDone;
    	}
    	
    	private void popupConfirm(int title, int message) {
    		// The message is passed as a resource id while the title and labels are resolved with
    		// getString; the No button has no listener, so it only closes the dialog.
    		new AlertDialog.Builder(this)
    		.setTitle(getString(title))
    		.setMessage(message)
    		.setPositiveButton(getString(R.string.yes_text), new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int which) {
    				closeApp();
    			}
    		})
    		.setNegativeButton(getString(R.string.no_text), null)
    		.setIcon(R.drawable.icon)
    		.show();
    	}
    	
    	private void closeApp() { 
    		// Passing true moves the task back even when this is not its root activity; the
    		// activity itself is not destroyed.
    		moveTaskToBack(true); 
    	}
}
