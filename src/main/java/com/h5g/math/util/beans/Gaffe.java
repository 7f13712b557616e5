package com.h5g.math.util.beans;

/**
 * Forced results for testing: base stops and replacement, and those of forced bonus spins.
 */
public class Gaffe {

	private int[] baseStops;
	private byte[] replacement;
	/**
	 * Entry i forces bonus spin i; later spins, or all spins if null, are random.
	 */
	private int[][] bonusStops;
	private byte[][] bonusReplacements;

	public int[] getBaseStops() {
		return baseStops;
	}
	public byte[] getReplacement() {
		return replacement;
	}
	public int[][] getBonusStops() {
		return bonusStops;
	}
	public byte[][] getBonusReplacements() {
		return bonusReplacements;
	}
}
