/*
 * Stand-in for the renamed mXparser token record (the real library has no class of this name):
 * the two int codes and the text that E2YE8BIvlzmce5eMqr_2 orders by.
 */
package org.mariuszgromada.math.mxparser.parsertokens;

public class wUE6tkkvpNsq1y_2 {
	public int EDhIO;
	public int IejsrGN2Q;
	public String zvuO5xlfmBte;
}
