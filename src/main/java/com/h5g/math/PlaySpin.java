/*
 * Loads the TheFlowerBride model from JSON with Jackson, plays one request read as JSON from
 * standard input, and prints each resulting spin as a line with its kind, stops, replacement and
 * window, followed by its outcomes as JSON.
 */
package com.h5g.math;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.h5g.math.games.theflowerbride.TheFlowerBride;
import com.h5g.math.util.beans.SpinRecord;

import java.util.Arrays;

/**
 * Stand-in for the game server that hosts the model: plays one request from standard input.
 */
public class PlaySpin {

	public static void main(String[] args) throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		// The resource name is relative, so it is looked up in the model class's package.
		TheFlowerBride model = mapper.readValue(TheFlowerBride.class.getResource("TheFlowerBride.json"), TheFlowerBride.class);
		EngineResponse response = model.doSpin(mapper.readValue(System.in, EngineRequest.class));
		for (SpinRecord spin : response.getSpins()) {
			System.out.println((spin.isBonus() ? "bonus" : "base") + " stops " + Arrays.toString(spin.getStops()) + " replacement " + Arrays.toString(spin.getReplacement()) + " window " + Arrays.deepToString(spin.getVisibleWindow()));
			System.out.println(mapper.writeValueAsString(spin.getOutcomes()));
		}
	}
}
