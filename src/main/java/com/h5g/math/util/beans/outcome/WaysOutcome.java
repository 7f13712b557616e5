package com.h5g.math.util.beans.outcome;

import java.util.List;

/**
 * A ways win: a run over count adjacent reels, paid by its number of ways.
 */
public class WaysOutcome extends Outcome {

	/**
	 * Product of matches per reel of the run: 2, 1 and 3 give 6.
	 */
	private int ways;

	public WaysOutcome(int symbol, int count, List<int[]> positions, int ways) {
		super(symbol, count, positions);
		this.ways = ways;
	}

	public int getWays() {
		return ways;
	}
}
