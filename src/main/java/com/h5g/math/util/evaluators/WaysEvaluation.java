/*
 * Scores a window one symbol index at a time. run finds the stretch of adjacent reels holding a
 * symbol from one edge and multiplies the matches on each reel into a way count.
 * evaluateBidirectionally turns runs from both edges, wilds included, into credits, and
 * evaluateBonus turns left-edge runs of bonus-type symbols, without wilds, into bonus spins.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.WaysOutcome;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates ways wins from both sides, and bonus spins from the left.
 */
public class WaysEvaluation {

	/**
	 * Only symbol indexes that have a pay row are evaluated, and each row needs an entry for every
	 * count up to the reel count. A run across all reels skips the right-side pass, so it is paid
	 * once.
	 */
	public static List<Outcome> evaluateBidirectionally(byte[][] window, Bet bet, int numberOfReels, Symbol[] symbols, short[][] pays) {
		List<Outcome> outcomes = new ArrayList<Outcome>();
		for (int symbol = 0; symbol < pays.length; symbol++) {
			for (int side = 0; side < 2; side++) {
				WaysOutcome outcome = run(window, symbol, symbols, side == 1);
				if (outcome == null) {
					continue;
				}
				// A count of 3, 2 ways, a pay of 10 at pays[symbol][2] and a multiplier of 2 give
				// 10 × 2 × 2 = 40 credits.
				outcome.setCreditsValue(pays[symbol][outcome.getCount() - 1] * outcome.getWays() * bet.getBetMultiplier());
				if (outcome.getCreditsValue() > 0) {
					outcomes.add(outcome);
				}
				if (outcome.getCount() == numberOfReels) {
					break;
				}
			}
		}
		return outcomes;
	}

	public static List<Outcome> evaluateBonus(byte[][] window, Bet bet, Symbol[] symbols, int bonusSymbolType, int[] bonusSpinsPerWay) {
		List<Outcome> outcomes = new ArrayList<Outcome>();
		for (int symbol = 0; symbol < symbols.length; symbol++) {
			WaysOutcome outcome = run(window, symbol, null, false);
			if (outcome == null || symbols[symbol].getType() != bonusSymbolType) {
				continue;
			}
			// With null symbols, run ignores wilds here; matches of 1, 1, 2 give count 3 and 2
			// ways, which is bonusSpinsPerWay[2] × 2 spins.
			outcome.setSpinsWon(bonusSpinsPerWay[outcome.getCount() - 1] * outcome.getWays());
			if (outcome.getSpinsWon() > 0) {
				outcomes.add(outcome);
			}
		}
		return outcomes;
	}

	/** The symbol's run from one side, with wilds when symbols are given; null if none. */
	private static WaysOutcome run(byte[][] window, int symbol, Symbol[] symbols, boolean fromRight) {
		List<int[]> positions = new ArrayList<int[]>();
		int reels = 0;
		int ways = 1;
		for (; reels < window.length; reels++) {
			int reel = fromRight ? window.length - 1 - reels : reels;
			int matches = 0;
			for (int row = 0; row < window[reel].length; row++) {
				if (window[reel][row] == symbol || symbols != null && symbols[window[reel][row]].getType() == Symbol.WILD) {
					positions.add(new int[] {reel, row});
					matches++;
				}
			}
			if (matches == 0) {
				break;
			}
			ways *= matches;
		}
		// Matches of 2, 1, 3 and then 0 give count 3 and 6 ways; no match on the starting reel
		// gives null.
		return reels == 0 ? null : new WaysOutcome(symbol, reels, positions, ways);
	}
}
