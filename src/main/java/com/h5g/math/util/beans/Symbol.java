package com.h5g.math.util.beans;

/**
 * A reel symbol and its type.
 */
public class Symbol {

	/**
	 * Compared with a symbol's type, not its index in the symbol list.
	 */
	public static final int WILD = 1;

	private int type;

	public int getType() {
		return type;
	}
}
