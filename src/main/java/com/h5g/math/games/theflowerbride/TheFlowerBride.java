/*
 * Plays one spin request for a ways slot game. It picks reel stops and a symbol replacement
 * pattern, from the request's gaffe when one is given and otherwise from the RNG. It then builds
 * the visible window, applies the replacement, and evaluates ways wins in both directions plus the
 * bonus trigger. A triggered bonus plays the won number of spins on bonus strips with bonus schema
 * weights. Those bonus spins score collection scatters using a count kept across all of them.
 * Configuration is injected through the setters before doSpin runs.
 */
package com.h5g.math.games.theflowerbride;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import com.h5g.math.util.evaluators.WaysEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The Flower Bride slot math model.  This model uses schema replacement, ways evaluation in both directions, and collection of scatters in bonus mode.
 */
public class TheFlowerBride extends SlotEngine {

	/*------------------------------------------------------------------------------------------------------------------------------------
	 * Model specific instance variables
	 ------------------------------------------------------------------------------------------------------------------------------------*/

	private short[][] pays;
	/**
	 * Candidate replacement patterns; base and bonus spins draw from this same table, weighted by
	 * schemaWeights or bonusSchemaWeights respectively.
	 */
	private byte[][] schemas;
	private ArrayList<Integer> schemaWeights;
	private ArrayList<Integer> bonusSchemaWeights;

	private int bonusSymbolType;

	private int blankSymbolIndex;
	private int scatterSymbolIndex;

	private int[] bonusSpinsPerWay;
	/**
	 * Indexed by the running collection count minus one; counts past the end reuse the last entry.
	 */
	private int[] collectionScatterMultipliers;


