/*
 * Holds thirteen int codes, one hundred sixty-seven String values and two String arrays, all
 * static, for other classes to read. The int codes are literals. Each String is produced once,
 * while the class initializes, by one of three StringDecoder methods. Those three methods differ
 * only in where the single byte argument sits among the two byte arrays. Nothing in the class
 * reads any other field, so no field depends on another's value. The first access to any
 * non-constant member triggers the static initializer, which runs every decode call in declaration
 * order before that access returns.
 */
package garleTec.placementDesign.suspendSnapshotIde.constants;

import decoder.StringDecoder;

/**
 * Every member is static and no constructor is declared, so Java supplies a public no-argument
 * constructor. An instance would carry no state of its own, and callers reach everything through
 * the class name.
 */
public class SnapshotConstants
{
	/**
	 * The thirteen int fields are static final with literal initializers, which makes them
	 * constant variables. Java copies their values into each class that reads them, so changing
	 * one needs a rebuild of those readers too, or they keep the old number. Being constants, they
	 * may serve as switch case labels.
	 */
	public static final int CODE_3 = 3;

	/**
	 * Zero sits with the small non-negative codes, which run 0 through 4 once all of them are
	 * counted, though they are declared in mixed order.
	 */
	public static final int CODE_0 = 0;

	/**
	 * The negative codes from -1000 to -1005 form a consecutive run declared out of numeric order.
	 * Each is a separate literal, so reordering the declarations changes nothing.
	 */
	public static final int CODE_MINUS_1004 = -1004;

	public static final int CODE_MINUS_1002 = -1002;

	/**
	 * Declaration order here has no effect on the values, because no initializer refers to another
	 * field.
	 */
	public static final int CODE_1 = 1;

	public static final int CODE_MINUS_1003 = -1003;

	public static final int CODE_MINUS_1005 = -1005;

	public static final int CODE_4 = 4;

	/**
	 * With -1000, -1002, -1003, -1004 and -1005 this fills the run from -1000 to -1005 with no
	 * gap.
	 */
	public static final int CODE_MINUS_1001 = -1001;

	/**
	 * This value and -2000 lie outside the -1000 to -1005 run. Code that checks a code against
	 * that range would treat them differently from the six codes in the run.
	 */
	public static final int CODE_MINUS_10001 = -10001;

	public static final int CODE_MINUS_1000 = -1000;

	/**
	 * Like every int here, this is a literal, so reading it never forces class initialization or
	 * any decode call.
	 */
	public static final int CODE_MINUS_2000 = -2000;

	/**
	 * Completes the 0 to 4 run with CODE_0, CODE_1, CODE_3 and CODE_4.
	 */
	public static final int CODE_2 = 2;

