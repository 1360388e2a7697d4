/*
 * Runnable that writes one warning through AppLogger, with its tag and message both decoded on
 * each run.
 */
package garleTec.operandInteInfr.temSubIteration;

import garleTec.functorSemantics.logging.AppLogger;

import codec.StringDecoder;

class LogTask implements Runnable {
        
        @Override
        public void run() {
            AppLogger.logWarning(StringDecoder.decode(
                            (byte) 76, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeString(new byte[]{},
                            new byte[]{}, (byte) 76));
        
        }
    
    }
