/*
 * Orders parser tokens by one composite int key: EDhIO weighted by one million, then IejsrGN2Q
 * weighted by one thousand, then the length of zvuO5xlfmBte. The comparator is serializable so
 * that sorted collections holding it can also be serialized.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;
import java.util.Comparator;

class E2YE8BIvlzmce5eMqr_2 implements Comparator<org.mariuszgromada.math.mxparser.parsertokens.wUE6tkkvpNsq1y_2>, Serializable {

	private static final int CLASS_ID = 87;
	private static final long serialVersionUID = MHuVjLLIGEsVsAbO_2.d8IN5vuvvuRKH4EaYr(CLASS_ID);

	@Override
	public int compare(org.mariuszgromada.math.mxparser.parsertokens.wUE6tkkvpNsq1y_2 t1,
			org.mariuszgromada.math.mxparser.parsertokens.wUE6tkkvpNsq1y_2 t2) {
		// For example, (2, 5, length 3) gives 2005003 and (1, 999, length 10) gives 1999010, so
		// the first token sorts after the second. The key stays strictly ordered only while
		// IejsrGN2Q and the length are both below 1000 and EDhIO stays small enough for the int
		// arithmetic not to overflow.
		return (t1.EDhIO*1000000 + t1.IejsrGN2Q*1000 + t1.zvuO5xlfmBte.length()) -
			   (t2.EDhIO*1000000 + t2.IejsrGN2Q*1000 + t2.zvuO5xlfmBte.length());
	}
	
}
