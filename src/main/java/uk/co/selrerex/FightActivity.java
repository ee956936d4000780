/*
 * Runs one fight between the player and a group of opponents, reading and changing the shared
 * GameActivity.playerModel and calling GameActivity.gameInstance. The opponent type picks matching
 * entries from four parallel ten-entry tables, scaled by the number of opponents left. Each Attack
 * or Flee press runs one round and then refreshes the health bars, stat labels and group-size
 * picture. A round can end the fight through fightWon or escaped, which pay or charge cash and
 * hand the result dialog a listener that closes the screen. It can also end through gameOver, when
 * the player's health drops below 1.
 */
package uk.co.selrerex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class FightActivity extends Activity {

    /**
     * All four tables are indexed by playerModel.attackType, so it must be 0 to 9, and one index
     * gives one opponent type's attack, defence, singular and plural name.
     */
    private static final int[] opponentAttack ={1,2,5,10,15,2,5,10,10,15};
    private static final int[] opponentDefence ={1,2,3,4,6,2,3,4,5,8};
    private static final int[] opponentNames ={R.string.thug,
    		R.string.gangster,
    		R.string.drug_cartel,
    		R.string.hitman,
    		R.string.mercenary,
    		R.string.cop,
    		R.string.swat,
    		R.string.army,
    		R.string.interpol,
    		R.string.special_forces};
    private static final int[] opponentNamesPlural ={R.string.thugs,
    		R.string.gangsters,
    		R.string.drug_cartel,
    		R.string.hitmen,
    		R.string.mercenaries,
    		R.string.cops,
    		R.string.swat,
    		R.string.army,
    		R.string.interpol,
    		R.string.special_forces};
    /**
     * Static, so one generator serves every instance for damage rolls, flee chances and rewards.
     */
    private static Random randGen = new Random();
    private HealthBar playerHealth, opponentHealth;
    private EditText textHolder;

	private View.OnClickListener clickListener
    = new View.OnClickListener() {
        public void onClick(View view) {

            switch (view.getId()){

            case R.id.attack_button_fight:
            	attackLogic();
            	break;

            case R.id.flee_button_fight:
            	fleeLogic();
            	break;

            	}

            // The refresh follows either button, so the screen matches the model even when the
            // round ended the fight.
            updateBars();
    		updateLabels();
    		updateImage();
            }
    };
	/**
	 * These flags stop a second win or escape on the same screen from paying out or charging cash
	 * again.
	 */
	private boolean fightOver = false;
	private boolean fleeOver = false;
	private boolean submitToWeb = true ;

	/**
	 * Given to the result dialogs: it updates the game's stats, clears the attack state and closes
	 * this screen.
	 */
	private  DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
			public void onClick(DialogInterface dialog, int which) {
            	GameActivity.gameInstance.updateStats();
            	GameActivity.playerModel.resetAttack();
				finish();
            }
    };

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fight);

        setButtons();
        updateBars();
		updateLabels();
		updateImage();
    }

    /**
     * The HealthBar views are looked up on first use; the player bar takes health, the opponent
     * bar takes the attackHealth percentage, and invalidate makes both redraw.
     */
    private void updateBars(){
    	if (playerHealth == null || opponentHealth == null){
    		setHealthBars();
    	}

		playerHealth.setState(GameActivity.playerModel.health);
		opponentHealth.setState(GameActivity.playerModel.attackHealth);

		playerHealth.invalidate();
		opponentHealth.invalidate();
    }

    private void setHealthBars(){
    	playerHealth = (HealthBar) findViewById(R.id.player_health_bar);
        opponentHealth = (HealthBar) findViewById(R.id.opponent_health_bar);
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back does not leave the fight; it opens MainActivity without finishing this screen
			// and consumes the key.
			startActivityForResult(new Intent(getBaseContext(),MainActivity.class),0);
			return true;
		} else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void setButtons(){
        Button attackButton = (Button) findViewById(R.id.attack_button_fight);
        attackButton.setOnClickListener(clickListener);

        Button fleeButton = (Button) findViewById(R.id.flee_button_fight);
        fleeButton.setOnClickListener(clickListener);

    }

    private void updateLabels(){
    	TextView playerAttackLabel = (TextView)findViewById(R.id.player_attack_label);
	    playerAttackLabel.setText("" + GameActivity.playerModel.attack);

	    TextView playerDefenceLabel = (TextView)findViewById(R.id.player_defence_label);
	    playerDefenceLabel.setText("" + GameActivity.playerModel.defence);

	    TextView opponentAttackLabel = (TextView)findViewById(R.id.opponent_attack_label);
	    // Opponent attack and defence are shown for the whole group, the per-type value times
	    // attackCount, so 3 hitmen show 30 attack and 12 defence.
	    opponentAttackLabel.setText("" + opponentAttack[GameActivity.playerModel.attackType]*GameActivity.playerModel.attackCount);

	    TextView opponentDefenceLabel = (TextView)findViewById(R.id.opponent_defence_label);
	    opponentDefenceLabel.setText("" + opponentDefence[GameActivity.playerModel.attackType]*GameActivity.playerModel.attackCount);

	    TextView topText = (TextView)findViewById(R.id.attack_top_text);
	    // The singular name is used only when exactly one opponent is left.
	    topText.setText(String.format(getString(R.string.attack_text),GameActivity.playerModel.attackCount,
                getString((1 == GameActivity.playerModel.attackCount ? opponentNames[GameActivity.playerModel.attackType] : opponentNamesPlural[GameActivity.playerModel.attackType]))));
    }

    private void updateImage(){
    	ImageView attackImage = (ImageView)findViewById(R.id.attack_amount_image);
		int attackCount = GameActivity.playerModel.attackCount;
		// Picture by group size: under 10 tiny, 10 to 49 small, 50 to 99 medium, 100 to 499 large,
		// 500 or more huge; 75 opponents show medium.
		if(attackCount<10){
			attackImage.setImageResource(R.drawable.attack_tiny);
		}else if(attackCount>=10 && attackCount<50){
			attackImage.setImageResource(R.drawable.attack_small);
		}else if(attackCount>=50 && attackCount<100){
			attackImage.setImageResource(R.drawable.attack_medium);
		}else if(attackCount>=100 && attackCount<500){
			attackImage.setImageResource(R.drawable.attack_large);
		}else{
			attackImage.setImageResource(R.drawable.attack_huge);
		}
    }

    private void attackLogic(){
    	inflictDamage();
    	// The opponents hit back only while some remain; clearing them wins at once with no damage
    	// taken.
    	if (GameActivity.playerModel.attackCount > 0) {
    		takeDamage();
    	} else {
    		fightWon();
    	}
    }

    private void inflictDamage(){
    	// The value is attackCount times 10 minus a 0 to 9 roll times the player's attack,
    	// integer-divided by the type's defence. Example: 3 thugs, attack 5, roll 4 gives 30 minus
    	// 20/1, which is 10.
    	int opponentsDamage = (int)(Math.ceil(GameActivity.playerModel.attackCount*10) - randDamage()*GameActivity.playerModel.attack / opponentDefence[GameActivity.playerModel.attackType]);

    	if (opponentsDamage > GameActivity.playerModel.attackActualHealth) {
    		GameActivity.playerModel.attackActualHealth = 0;
    	} else {
    		GameActivity.playerModel.attackActualHealth = opponentsDamage;
    	}

    	// attackHealth is the percentage of the starting group left, counting one opponent per 10
    	// health. With attackCountTotal 3 and 10 health left it is round(33.3 times 1) = 33, and
    	// attackCount becomes 1.
    	GameActivity.playerModel.attackHealth = Math.round((100.0f/GameActivity.playerModel.attackCountTotal)*Math.round(GameActivity.playerModel.attackActualHealth/10));
    	GameActivity.playerModel.attackCount = (int)Math.ceil(GameActivity.playerModel.attackActualHealth/10);

    	if (GameActivity.playerModel.attackCount < 0){
    		GameActivity.playerModel.attackCount = 0;
    	}
    }

    /**
     * Returns 0 to 9 inclusive.
     */
    private int randDamage(){
    	return randGen.nextInt(10);
    }

    private void takeDamage(){
    	// Damage is the group's total attack over the player's defence, rounded: 3 thugs (attack
    	// 1) against defence 2 do round(1.5) = 2. Health is floored at 0, and below 1 the game
    	// ends.
    	int damageDone = Math.round(1.0f*(GameActivity.playerModel.attackCount*opponentAttack[GameActivity.playerModel.attackType])/GameActivity.playerModel.defence);
        if(damageDone > GameActivity.playerModel.health){
        	GameActivity.playerModel.health = 0;
        }else{
        	GameActivity.playerModel.health -= damageDone;
        }
        if(GameActivity.playerModel.health<1){
	        gameOver();
        }
    }

    private void fleeLogic(){
    	// Escape succeeds only when a roll over 0 to attackCount hits 1, a 1 in attackCount+1
    	// chance, so 1 in 4 against 3 opponents. A failed flee shows a message and lets the
    	// opponents hit.
    	if(1 == randGen.nextInt(GameActivity.playerModel.attackCount+1)){
    		escaped();
    	} else {
    		AppUtils.popupError(R.string.fail_flee, R.string.you_failed_to_flee,this);
    		takeDamage();
    	}
    }

    private void fightWon(){
    	if (!fightOver) {
    		fightOver = true;
    		GameActivity.playerModel.totalKills += GameActivity.playerModel.attackCountTotal;
	    	// The whole starting group is added to totalKills. The reward is 0 to attackCountTotal
	    	// hundreds plus 1 to 100, so beating 3 opponents pays 1 to 400.
	    	returnToGame((randGen.nextInt(GameActivity.playerModel.attackCountTotal+1)  * 100) + (randGen.nextInt(100)+1));
    	}
    }

    private void escaped(){
    	if (!fleeOver) {
    		fleeOver = true;
    		// Half the time an escape costs 0 to attackCount times 50, so with 2 opponents it
    		// costs 0, 50 or 100; otherwise it is free.
    		returnToGame(1 == randGen.nextInt(2)?0-(randGen.nextInt(GameActivity.playerModel.attackCount+1) * 50):0);
    	}
    }

    private void returnToGame(int cash){

    	// A loss is capped at the player's cash: losing 150 while holding 100 becomes -100, and
    	// with no cash it is no loss, so the flee ends as a plain one.
    	long held = Math.max(0, GameActivity.playerModel.cash);
    	if (0-cash > held) {
    		cash=0-(int)held;
    	}
    	// Zero shows the plain fled message, a positive amount the win message and a negative one
    	// the flee-loss message; each dialog gets listener.
    	if (cash == 0){
    		AppUtils.popupError(R.string.fled_combat,R.string.success_fled,this,listener);
    	} else if (cash > 0){
    		AppUtils.popupError(R.string.won_fight, String.format(getString(R.string.fight_won),AppUtils.formatValue(cash)),this, listener);
    	} else {
    		AppUtils.popupError(R.string.fled_combat, String.format(getString(R.string.flee_lost),AppUtils.formatValue(cash)),this, listener);
    	}

		// addCash is called right after the dialog is shown, not when its button is pressed, with
		// a negative amount for a flee loss.
		GameActivity.gameInstance.addCash(cash);
    }

    private void gameOver(){

    	// Debt is settled from cash before the score is shown, and debt above cash leaves cash at
    	// 0.
    	if(GameActivity.playerModel.debt>GameActivity.playerModel.cash){
    		GameActivity.playerModel.cash = 0;
    	}else{
    		GameActivity.playerModel.cash -= GameActivity.playerModel.debt;
    	}


    	AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(getString(R.string.you_died));
		alertDialog.setMessage(getString(R.string.submit_score));

		LayoutInflater factory = LayoutInflater.from(this);
        final View textBoxView = factory.inflate(R.layout.inputscore, null);
        textHolder = (EditText) textBoxView.findViewById(R.id.input_user_name_score);
        // The default name from the options screen is filled in when one is set.
        if (AppUtils.setName!=null){
        textHolder.setText(AppUtils.setName);
        }

        TextView textView = (TextView) textBoxView.findViewById(R.id.submit_score_cash);
        textView.setText(AppUtils.formatValue(GameActivity.playerModel.cash));

        textView = (TextView) textBoxView.findViewById(R.id.submit_score_worth);
        // The worth shown here and submitted in submitScore is currentWorth() minus 1.
        textView.setText(AppUtils.formatValue(GameActivity.gameInstance.currentWorth()-1));



        alertDialog.setIcon(R.drawable.icon);

        alertDialog.setView(textBoxView);
        // Both buttons reset the game; only Submit saves the score first.
        alertDialog.setPositiveButton(getString(R.string.submit),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    	submitScore();
                    	GameActivity.gameInstance.resetGame();
                    }
            });
        alertDialog.setNegativeButton(getString(R.string.cancel),
            new DialogInterface.OnClickListener() {
                public void onClick(
                    DialogInterface dialog, int whichButton) {
                	GameActivity.gameInstance.resetGame();
                }
            });
        // Back also resets the game, once on release. Returning false lets the dialog's normal
        // back handling still run.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
			public boolean onKey(DialogInterface dialog, int keyCode,
                KeyEvent event) {
            	if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            		GameActivity.gameInstance.resetGame();
            	}
                return false;
            }
        }
      );
        alertDialog.show();
    }

    private void submitScore(){
    	// The name rule matches the options screen (1 to 100 letters, digits, underscores or
    	// spaces), but the fallback here is "Invalid Name" with a space.
    	String textValue=textHolder.getText().toString().trim();

    	if (!textValue.matches("([A-Za-z0-9_ ]+)")
    			|| textValue==null || textValue.length()<=0
    			|| textValue.length()>100){
    		textValue="Invalid Name";
    	}

    	// Uses the same preferences file as the options screen. AppUtils.submitScore gets the new
    	// score and the stored TOP_SCORES string, empty if none, and its result replaces that
    	// string.
    	SharedPreferences settings = getSharedPreferences("WAA_GOT_50P", MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();

    	editor.putString("TOP_SCORES",
    		AppUtils.submitScore(new Scores(textValue, GameActivity.playerModel.cash,GameActivity.gameInstance.currentWorth()-1),settings.getString("TOP_SCORES", ""))
    	);
    	editor.commit();

    	if (textValue!=null){
    		GameActivity.playerModel.name=textValue;
    	}
    	if (GameActivity.playerModel.name==null){
    		GameActivity.playerModel.name=this.getString(R.string.unknown);
    	}

    	// submitToWeb starts true and is not changed in this class. The full record is placed in
    	// the static AppUtils.submitScore, and then AppUtils.submitToTheWeb() is called with no
    	// arguments.
    	if (submitToWeb){
    		AppUtils.submitScore = new Scores(GameActivity.playerModel.name, GameActivity.playerModel.cash, GameActivity.gameInstance.currentWorth()-1, GameActivity.playerModel.mode, GameActivity.playerModel.maxDays, GameActivity.playerModel.day, GameActivity.playerModel.attack, GameActivity.playerModel.defence,GameActivity.playerModel.totalKills);
    		AppUtils.submitToTheWeb();
    	}
    }
}
