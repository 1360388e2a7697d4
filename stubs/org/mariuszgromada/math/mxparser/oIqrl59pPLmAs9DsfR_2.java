/*
 * Stand-in for the mXparser record that Dplyvifu_1csx_2 queues (renamed; the real library has no
 * class of this name): a list, the key whose replacement belongs in it, and the index.
 */
package org.mariuszgromada.math.mxparser;

import java.util.List;

class oIqrl59pPLmAs9DsfR_2<T> {
	final List<T> zvuO5xlfmBte;
	final T IejsrGN2Q;
	final int EDhIO;

	oIqrl59pPLmAs9DsfR_2(List<T> list, T key, int index) {
		this.zvuO5xlfmBte = list;
		this.IejsrGN2Q = key;
		this.EDhIO = index;
	}
}
