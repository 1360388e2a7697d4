/*
 * Declares a serializable holder with three package-visible String fields, all null until
 * assigned; its serialVersionUID is computed by MHuVjLLIGEsVsAbO_2 from 89.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

class ByiNp5zD0upf6NfAIwL_2 implements Serializable {

    private static final int CLASS_ID = 89;
    private static final long serialVersionUID = MHuVjLLIGEsVsAbO_2.d8IN5vuvvuRKH4EaYr(CLASS_ID);

    String EDhIO;
    String IejsrGN2Q;
    String zvuO5xlfmBte;
}
