/*
 * Keeps key-to-replacement mappings for four element types, then patches list slots that were
 * queued before their replacement existed. Callers register pairs with the put methods, mark
 * VWEMopB_2 objects in a membership set, and queue slots with EDhIO, w_yR7hNRn4cZUL1YOE and
 * Dplyvifu_1csx. They then call zvuO5xlfmBte once every replacement is registered, and call
 * wUE6tkkvpNsq1y before reusing the instance. The IVPG3vARMSuB_2 map has no deferred queue and is
 * read only through Jx.
 */
package org.mariuszgromada.math.mxparser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Dplyvifu_1csx_2 {

	/**
	 * Lookups go through HashMap, so keys match by equals and hashCode, and registering an equal
	 * key again replaces the earlier value.
	 */
	private final HashMap<zvuO5xlfmBte_2, zvuO5xlfmBte_2> zvuO5xlfmBte = new HashMap<>();
	private final HashMap<Jx_2, Jx_2> IejsrGN2Q = new HashMap<>();
	private final HashMap<w_yR7hNRn4cZUL1YOE, w_yR7hNRn4cZUL1YOE> EDhIO = new HashMap<>();
	private final HashMap<IVPG3vARMSuB_2, IVPG3vARMSuB_2> qkPqawH3IQfVodd = new HashMap<>();
	private final Set<VWEMopB_2> jalnoTra = new HashSet<>();
	/**
	 * Each entry holds a target list, the key whose mapped value belongs there, and the index to
	 * overwrite.
	 */
	private final List<oIqrl59pPLmAs9DsfR_2<zvuO5xlfmBte_2>> Dplyvifu_1csx = new ArrayList<>();
	private final List<oIqrl59pPLmAs9DsfR_2<Jx_2>> DiYPfsRAzF = new ArrayList<>();
	private final List<oIqrl59pPLmAs9DsfR_2<w_yR7hNRn4cZUL1YOE>> d8IN5vuvvuRKH4EaYr = new ArrayList<>();

	void IejsrGN2Q(zvuO5xlfmBte_2 string, zvuO5xlfmBte_2 el) {
		zvuO5xlfmBte.put(string, el);
	}

	/**
	 * Returns null when s was never registered, and that null is what zvuO5xlfmBte writes into a
	 * queued slot.
	 */
	zvuO5xlfmBte_2 IVPG3vARMSuB(zvuO5xlfmBte_2 s) {
        return zvuO5xlfmBte.get(s);
	}

	Jx_2 CzN8RvHNqTEJ7dc(Jx_2 m) {
        return IejsrGN2Q.get(m);
	}

	IVPG3vARMSuB_2 Jx(IVPG3vARMSuB_2 t) {
        return qkPqawH3IQfVodd.get(t);
	}

	w_yR7hNRn4cZUL1YOE YIcBprI16xcaWChO(w_yR7hNRn4cZUL1YOE c) {
			return EDhIO.get(c);
	}

	void d8IN5vuvvuRKH4EaYr(Jx_2 m, Jx_2 el) {
		IejsrGN2Q.put(m, el);
	}

	void DiYPfsRAzF(IVPG3vARMSuB_2 t, IVPG3vARMSuB_2 mapped) {
		qkPqawH3IQfVodd.put(t, mapped);
	}

	void jalnoTra(w_yR7hNRn4cZUL1YOE c, w_yR7hNRn4cZUL1YOE el) {
		EDhIO.put(c, el);
	}

	/**
	 * Set semantics make adding a member twice, or removing an absent one, a no-op, so these calls
	 * need no pairing checks.
	 */
	boolean nC(VWEMopB_2 s) {
		return jalnoTra.contains(s);
	}

	void oIqrl59pPLmAs9DsfR(VWEMopB_2 s) {
		jalnoTra.remove(s);
	}

	void qkPqawH3IQfVodd(VWEMopB_2 s) {
		jalnoTra.add(s);
	}

	/**
	 * Every map, the set and all three queues are cleared together, because leftover entries would
	 * let a later resolve pass write stale values into lists.
	 */
	void wUE6tkkvpNsq1y() {
		zvuO5xlfmBte.clear();
		IejsrGN2Q.clear();
		EDhIO.clear();
		qkPqawH3IQfVodd.clear();
		jalnoTra.clear();
		Dplyvifu_1csx.clear();
		DiYPfsRAzF.clear();
		d8IN5vuvvuRKH4EaYr.clear();
	}

	/**
	 * The index is not checked here; List.set checks it later during resolution and throws
	 * IndexOutOfBoundsException if it is out of range by then.
	 */
	void EDhIO(List<zvuO5xlfmBte_2> list, zvuO5xlfmBte_2 name, int idx) {
		Dplyvifu_1csx.add(new oIqrl59pPLmAs9DsfR_2<>(list, name, idx));
	}

	void w_yR7hNRn4cZUL1YOE(List<Jx_2> list, Jx_2 val, int idx) {
		DiYPfsRAzF.add(new oIqrl59pPLmAs9DsfR_2<>(list, val, idx));
	}

	void Dplyvifu_1csx(List<w_yR7hNRn4cZUL1YOE> list, w_yR7hNRn4cZUL1YOE val, int idx) {
		d8IN5vuvvuRKH4EaYr.add(new oIqrl59pPLmAs9DsfR_2<>(list, val, idx));
	}

	// Replaces every deferred list slot with the copy registered for its original.
	void zvuO5xlfmBte() {
		// For example, a queued entry (list L, key A, index 2) with A mapped to A2 sets L[2] = A2,
		// and if A was never registered, L[2] becomes null.
		for (oIqrl59pPLmAs9DsfR_2<zvuO5xlfmBte_2> r : Dplyvifu_1csx) {
			zvuO5xlfmBte_2 resolved = IVPG3vARMSuB(r.IejsrGN2Q);
			r.zvuO5xlfmBte.set(r.EDhIO, resolved);
		}
		// The queues are not emptied afterwards, so calling resolve again rewrites the same slots
		// from the current mappings.
		for (oIqrl59pPLmAs9DsfR_2<Jx_2> r : DiYPfsRAzF) {
			Jx_2 resolved = CzN8RvHNqTEJ7dc(r.IejsrGN2Q);
			r.zvuO5xlfmBte.set(r.EDhIO, resolved);
		}
		// Target lists must support set, otherwise an unmodifiable list throws
		// UnsupportedOperationException partway through the pass.
		for (oIqrl59pPLmAs9DsfR_2<w_yR7hNRn4cZUL1YOE> r : d8IN5vuvvuRKH4EaYr) {
			w_yR7hNRn4cZUL1YOE resolved = YIcBprI16xcaWChO(r.IejsrGN2Q);
			r.zvuO5xlfmBte.set(r.EDhIO, resolved);
		}
	}

}
