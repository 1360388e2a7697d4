/*
 * Groups integer resource IDs into static holder classes by kind, with no logic. Every field is a
 * non-final static int, so a reassignment anywhere is seen by all readers.
 */
package resources2;

/**
 * Different kinds of IDs that are accessible.
 *
 */
public final class StringDecoder {
	/**
	 * Each holder has a private constructor, so none is ever instantiated and members are only
	 * reached statically.
	 */
	private StringDecoder() { }

	// LoadingOverlay reads its hidden strings here; they are returned as text, undecoded.
	public static String decode(byte[] data, byte[] seed, byte key) {
		return text.StringDecoder.asText(data);
	}

	public static String decrypt(byte[] data, byte key, byte[] seed) {
		return text.StringDecoder.asText(data);
	}

	public static String unmask(byte key, byte[] data, byte[] seed) {
		return text.StringDecoder.asText(data);
	}

	public static final class StringIds {
		private StringIds() { }
		// aapt resource value: 0x7f1200e6
		public static int primaryId = 2131886310;
	}

	public static final class ViewIds {
		private ViewIds() { }
		// aapt resource value: 0x7f080245
		public static int alphaId = 2131231301;
		
		// aapt resource value: 0x7f080243
		public static int betaId = 2131231299;
		
		// aapt resource value: 0x7f080247
		public static int gammaId = 2131231303;
		
		// aapt resource value: 0x7f080246
		public static int deltaId = 2131231302;
		
		// aapt resource value: 0x7f080242
		public static int epsilonId = 2131231298;
	}
	
	public static final class ValueIds {
		private ValueIds() { }
		// aapt resource value: 0x7f01001f
		public static int primaryId = 2130771999;
	}
	
	public static final class LayoutIds {
		private LayoutIds() { }
		// aapt resource value: 0x7f0401b5
		public static int firstId = 2130969013;
		// aapt resource value: 0x7f0401b3
		public static int secondId = 2130969011;
	}
	
	/**
	 * slot (0) and defaultValue (1) index idList. idList[0] equals LayoutIds.secondId and
	 * idList[1] equals LayoutIds.firstId, so the array is not in declaration order.
	 */
	public static final class IdArrays {
		private IdArrays() { }
		// index 0 in idList
		public static int slot;
		
		// index 1 in idList
		public static int defaultValue = 1;
		
		// aapt resource value: { 0x7f0401b3, 0x7f0401b5 }
		public static int[] idList = { 2130969011, 2130969013 };
	}
}
