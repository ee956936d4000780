/*
 * Mutable record of one player's game: money, debt and its terms, stats, day and location, owned
 * items and the state of a current attack. Its fields are public and changed in place by the
 * screens that share it.
 */
package uk.co.selrerex;

import java.util.ArrayList;

public class PlayerModel {
	
	// Characteristics
	public String name; 
	public long cash;
	public int health;
	public int attack;
	public int defence;
	public long debt;

	public int mode;
	public int maxDays;
	public int day;
	public int location;
	public int totalKills;
	public int debtDay;
	public int debtPayback;
	
	// Items
	public ArrayList<TradeableItem> itemList = new ArrayList<TradeableItem>();
	
	// Attack
	public boolean attacked;
	public int attackType;
	public int attackCount;
	public int attackCountTotal;
	public int attackHealth;
	public int attackActualHealth;
	
	// Lock next day
	public boolean lockNextDay;
	
	public PlayerModel(int maxDays, long cash, long debt, int mode, int debtPayback) {
		this.cash = cash;
		this.debt = debt;
		this.maxDays = maxDays;
		this.debtPayback = debtPayback;
		this.mode = mode;
		
		this.location = 0;
		this.day = 0;
		this.debtDay = 0;
		this.totalKills = 0;
		this.health = 100;
		this.attack = 1;
		this.defence = 1;
		this.lockNextDay = false;
		
		resetAttack();
	}
	
	/**
	 * Ten points of enemy health per attacker: count 3 gives attackActualHealth 30, while
	 * attackHealth starts at 100.
	 */
	public void attacked(int type, int count) {
		attacked = true;
		attackType = type;
		attackCountTotal = count;
		attackCount = attackCountTotal;
		attackActualHealth = 10*attackCountTotal;
		attackHealth = 100; 
	}
	
	public void resetAttack() {
		attacked = false;
		attackType = 0;
		attackCount = 0;
		attackHealth = 0;
	}
	
	/**
	 * Takes the whole debt from cash in one step: cash 500 and debt 2000 leave cash at -1500 and
	 * debt 0.
	 */
	public void clearDebt() {
		cash -= debt;
		debt = 0;
	}
	
}
