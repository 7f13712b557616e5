package com.h5g.math;

import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.Gaffe;

/**
 * A player's spin request: the bet, and a gaffe that forces the results or null for a random spin.
 */
public class EngineRequest {

	/**
	 * Jackson fills bet and gaffe by these names, which are the JSON keys.
	 */
	private Bet bet;
	private Gaffe gaffe;

	public Bet getBet() {
		return bet;
	}
	public Gaffe getGaffe() {
		return gaffe;
	}
}
