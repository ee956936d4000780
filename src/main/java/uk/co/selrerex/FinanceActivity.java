/*
 * Lets the player either repay part of the current debt or, when none is owed, take one of five
 * fixed loans, working directly on the shared GameActivity.playerModel. updateUI picks the layout
 * from the debt: above zero it shows the repayment screen, where an amount between zero and the
 * lesser of cash and debt is chosen with plus, minus or a seek bar; otherwise it shows the loan
 * screen. One click listener serves both layouts, and each change to the model is followed by
 * GameActivity.gameInstance.updateStats.
 */
package uk.co.selrerex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

public class FinanceActivity extends Activity {
	
	private EditText editTextAmount;
	
	/**
	 * Amount to repay as chosen on screen, kept within 0..baseAmount.
	 */
	private int inputAmount;
	/**
	 * Upper limit for the repayment, taken from cash and debt each time the UI is built.
	 */
	private int baseAmount;
	
	private SeekBar seekBar;
	
	// Loan amounts
	private final int[] amounts = { 1000, 2000, 5000, 10000, 15000 };
	/**
	 * Parallel to amounts: index i offers amounts[i] for days[i], shown in views[i] and taken with
	 * buttons[i], so index 2 is 5000 over 3 days; the loops index all four with one array's
	 * length, so they must stay the same size.
	 */
	private final int[] days = { 10, 6, 3, 2, 1 };
	private final int[] views = { R.id.loan_amount_1_text, R.id.loan_amount_2_text, R.id.loan_amount_3_text, R.id.loan_amount_4_text, R.id.loan_amount_5_text };
	private final int[] buttons = { R.id.loan_amount_1_button, R.id.loan_amount_2_button, R.id.loan_amount_3_button, R.id.loan_amount_4_button, R.id.loan_amount_5_button };
	
	private View.OnClickListener onClickListener = new View.OnClickListener() {	 
		public void onClick(View v) {
	        	switch (v.getId()) {
	        	case R.id.input_minus_amount:
	        			addAmount(-1);
	        			break;
	        	case R.id.input_plus_amount:
	        			addAmount(1);
	        			break;
	        	case R.id.input_pay_debt:
	        			payBackAmount();
	        			break;
	        	case R.id.finance_return_game:
	        			finish();
	        			break;
	        	case R.id.loan_amount_1_button:
	        			loanAmount(amounts[0], days[0]);
	        			break;
	        	case R.id.loan_amount_2_button:
	        			loanAmount(amounts[1], days[1]);
	        			break;
	        	case R.id.loan_amount_3_button:
	        			loanAmount(amounts[2], days[2]);
	        			break;
	        	case R.id.loan_amount_4_button:
	        			loanAmount(amounts[3], days[3]);
	        			break;
	        	case R.id.loan_amount_5_button:
	        			loanAmount(amounts[4], days[4]);
	        			break;
	        	}
		}
	};
	
	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
	    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	    	inputAmount = seekBar.getProgress();  
			editTextAmount.setText(AppUtils.formatValue(inputAmount));	
	    }

	    public void onStartTrackingTouch(SeekBar seekBar) {
	    }

	    public void onStopTrackingTouch(SeekBar seekBar) {
	    }

	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		updateUI();
	}
	
	private void updateUI() {
		if (GameActivity.playerModel.debt > 0) {
			setContentView(R.layout.finance);
			// The limit is the lesser of debt and cash, so debt 3000 and cash 1200 start both
			// fields at 1200; the check below gives the same value when cash exceeds debt.
			inputAmount = baseAmount = (int) (GameActivity.playerModel.debt > GameActivity.playerModel.cash ? GameActivity.playerModel.cash : GameActivity.playerModel.debt);
			if (GameActivity.playerModel.cash > GameActivity.playerModel.debt) {
				inputAmount = baseAmount = (int) GameActivity.playerModel.debt;
			}
			setLabels();
			// setInput must run before setSeekBar, because setProgress there can fire the seek bar
			// listener, which writes to editTextAmount.
			setInput();
			setSeekBar();
			setButtons();
			
		} else {
			setContentView(R.layout.finance_loan);
			setLabelsLoan();
			setButtonsLoan();
		}
	}
	
	private void setLabels() {
		TextView debtView = (TextView) findViewById(R.id.finance_debt);
		debtView.setText(AppUtils.formatValue(GameActivity.playerModel.debt));
		TextView cashView = (TextView) findViewById(R.id.finance_cash);
		cashView.setText(AppUtils.formatValue(GameActivity.playerModel.cash));
	}
	
	private void setLabelsLoan() {
		TextView loanView;
		
		for (int i = 0; i < amounts.length; i++) {
			loanView = (TextView) findViewById(views[i]);
			loanView.setText(String.format(getString(R.string.loan_text), AppUtils.formatValue(amounts[i]), days[i]));
		}
		
	}
	
	private void setButtonsLoan() {
		Button returnButton = (Button) findViewById(R.id.finance_return_game);
		returnButton.setOnClickListener(onClickListener); 
		
		Button loanButton;
		
		for (int i = 0; i < buttons.length; i++) {
			loanButton =(Button) findViewById(buttons[i]);
			loanButton.setOnClickListener(onClickListener);
		}
	}
	
	private void setButtons() {
		Button plusButton = (Button) findViewById(R.id.input_plus_amount);
		plusButton.setOnClickListener(onClickListener); 
		Button minusButton = (Button) findViewById(R.id.input_minus_amount);
		minusButton.setOnClickListener(onClickListener); 
		Button returnButton = (Button) findViewById(R.id.finance_return_game);
		returnButton.setOnClickListener(onClickListener); 
		Button payDebtButton = (Button) findViewById(R.id.input_pay_debt);
		payDebtButton.setOnClickListener(onClickListener); 
	}
	
	private void loanAmount(int amount, int days) {
		GameActivity.playerModel.cash += amount;
		// Debt is replaced, not added to; this path is reached only from the loan layout, which
		// updateUI shows only when debt is zero or less.
		GameActivity.playerModel.debt = amount;
		GameActivity.playerModel.debtPayback = days;
		GameActivity.playerModel.debtDay = GameActivity.playerModel.day;
		GameActivity.gameInstance.updateStats();
		finish();
	}
	
	private void payBackAmount() { 
		GameActivity.playerModel.cash -= inputAmount;
		GameActivity.playerModel.debt -= inputAmount;
		// Rebuilding resets the limit from the new cash and debt and switches to the loan layout
		// once debt reaches zero.
		updateUI();
		GameActivity.gameInstance.updateStats();
	}
	
	private void setInput() {
		editTextAmount = (EditText)findViewById(R.id.input_debt_amount);
		editTextAmount.setText(AppUtils.formatValue(inputAmount)); 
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
			// A step passes only if the result stays within 0..baseAmount: with baseAmount 5 and
			// inputAmount 5, add 1 is refused and add -1 gives 4; at 0, add -1 is refused.
			inputAmount+=add;
			editTextAmount.setText( inputAmount + "%" );
			// Moving the bar fires the listener, which rewrites the text box with the formatted
			// amount.
			seekBar.setProgress(inputAmount);
		}
	}
	
}
