/*
 * Plain record of one finished game: name, cash and worth, plus game settings and combat counts.
 * The three-argument constructor leaves mode, days, attack, defence and kills at zero.
 */
package uk.co.selrerex;

public class Scores {
	public String name;
	public long cash;
	public long worth;
	public int mode;
	public int totalDays;
	public int currentDay;
	public int attack;
	public int defence;
	public int opponentsKilled;

	public Scores(String name, long cash, long worth) {
		this.name = name;
		this.cash = cash;
		this.worth = worth;
	}

	public Scores(String name, long cash, long worth, int mode, int totalDays,
			int currentDay, int attack, int defence, int opponentsKilled) {
		this.name = name;
		this.cash = cash;
		this.worth = worth;
		this.mode = mode;
		this.totalDays = totalDays;
		this.currentDay = currentDay;
		this.attack = attack;
		this.defence = defence;
		this.opponentsKilled = opponentsKilled;
	}
}
