/*
 * Defers a call to tempLite.mosRegister with two ints fixed at construction. Both values are
 * logged as a warning before the call.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class RegisterRunnable implements Runnable {

    final int firstValue;

    final int secondValue;

    RegisterRunnable(int first, int second) {
        firstValue = first;
        secondValue = second;
    }

    @Override
    public void run() {
        AppLogger.logWarning(
            tempLite.class.getName(),
            StringDecoder.decode(
                (byte) 42,
                new byte[] {

                },
                new byte[] {

                }
            ) + String.valueOf(firstValue) + StringDecoder.decode(
                (byte) 42,
                new byte[] {

                },
                new byte[] {

                }
            ) + String.valueOf(secondValue)
        );
        // Arguments go in construction order, firstValue then secondValue, matching the order they
        // were logged.
        tempLite.mosRegister(firstValue, secondValue);
    }
}
