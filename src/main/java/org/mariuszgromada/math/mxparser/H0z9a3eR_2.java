/*
 * Declares a serializable name-and-index pair that the constructor sets, but both fields stay
 * package-writable afterwards; its serialVersionUID comes from MHuVjLLIGEsVsAbO_2 with 84.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

class H0z9a3eR_2 implements Serializable {

	private static final int CLASS_ID = 84;
	private static final long serialVersionUID = MHuVjLLIGEsVsAbO_2.d8IN5vuvvuRKH4EaYr(CLASS_ID);
	
	String zvuO5xlfmBte;
	int IejsrGN2Q;

	H0z9a3eR_2(String name, int index) {
		this.zvuO5xlfmBte = name;
		this.IejsrGN2Q = index;
	}
	
}
