package com.h5g.math.util.beans;

/**
 * The bet of a request: its total in credits and the multiplier of the ways pays.
 */
public class Bet {

	private int totalBet;
	/**
	 * Scales every ways win; the evaluators shown never read totalBet.
	 */
	private int betMultiplier;

	public int getTotalBet() {
		return totalBet;
	}
	public int getBetMultiplier() {
		return betMultiplier;
	}
}