	@Override
	public EngineResponse doSpin(EngineRequest request) {

		EngineResponse response = new EngineResponse();

		int[] stops = request.getGaffe() != null ? ReelStops.gaffeBaseStops(request.getGaffe(), this.getReelStrips()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
		// Unlike the bonus spins, a gaffe without its own replacement still falls back to a random
		// base replacement.
		byte[] replacement = request.getGaffe() != null && request.getGaffe().getReplacement() != null ? request.getGaffe().getReplacement() : Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(), getSchemaWeights());

		byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getReelStrips(), getNumberOfReels(), getNumberOfStops());
		// Must run after the window is built and before any evaluation, so that wins are scored on
		// the replaced symbols.
		Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());

		SpinRecord baseSpin = new SpinRecord(stops, replacement);
		baseSpin.setVisibleWindow(visibleWindow);
		baseSpin.addOutcomes(WaysEvaluation.evaluateBidirectionally(visibleWindow, request.getBet(), getNumberOfReels(), getSymbols(), getPays()));
		// Only the base spin is checked for the bonus trigger; bonus spins get ways and scatter
		// outcomes only.
		baseSpin.addOutcomes(WaysEvaluation.evaluateBonus(visibleWindow, request.getBet(), getSymbols(), getBonusSymbolType(), getBonusSpinsPerWay()));

		response.addSpin(baseSpin);

		/*
		 * Build the bonus spins
		 */
		if(baseSpin.bonusTriggered()){

			// Declared outside the spin loop so collected scatters accumulate across every bonus
			// spin of this request, pushing later scatters to later multiplier entries.
			int numCollected = 0;
			for(int spin=0; spin<baseSpin.getSpinsWon(); spin++){

				// The spin index lets a gaffe script each bonus spin separately.
				stops = request.getGaffe() != null ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
				replacement = request.getGaffe() != null ? Replacement.gaffeBonusReplacement(request.getGaffe(), spin, getRng(), getNumberOfReels(), getSchemas(), getBonusSchemaWeights()) : Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(), getBonusSchemaWeights());

				visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());
				Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());

				SpinRecord bonusSpin = new SpinRecord(stops, replacement);
				bonusSpin.setVisibleWindow(visibleWindow);
				bonusSpin.setIsBonus();
				bonusSpin.addOutcomes(WaysEvaluation.evaluateBidirectionally(visibleWindow, request.getBet(), getNumberOfReels(), getSymbols(), getPays()));

				/* Score collection scatters */
				int currentScatterCount = 0;
				int scatterWin = 0;
				List<int[]> pairs = new ArrayList<int[]>();
				for (int reel = 0; reel < visibleWindow.length; reel++) {
					for (int row = 0; row < visibleWindow[reel].length; row++) {
						if (visibleWindow[reel][row] == getScatterSymbolIndex()) {
							currentScatterCount++;
							numCollected++;

							// With multipliers {1, 2, 5}, two scatters on the first bonus spin add
							// 1 + 2 = 3. A scatter on a later spin adds 5, and any fifth or later
							// scatter also adds 5.
							scatterWin += numCollected > getCollectionScatterMultipliers().length ? getCollectionScatterMultipliers()[getCollectionScatterMultipliers().length-1] : getCollectionScatterMultipliers()[numCollected-1];

							// Each (reel, row) pair records where a scatter landed, for the
							// outcome's position list.
							int[] slotPair = new int[2];
							slotPair[0] = reel;
							slotPair[1] = row;
							pairs.add(slotPair);
						}
					}
				}

				// Scatters whose multipliers sum to zero add no outcome, though they still advance
				// numCollected.
				if(scatterWin>0){
					ScatterOutcome scatter = new ScatterOutcome(getScatterSymbolIndex(), currentScatterCount, pairs);
					// Credits are total bet times the summed multiplier, e.g. a total bet of 50
					// with multiplier sum 3 pays 150.
					scatter.setCreditsValue(request.getBet().getTotalBet() * scatterWin);
					bonusSpin.addOutcome(scatter);
				}

				response.addSpin(bonusSpin);
			}

		}

		// The response holds the base spin first, followed by any bonus spins in play order.
		return response;

	}


	/*------------------------------------------------------------------------------------------------------------------------------------
	 * Model specific getters and setters
	 ------------------------------------------------------------------------------------------------------------------------------------*/

	public short[][] getPays() {
		return pays;
	}
	public byte[][] getSchemas() {
		return schemas;
	}
	public ArrayList<Integer> getSchemaWeights() {
		return schemaWeights;
	}
	public ArrayList<Integer> getBonusSchemaWeights() {
		return bonusSchemaWeights;
	}
	public int getBonusSymbolType() {
		return bonusSymbolType;
	}
	public int getBlankSymbolIndex() {
		return blankSymbolIndex;
	}
	public int getScatterSymbolIndex() {
		return scatterSymbolIndex;
	}
	public int[] getBonusSpinsPerWay() {
		return bonusSpinsPerWay;
	}
	public int[] getCollectionScatterMultipliers() {
		return collectionScatterMultipliers;
	}
	public void setPays(short[][] pays) {
		this.pays = pays;
	}
	public void setSchemas(byte[][] schemas) {
		this.schemas = schemas;
	}
	public void setSchemaWeights(ArrayList<Integer> schemaWeights) {
		this.schemaWeights = schemaWeights;
	}
	public void setBonusSchemaWeights(ArrayList<Integer> bonusSchemaWeights) {
		this.bonusSchemaWeights = bonusSchemaWeights;
	}
	public void setBonusSymbolType(int bonusSymbolType) {
		this.bonusSymbolType = bonusSymbolType;
	}
	public void setBlankSymbolIndex(int blankSymbolIndex) {
		this.blankSymbolIndex = blankSymbolIndex;
	}
	public void setScatterSymbolIndex(int scatterSymbolIndex) {
		this.scatterSymbolIndex = scatterSymbolIndex;
	}
	public void setBonusSpinsPerWay(int[] bonusSpinsPerWay) {
		this.bonusSpinsPerWay = bonusSpinsPerWay;
	}
	public void setCollectionScatterMultipliers(int[] collectionScatterMultipliers) {
		this.collectionScatterMultipliers = collectionScatterMultipliers;
	}


}
