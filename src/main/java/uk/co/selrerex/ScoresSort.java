/*
 * Orders Scores by cash, highest first: 500 sorts before 200, and equal cash ties.
 */
package uk.co.selrerex;

import java.util.Comparator;

public class ScoresSort implements Comparator<Scores> {
	public int compare(Scores obj1, Scores obj2) {
		if (obj1.cash > obj2.cash) {
			return -1;
		} else if (obj1.cash < obj2.cash) {
			return 1;
		} else {
			return 0;
		}
	}
}
