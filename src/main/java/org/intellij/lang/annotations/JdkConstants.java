/*
 * Groups seventeen nested annotation types, none with elements, inside a deprecated holder class
 * whose constructor always fails, so the class serves only as a namespace.
 */
package org.intellij.lang.annotations;

@Deprecated
public final class JdkConstants {
	/**
	 * A private constructor alone would still allow reflective access, so throwing AssertionError
	 * here ensures no instance can ever be produced.
	 */
	private JdkConstants() {
		throw new AssertionError("JdkConstants should not be instantiated");
	}

	/**
	 * None of these annotations declares a retention, so the default CLASS retention applies and
	 * reflection cannot see them at run time.
	 */
	public @interface IVPG3vARMSuB_2 {
	}

	public @interface YIcBprI16xcaWChO_2 {
	}

	public @interface CzN8RvHNqTEJ7dc_2 {
	}

	public @interface Jx_2 {
	}

	public @interface Dplyvifu_1csx_2 {
	}

	public @interface nC_2 {
	}

	public @interface wUE6tkkvpNsq1y_2 {
	}

	public @interface IejsrGN2Q_2 {
	}

	public @interface oIqrl59pPLmAs9DsfR_2 {
	}

	public @interface EDhIO_3 {
	}

	public @interface d8IN5vuvvuRKH4EaYr_2 {
	}

	public @interface kpFJdnCA_2 {
	}

	public @interface zvuO5xlfmBte_2 {
	}

	public @interface w_yR7hNRn4cZUL1YOE {
	}

	public @interface qkPqawH3IQfVodd_2 {
	}

	public @interface jalnoTra_2 {
	}

	public @interface DiYPfsRAzF {
	}
}
