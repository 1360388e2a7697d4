/*
 * Declares a serializable interface exposing one double-valued method and a publicly redeclared,
 * self-typed clone.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

public interface IejsrGN2Q_2 extends Serializable {
	double DiYPfsRAzF();
	IejsrGN2Q_2 clone();
}
