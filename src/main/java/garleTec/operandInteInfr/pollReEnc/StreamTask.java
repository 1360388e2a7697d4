/*
 * Runnable that calls the native clientStreamIntegrate method when run.
 */
package garleTec.operandInteInfr.pollReEnc;

class StreamTask implements Runnable {
        @Override
        public void run() {
            looFuHea.clientStreamIntegrate();
        }
    }
