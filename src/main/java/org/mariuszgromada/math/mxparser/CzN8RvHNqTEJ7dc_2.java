/*
 * Declares a serializable contract with an int-indexed String lookup, a publicly redeclared
 * self-typed clone, a double accessor, an int accessor and an indexed double setter.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

public interface CzN8RvHNqTEJ7dc_2 extends Serializable {
	String EDhIO(int i);
	CzN8RvHNqTEJ7dc_2 clone();
	double d8IN5vuvvuRKH4EaYr();
	int wUE6tkkvpNsq1y();
	void w_yR7hNRn4cZUL1YOE(int i, double value);
}
