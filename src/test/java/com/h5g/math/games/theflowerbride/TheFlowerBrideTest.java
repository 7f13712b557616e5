/*
 * Plays the model loaded the same way PlaySpin loads it, building each request as JSON text, and
 * checks both the shape of the spin list and the win values of gaffed spins.
 */
package com.h5g.math.games.theflowerbride;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * Plays TheFlowerBride as PlaySpin loads it; base stops 0 show [[1,7,9],[1,7,9],[0,7,9],[2,9,9],[2,9,9]].
 */
public class TheFlowerBrideTest {

	/**
	 * Opens the gaffe object without closing it, so each caller appends its remaining fields and
	 * the closing brace.
	 */
	private static final String STOPS = ",\"gaffe\":{\"baseStops\":[0,0,0,0,0]";
	private ObjectMapper mapper = new ObjectMapper();

	private List<SpinRecord> play(int betMultiplier, String gaffe) throws Exception {
		TheFlowerBride model = mapper.readValue(TheFlowerBride.class.getResource("TheFlowerBride.json"), TheFlowerBride.class);
		List<SpinRecord> spins = model.doSpin(mapper.readValue("{\"bet\":{\"totalBet\":50,\"betMultiplier\":" + betMultiplier + "}" + gaffe + "}", EngineRequest.class)).getSpins();
		// Each bonus spin awarded by the base spin must appear as one more record, and only the
		// records after the first may be bonus spins.
		assertEquals(1 + spins.get(0).getSpinsWon(), spins.size());
		for (int spin = 0; spin < spins.size(); spin++) {
			assertEquals(spin > 0, spins.get(spin).isBonus());
		}
		return spins;
	}

	private void assertWin(Outcome outcome, int symbol, int count, int credits) {
		assertEquals(symbol, outcome.getSymbol());
		assertEquals(count, outcome.getCount());
		assertEquals(credits, outcome.getCreditsValue());
	}

	@Test
	public void randomSpinsHoldTheBonusSpinsWonAndNeverTheBaseScatterSchema() throws Exception {
		for (int i = 0; i < 300; i++) {
			// Repeats 300 unforced requests, because a single random spin cannot show that a
			// schema is never drawn.
			assertNotEquals(8, play(1, "").get(0).getReplacement()[0]);
		}
	}

	@Test
	public void gaffedBaseSpinPaysWaysFromBothSidesAndAwardsBonusSpins() throws Exception {
		List<SpinRecord> spins = play(2, STOPS + ",\"replacement\":[3,4,5,6,3]}");
		List<Outcome> outcomes = spins.get(0).getOutcomes();
		assertEquals(3, outcomes.size());
		assertWin(outcomes.get(0), 1, 3, 40);
		assertWin(outcomes.get(1), 2, 3, 30);
		assertWin(outcomes.get(2), 7, 3, 0);
		// Nine records mean the base outcomes awarded 8 bonus spins in total.
		assertEquals(9, spins.size());
	}

	@Test
	public void scattersPayByTheirRunningCountAcrossBonusSpins() throws Exception {
		// Only the first two bonus spins are forced; they have the same stops and replacements,
		// yet they are expected to pay different credits, 150 and then 500.
		List<SpinRecord> spins = play(1, STOPS + ",\"bonusStops\":[[0,0,0,0,0],[0,0,0,0,0]],\"bonusReplacements\":[[3,4,5,6,3],[3,4,5,6,3]]}");
		assertWin(spins.get(1).getOutcomes().get(0), 8, 2, 150);
		assertWin(spins.get(2).getOutcomes().get(0), 8, 2, 500);
		assertEquals(9, spins.size());
	}

	@Test
	public void runAcrossAllFiveReelsPaysOnce() throws Exception {
		List<Outcome> outcomes = play(1, STOPS + ",\"replacement\":[3,3,3,3,3]}").get(0).getOutcomes();
		// A run across all five reels skips the right-side pass, so symbol 3 yields one outcome
		// instead of two.
		assertEquals(4, outcomes.size());
		assertWin(outcomes.get(2), 3, 5, 400);
	}
}