	/**
	 * The String fields are not constant expressions, because their values come from method calls.
	 * They cannot be switch case labels, and Java's automatic interning of constant strings does
	 * not cover them, so compare them with equals. The value is computed when the class
	 * initializes. If any decode call throws, class initialization fails with
	 * ExceptionInInitializerError, and later uses of the class then fail with
	 * NoClassDefFoundError. This form, decodeKeyMiddle, takes a byte array, then the byte, then a
	 * second byte array.
	 */
	public static final String textConstant001 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	/**
	 * decodeKeyFirst takes the byte first and then two byte arrays. Every decode call in the class
	 * passes the same byte value, 12, whatever the method.
	 */
	public static final String textConstant002 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	/**
	 * Each new byte[]{} expression creates its own zero-length array, so no two calls receive the
	 * same array object.
	 */
	public static final String textConstant003 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant004 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	/**
	 * The number in this name does not follow its neighbours. Initialization order comes from the
	 * field's position in the source, not from its name.
	 */
	public static final String textConstant168 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant006 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant007 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	/**
	 * Swapping decodeKeyMiddle for decodeKeyFirst here without reordering the arguments would not
	 * compile, because the byte and array positions differ between the two signatures.
	 */
	public static final String textConstant008 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant009 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	/**
	 * decodeKeyLast takes both byte arrays first and the byte last. It is the third of the three
	 * argument orders used across the class.
	 */
	public static final String textConstant010 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant011 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant012 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant013 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant014 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant015 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant016 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant017 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	/**
	 * Like textConstant168, this field is named out of sequence but initialized at its place in
	 * the source order.
	 */
	public static final String textConstant169 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant019 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant020 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant021 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant022 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant023 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant024 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant025 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant026 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant027 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant028 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant029 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant030 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant031 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant032 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant033 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant034 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant035 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant036 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant037 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant038 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	/**
	 * Inserting a new field anywhere in this list adds one more decode call to class
	 * initialization at that point. No existing value shifts, because each call receives only its
	 * own arguments.
	 */
	public static final String textConstant170 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant040 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant041 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant042 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant043 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant044 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant045 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	/**
	 * decodeKeyLast, like the other two forms, is called with two empty arrays here. Its result
	 * comes only from what StringDecoder does with those arguments.
	 */
	public static final String textConstant171 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant047 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant048 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant049 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant172 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant051 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant052 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant053 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant054 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant055 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant056 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant057 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant058 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant059 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant060 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant061 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant062 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant063 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant064 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant065 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant066 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant067 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	/**
	 * Fields are final, so the references cannot be reassigned after initialization. String
	 * objects themselves cannot be modified.
	 */
	public static final String textConstant068 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant069 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant070 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant071 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant072 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant073 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant074 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant075 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant076 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant077 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant078 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant079 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant080 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant081 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant082 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant083 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant084 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant085 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant086 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant087 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant088 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant089 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant090 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant091 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant092 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	/**
	 * Calls of the three forms are interleaved with no pattern tied to the field names. Check
	 * which method a field uses before copying its initializer to a new one.
	 */
	public static final String textConstant093 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant094 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant095 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant096 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant097 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant098 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant099 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant100 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant101 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant102 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant103 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant104 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant105 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant106 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant107 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	/**
	 * Named out of sequence like the other fields numbered above 167. Its position, between
	 * textConstant107 and textConstant109, fixes when it is computed.
	 */
	public static final String textConstant173 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant109 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant110 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant111 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant112 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant113 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant114 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant115 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant116 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant117 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant118 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant119 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant120 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant121 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant122 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant123 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant124 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant125 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant126 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant127 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant128 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	/**
	 * Out-of-sequence name again. Code looking for a field by its number has to use this exact
	 * identifier.
	 */
	public static final String textConstant175 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant130 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant131 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant132 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant133 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant134 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant135 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant136 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant137 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant138 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant139 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant140 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant141 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant142 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant143 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant144 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant145 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant146 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant147 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant148 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant149 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant150 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant151 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant152 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant153 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant154 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant155 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant156 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant157 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant158 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant159 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant160 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant161 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	public static final String textConstant162 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant163 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	/**
	 * The last out-of-sequence name in the list. Its place between textConstant163 and
	 * textConstant165 decides its initialization order.
	 */
	public static final String textConstant174 = StringDecoder.decodeKeyLast(new byte[]
	{}, new byte[]
			{}, (byte) 12);

	public static final String textConstant165 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	public static final String textConstant166 = StringDecoder.decodeKeyMiddle(new byte[]
	{}, (byte) 12, new byte[]
			{});

	/**
	 * Last of the 167 decoded Strings. Once this call returns, the static initializer moves on to
	 * the two arrays below and then the class is ready.
	 */
	public static final String textConstant167 = StringDecoder.decodeKeyFirst((byte) 12, new byte[]
	{}, new byte[]
			{});

	/**
	 * Not final, so any class can replace this array or change its elements, and every reader
	 * shares whatever reference is current. It starts with length zero, so any index read throws
	 * ArrayIndexOutOfBoundsException until some code assigns a longer array.
	 */
	public static String[] stringListOne =
	{};

	/**
	 * Same rules as stringListOne: public, static, reassignable and initially zero-length. The two
	 * arrays are independent objects, so changing one leaves the other untouched.
	 */
	public static String[] stringListTwo =
	{};

}
