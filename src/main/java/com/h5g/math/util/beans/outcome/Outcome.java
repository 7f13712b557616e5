/*
 * Carries one win from evaluation into the spin record; credits and spins won start at 0 and are
 * set afterwards, and the ways evaluator keeps an outcome only when its set value is positive.
 */
package com.h5g.math.util.beans.outcome;

import java.util.List;

/**
 * A win of a spin: its symbol, count, positions, credits and bonus spins.
 */
public class Outcome {

	private int symbol;
	private int count;
	/**
	 * Each entry is a {reel, row} pair.
	 */
	private List<int[]> positions;
	private int creditsValue;
	private int spinsWon;

	public Outcome(int symbol, int count, List<int[]> positions) {
		this.symbol = symbol;
		this.count = count;
		this.positions = positions;
	}

	public int getSymbol() {
		return symbol;
	}
	public int getCount() {
		return count;
	}
	public List<int[]> getPositions() {
		return positions;
	}
	public int getCreditsValue() {
		return creditsValue;
	}
	public int getSpinsWon() {
		return spinsWon;
	}
	public void setCreditsValue(int creditsValue) {
		this.creditsValue = creditsValue;
	}
	public void setSpinsWon(int spinsWon) {
		this.spinsWon = spinsWon;
	}
}
