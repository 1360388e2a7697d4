/*
 * Declares a serializable mutable record with one zvuO5xlfmBte_2 reference, a double and three
 * ints, which start as null, NaN and -1 so that unassigned fields can be detected.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

class EDhIO_2 implements Serializable {

	private static final int CLASS_ID = 82;
	private static final long serialVersionUID = MHuVjLLIGEsVsAbO_2.d8IN5vuvvuRKH4EaYr(CLASS_ID);
	
	zvuO5xlfmBte_2 zvuO5xlfmBte = null;
	/**
	 * NaN never equals itself, so test this default with Double.isNaN rather than ==.
	 */
	double IejsrGN2Q = Double.NaN;
	int EDhIO = -1;
	int qkPqawH3IQfVodd = -1;
	int jalnoTra = -1;
	
}
