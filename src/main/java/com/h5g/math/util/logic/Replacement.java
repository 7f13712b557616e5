/*
 * Chooses a per-reel replacement schema by weight or from a gaffe, then writes it into a window in
 * place, turning each blank on a reel into that reel's schema entry.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.ArrayList;
import java.util.Random;

/**
 * Draws a replacement schema, one symbol for each reel, and puts it in place of the blanks.
 */
public class Replacement {

	public static byte[] randomReplacement(Random rng, int numberOfReels, byte[][] schemas, ArrayList<Integer> weights) {
		// Weights [5, 3, 2] sum to 10; a draw of 6 passes schema 0 (6 − 5 = 1) and stops at schema
		// 1. A schema with zero weight is never picked, and a zero total makes nextInt throw.
		int draw = rng.nextInt(weights.stream().mapToInt(Integer::intValue).sum());
		int schema = 0;
		while (draw >= weights.get(schema)) {
			draw -= weights.get(schema++);
		}
		return schemas[schema];
	}

	public static byte[] gaffeBonusReplacement(Gaffe gaffe, int spin, Random rng, int numberOfReels, byte[][] schemas, ArrayList<Integer> weights) {
		return gaffe.getBonusReplacements() != null && spin < gaffe.getBonusReplacements().length ? gaffe.getBonusReplacements()[spin] : randomReplacement(rng, numberOfReels, schemas, weights);
	}

	public static void performReplacement(byte[][] window, byte[] replacement, int blankSymbolIndex) {
		for (int reel = 0; reel < window.length; reel++) {
			for (int row = 0; row < window[reel].length; row++) {
				if (window[reel][row] == blankSymbolIndex) {
					window[reel][row] = replacement[reel];
				}
			}
		}
	}
}
