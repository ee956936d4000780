/*
 * Lets the player buy health with cash, working on GameActivity.playerModel. The points bought are
 * capped by both missing health and what cash can pay at costPerPercent, a price that grows with
 * the player's worth. inputAmount holds the choice, moved by plus, minus or the seek bar, whose
 * listener keeps the percent and cost boxes in step. After a purchase every widget is rebuilt from
 * the new model values.
 */
package uk.co.selrerex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

public class HospitalActivity extends Activity{
	
	private HealthBar hospitalHealth;
	
	private EditText editTextAmount;
	private EditText editTextCost;
	
	private int inputAmount;
	private int baseAmount;
	
	private SeekBar seekBar;
	
	private View.OnClickListener onClickListener = new View.OnClickListener() {	 
		public void onClick(View v) {
	        	switch (v.getId()) {
	        	case R.id.input_minus_amount:
        			addAmount(-1);
        			break;
	        	case R.id.input_plus_amount:
        			addAmount(1);
        			break;
	        	case R.id.input_pay_care:
        			buyHealthCare();
        			break;
	        	case R.id.hospital_return_game:
        			finish();
        			break;
        }
		}
	};
	
	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
	    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	    	inputAmount = seekBar.getProgress();  
			editTextAmount.setText(inputAmount+"%");
			editTextCost.setText(AppUtils.formatValue(inputAmount*costPerPercent()));
	    }

	    public void onStartTrackingTouch(SeekBar seekBar) {
	    }

	    public void onStopTrackingTouch(SeekBar seekBar) {
	    }

	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.hospital);
		// Both fields must be set before setInput and setSeekBar, which read baseAmount; setInput
		// comes first because setProgress can fire the listener, which writes to both text boxes.
		inputAmount = baseAmount = maxHealthAllowed();
		updateBars();
		setInput();
		setSeekBar();
		setButtons();
		setLabels();
	}
	
	private void setLabels() {
		TextView cashView = (TextView) findViewById(R.id.hospital_cash);
		cashView.setText(AppUtils.formatValue(GameActivity.playerModel.cash));
	}
	
	private int costPerPercent() {
		int cost = 10;
		// Price per point is 10 times ten to the power of the worth's digit count minus three:
		// worth 45678 has five digits, giving 1000, while three digits or fewer give 10. A minus
		// sign counts as a digit.
		int length = new StringBuilder().append(GameActivity.gameInstance.currentWorth()).toString().length()-3;
		if (length < 0) {
			length = 0;
		}
		for (int i = 0; i < length; i++) {
			cost = cost*10;
		}
		return cost;
	}
	
	private int maxHealthAllowed() {
		// Zero at full health; otherwise the lesser of points cash can buy and points missing:
		// cash 2550, cost 100 and health 70 give 25, since the division truncates.
		return 100-GameActivity.playerModel.health == 0 ? 0 : Math.round(GameActivity.playerModel.cash / costPerPercent()) < (100-GameActivity.playerModel.health) ?  Math.round(GameActivity.playerModel.cash / costPerPercent()) :  (100-GameActivity.playerModel.health);
	}
	
    private void updateBars() {
		if ( hospitalHealth == null) {
			hospitalHealth = (HealthBar)findViewById(R.id.hospital_health_bar);
		}
		hospitalHealth.setState(GameActivity.playerModel.health);
		hospitalHealth.invalidate();
	}
	
	private void setButtons() {
		Button plusButton = (Button) findViewById(R.id.input_plus_amount);
		plusButton.setOnClickListener(onClickListener); 
		Button minusButton = (Button) findViewById(R.id.input_minus_amount);
		minusButton.setOnClickListener(onClickListener);
		Button returnButton = (Button) findViewById(R.id.hospital_return_game);
		returnButton.setOnClickListener(onClickListener); 
		Button payCareButton = (Button) findViewById(R.id.input_pay_care);
		payCareButton.setOnClickListener(onClickListener); 
	}
	
	private void buyHealthCare() {
		GameActivity.playerModel.health += inputAmount;
		// Cash falls by points times the price per point, so 25 points at 100 cost 2500.
		GameActivity.playerModel.cash += 0 - (inputAmount*costPerPercent());
		// The cap is recomputed before the widgets are refreshed, so the seek bar range matches
		// the new health and cash.
		inputAmount = baseAmount = maxHealthAllowed();
		GameActivity.gameInstance.updateStats();
		updateBars();
		setInput();
		setSeekBar();
		setButtons();
		setLabels();
	}
	
	private void setInput() {
		editTextAmount = (EditText)findViewById(R.id.input_health_amount);
		editTextAmount.setText(baseAmount+"%"); 
		
		editTextCost = (EditText)findViewById(R.id.input_cost_amount);
		editTextCost.setText(AppUtils.formatValue(baseAmount*costPerPercent())); 
	}
	
	private void setSeekBar() {
		seekBar = (SeekBar)findViewById(R.id.item_amount_seekbar);
		seekBar.setMax(baseAmount);
		seekBar.setOnSeekBarChangeListener(seekBarListener);
		seekBar.setProgress(baseAmount);  
	}
	
	private void addAmount(int add) {
		// Is the amount more than 0 (minimum)?
		// Is the amount less than the basemax?
		if ( (inputAmount > 0 || (add > 0 && inputAmount >= 0)) &&
			 (inputAmount < baseAmount || (add < 0 && inputAmount <= baseAmount))  ) {
			inputAmount+=add;
			editTextAmount.setText( inputAmount + "%" );
			// Moving the bar fires the listener, which also updates the cost box.
			seekBar.setProgress(inputAmount);
		}
	}

}
