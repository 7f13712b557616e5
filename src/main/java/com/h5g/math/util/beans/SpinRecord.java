/*
 * Holds one spin's results as they are filled in: stops and replacement at construction, then the
 * window and bonus flag through setters, and outcomes appended in order. The spins won are summed
 * from the outcomes on each call.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

/**
 * One played spin: its stops, replacement, visible window and outcomes.
 */
public class SpinRecord {

	private int[] stops;
	private byte[] replacement;
	/**
	 * Stays null until setVisibleWindow is called.
	 */
	private byte[][] visibleWindow;
	private boolean isBonus;
	private List<Outcome> outcomes = new ArrayList<Outcome>();

	public SpinRecord(int[] stops, byte[] replacement) {
		this.stops = stops;
		this.replacement = replacement;
	}

	/**
	 * Adds up every outcome's spins won, so this is 0 with no outcomes; two outcomes worth 4 and 8
	 * give 12.
	 */
	public int getSpinsWon() {
		int spinsWon = 0;
		for (Outcome outcome : outcomes) {
			spinsWon += outcome.getSpinsWon();
		}
		return spinsWon;
	}
	public boolean bonusTriggered() {
		return getSpinsWon() > 0;
	}
	public int[] getStops() {
		return stops;
	}
	public byte[] getReplacement() {
		return replacement;
	}
	public byte[][] getVisibleWindow() {
		return visibleWindow;
	}
	public boolean isBonus() {
		return isBonus;
	}
	public List<Outcome> getOutcomes() {
		return outcomes;
	}
	public void setVisibleWindow(byte[][] visibleWindow) {
		this.visibleWindow = visibleWindow;
	}
	public void setIsBonus() {
		this.isBonus = true;
	}
	public void addOutcome(Outcome outcome) {
		outcomes.add(outcome);
	}
	public void addOutcomes(List<Outcome> outcomes) {
		this.outcomes.addAll(outcomes);
	}
}
