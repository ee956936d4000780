/*
 * Lets the player pick a default game mode, game duration and player name. These are kept in the
 * private preferences file WAA_GOT_50P and mirrored into the static AppUtils.setMode, setDuration
 * and setName fields. onCreate loads the stored values first, then builds two spinners and the
 * name button from them. Spinner choices and the name dialog's Save and Clear buttons write
 * straight back to the preferences and to AppUtils.
 */
package uk.co.selrerex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class DefaultOptionsActivity extends AdActivity{
	/**
	 * settings and editor are set in setDefaultOptions and used by both listeners and by
	 * updateName, so that method must run before any of them can fire.
	 */
	private SharedPreferences settings;
	private SharedPreferences.Editor editor;
	private EditText textHolder;

	private View.OnClickListener clickListener
		    = new View.OnClickListener() {
		        public void onClick(View view) {

		            switch (view.getId()){

		            case R.id.default_options_default_name:
		            	setName();
		            	break;
		            	}
		            }
		    };

	/**
	 * Shared by both spinners, and the spinner's id decides which key is written. The stored value
	 * is the item's position in the array resource, so picking the third duration stores 2 under
	 * DURATION_VALUE. Selection events raised by the initial setSelection calls land here too and
	 * store the same position again.
	 */
	private AdapterView.OnItemSelectedListener listenerSpinner = new AdapterView.OnItemSelectedListener() {

        @Override
		public void onItemSelected(AdapterView<?> spinner, View view, int position,long id) {
			switch ((spinner.getId())){
				case R.id.default_options_game_modes:
					AppUtils.setMode=position;
					editor.putInt("MODE_VALUE", position);
					break;

				case R.id.default_options_game_duration:
					AppUtils.setDuration=position;
					editor.putInt("DURATION_VALUE", position);
					break;
			}
			// Each selection is committed at once, so a choice survives even if the screen is left
			// without any save step.
			editor.commit();
		}

        @Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
    };

	@Override
	public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.defaultoptions);
         initAds();
         // Preferences must be loaded before setSpinners and setButtons, which read AppUtils and
         // rely on editor.
         setDefaultOptions();
         setSpinners();
         setButtons();
	}

	private void setDefaultOptions(){
		settings = getSharedPreferences("WAA_GOT_50P", MODE_PRIVATE);
		editor = settings.edit();
		AppUtils.setMode=settings.getInt("MODE_VALUE",0);
		AppUtils.setDuration=settings.getInt("DURATION_VALUE",0);
		AppUtils.setName=settings.getString("SET_NAME",null);
	}

	private void setSpinners(){
		Spinner spinner = (Spinner) findViewById(R.id.default_options_game_modes);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.modes, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(
    		    android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listenerSpinner);

        // Selecting the stored position restores the last choice; with nothing stored the default
        // 0 picks the first item.
        spinner.setSelection(AppUtils.setMode);

        Spinner spinner1 = (Spinner) findViewById(R.id.default_options_game_duration);
        adapter = ArrayAdapter.createFromResource(
                this, R.array.durations, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(
    		    android.R.layout.simple_spinner_dropdown_item);

        spinner1.setAdapter(adapter);
        spinner1.setOnItemSelectedListener(listenerSpinner);

        spinner1.setSelection(AppUtils.setDuration);
	}

    /**
     * Also called after each name change to refresh the button text; a null name shows the unnamed
     * string instead.
     */
    private void setButtons(){
        Button nameButton = (Button) findViewById(R.id.default_options_default_name);
        nameButton.setOnClickListener(clickListener);
        if (AppUtils.setName == null) {
        	nameButton.setText(getString(R.string.unnamed));
        } else {
        	nameButton.setText(AppUtils.setName);
        }
    }

    private void setName(){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.set_name));

            LayoutInflater factory = LayoutInflater.from(this);
            // textHolder keeps the EditText so saveName can read it when Save is pressed.
            final View textBoxView = factory.inflate(R.layout.inputname, null);
            textHolder = (EditText) textBoxView.findViewById(R.id.input_user_name_default);

            alertDialog.setIcon(R.drawable.icon);
            alertDialog.setView(textBoxView);
            alertDialog.setPositiveButton(getString(R.string.save),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    	saveName();
                    }
            });
            alertDialog.setNegativeButton(getString(R.string.clear),
            new DialogInterface.OnClickListener() {
                public void onClick(
                    DialogInterface dialog, int whichButton) {
                	clearName();
            }
        });
        alertDialog.show();
    }

    /**
     * Keeps the trimmed input only if it is 1 to 100 letters, digits, underscores or spaces;
     * anything else is stored as InvalidName. For example "  Sam_2 " is saved as "Sam_2", while
     * "Sam!" becomes InvalidName.
     */
    private void saveName(){
    	String textValue=textHolder.getText().toString().trim();
    	if (!textValue.matches("([A-Za-z0-9_ ]+)")
    			|| textValue==null || textValue.length()<=0
    			|| textValue.length()>100){
    		textValue="InvalidName";
    	}
    	updateName(textValue);
    }

    private void clearName(){
    	// Storing null removes the key, so the button goes back to the unnamed text.
    	updateName(null);
    }

    private void updateName(String name){
    	editor.putString("SET_NAME", name);
		editor.commit();
    	// Reading back from settings after the commit keeps AppUtils.setName equal to what is
    	// stored.
    	AppUtils.setName=settings.getString("SET_NAME", null);
    	setButtons();
    }
}
