/*
 * Declares a serializable record that pairs a parser token with a String and an int index starting
 * at -1, plus six package-visible int codes numbered 1 to 6; its serialVersionUID comes from
 * MHuVjLLIGEsVsAbO_2 with 90.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

class Gm2Yzn7x6eOq_2 implements Serializable {
	
	/**
	 * These compile-time constants are inlined into the classes that use them, so changing a value
	 * requires recompiling those callers, and the six values must stay distinct.
	 */
	static final int DiYPfsRAzF = 3;
	static final int Dplyvifu_1csx = 2;
	static final int d8IN5vuvvuRKH4EaYr = 4;
	static final int jalnoTra = 1;
	private static final int CLASS_ID = 90;
	static final int wUE6tkkvpNsq1y = 6;
	static final int w_yR7hNRn4cZUL1YOE = 5;
	private static final long serialVersionUID = MHuVjLLIGEsVsAbO_2.d8IN5vuvvuRKH4EaYr(CLASS_ID);

	org.mariuszgromada.math.mxparser.parsertokens.wUE6tkkvpNsq1y_2 EDhIO;
	String zvuO5xlfmBte;
	int IejsrGN2Q = -1;

}
