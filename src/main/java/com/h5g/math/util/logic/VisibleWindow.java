package com.h5g.math.util.logic;

/**
 * Builds the symbols shown on the reels at their stops.
 */
public class VisibleWindow {

	public static byte[][] generateVisibleWindow(int[] stops, byte[][] strips, int numberOfReels, int numberOfStops) {
		byte[][] window = new byte[numberOfReels][numberOfStops];
		for (int reel = 0; reel < numberOfReels; reel++) {
			for (int row = 0; row < numberOfStops; row++) {
				// Rows wrap past the strip's end: stop 19 on a 20-symbol strip shows indexes 19, 0
				// and 1.
				window[reel][row] = strips[reel][(stops[reel] + row) % strips[reel].length];
			}
		}
		return window;
	}
}
