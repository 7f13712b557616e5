/*
 * Supplies the stop positions of each spin, either as uniform random stops per reel or as forced
 * stops taken from a gaffe.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.Random;

/**
 * Picks the stop of each reel, at random or from a gaffe.
 */
public class ReelStops {

	public static int[] randomStops(Random rng, int numberOfReels, byte[][] strips) {
		int[] stops = new int[numberOfReels];
		for (int reel = 0; reel < numberOfReels; reel++) {
			stops[reel] = rng.nextInt(strips[reel].length);
		}
		return stops;
	}

	public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] strips) {
		return gaffe.getBaseStops();
	}

	public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusStrips, int spin, Random rng, int numberOfReels) {
		// Forced stops apply only to the bonus spin indexes the gaffe covers; later spins, or
		// every spin when none are given, fall back to random stops on the bonus strips.
		return gaffe.getBonusStops() != null && spin < gaffe.getBonusStops().length ? gaffe.getBonusStops()[spin] : randomStops(rng, numberOfReels, bonusStrips);
	}
}
