package com.h5g.math;

import com.h5g.math.util.beans.Symbol;

import java.util.Random;

/**
 * Base of a slot math model: its reels and symbols, and the spin it plays.
 */
public abstract class SlotEngine {

	/**
	 * Strip entries are symbol indexes that evaluation looks up in symbols, so each must be in
	 * range.
	 */
	private byte[][] reelStrips;
	private byte[][] bonusReelStrips;
	private int numberOfReels;
	private int numberOfStops;
	private Symbol[] symbols;
	/**
	 * Unseeded, so random spins differ from run to run; one Random serves every spin.
	 */
	private Random rng = new Random();

	public abstract EngineResponse doSpin(EngineRequest request);

	public byte[][] getReelStrips() {
		return reelStrips;
	}
	public byte[][] getBonusReelStrips() {
		return bonusReelStrips;
	}
	public int getNumberOfReels() {
		return numberOfReels;
	}
	public int getNumberOfStops() {
		return numberOfStops;
	}
	public Symbol[] getSymbols() {
		return symbols;
	}
	public Random getRng() {
		return rng;
	}
}
