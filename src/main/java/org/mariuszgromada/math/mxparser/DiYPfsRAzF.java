/*
 * Declares a serializable record that pairs a list of d8IN5vuvvuRKH4EaYr_2 items with two boolean
 * flags, both false on construction; its serialVersionUID comes from MHuVjLLIGEsVsAbO_2 with 91.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;
import java.util.List;

class DiYPfsRAzF implements Serializable {
	private static final int CLASS_ID = 91;
	private static final long serialVersionUID = MHuVjLLIGEsVsAbO_2.d8IN5vuvvuRKH4EaYr(CLASS_ID);
	
	/**
	 * Starts as null, so code that builds this object must assign a list before anything iterates
	 * it.
	 */
	List<d8IN5vuvvuRKH4EaYr_2> EDhIO;
	boolean zvuO5xlfmBte = false;
	boolean IejsrGN2Q = false;
	
}
