/*
 * Stand-in for a renamed mXparser element type that this package's records and Dplyvifu_1csx_2 hold
 * (the real library has no class of this name); none of its members is used.
 */
package org.mariuszgromada.math.mxparser;

class VWEMopB_2 {
}
