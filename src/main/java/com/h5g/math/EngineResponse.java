package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The spins played for one request, base spin first.
 */
public class EngineResponse {

	/**
	 * Spins keep the order they were added; getSpins returns this live list.
	 */
	private List<SpinRecord> spins = new ArrayList<SpinRecord>();

	public void addSpin(SpinRecord spin) {
		spins.add(spin);
	}
	public List<SpinRecord> getSpins() {
		return spins;
	}
}
