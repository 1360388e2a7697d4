/*
 * Declares a package-private class that has no fields or methods.
 */
package garleTec.operandInteInfr.temSubIteration;

class EmptyMarker {

}
