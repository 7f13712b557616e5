package com.h5g.math.util.beans.outcome;

import java.util.List;

/**
 * A win of scatters, wherever they stand.
 */
public class ScatterOutcome extends Outcome {

	/**
	 * Adds no state; only its type sets it apart from other wins.
	 */
	public ScatterOutcome(int symbol, int count, List<int[]> positions) {
		super(symbol, count, positions);
	}
}
