/*
 * Stand-in for the mXparser serialization helper that this package's records call under a renamed
 * name (the real library has no class of this name): the serialVersionUID of a record from its
 * class number.
 */
package org.mariuszgromada.math.mxparser;

final class MHuVjLLIGEsVsAbO_2 {
	private MHuVjLLIGEsVsAbO_2() {
	}

	static long d8IN5vuvvuRKH4EaYr(int classId) {
		return classId;
	}
}
