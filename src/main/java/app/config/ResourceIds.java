/*
 * Holds fixed int identifiers in seven nested holder classes: ColorRes, DrawableRes, IdRes,
 * LayoutRes, MenuRes, StyleRes and DimenRes. Callers read a static field, such as
 * ResourceIds.ColorRes.color_440, to get its number; nothing here computes or looks anything up.
 * Within each holder, every value equals one base for that holder plus the number after the
 * underscore in the field name. The holders' value ranges never overlap, and they rise in the
 * order the holders are declared. The fields are not final, so each read happens at run time,
 * after the holder class has been initialized on its first use.
 */
package app.config;

/**
 * The outer class has no fields or behaviour of its own and serves only as a namespace for the
 * nested holders. Being final with a private constructor, it can be neither subclassed nor
 * instantiated from outside.
 */
public final class ResourceIds {
	/**
	 * This is the only constructor and it is private, and nothing in the file calls it, so no
	 * ResourceIds instance ever exists.
	 */
	private ResourceIds() {
	}

	/**
	 * Every value here is 2131099648 plus the field's suffix. For example, color_440 gives
	 * 2131099648 + 440 = 2131100088. The 212 fields span 2131099673 (color_25) to 2131100152
	 * (color_504), all below the lowest DrawableRes value. The suffixes are not contiguous:
	 * nothing between color_39 and color_61 exists, so not every number in that span has a field.
	 */
	public static final class ColorRes {
		/**
		 * None of these fields is final, so none is a compile-time constant. It cannot serve as a
		 * switch case label, and code compiled against this class reads the current field value
		 * instead of a copy fixed at compile time. Any assignment to it elsewhere would change
		 * what every later reader sees.
		 */
		public static int color_440 = 2131100088;

		/**
		 * Declaration order does not follow the suffixes, and Java does not care: each field
		 * stands alone, so a new one could go anywhere in the holder. color_444 = 2131099648 +
		 * 444, exactly 4 above color_440, matching the gap in their suffixes.
		 */
		public static int color_444 = 2131100092;

		/**
		 * Worked check of the rule: 2131099883 - 2131099648 = 235, the suffix of color_235.
		 */
		public static int color_235 = 2131099883;

		public static int color_127 = 2131099775;

		public static int color_503 = 2131100151;

		public static int color_219 = 2131099867;

		public static int color_199 = 2131099847;

		public static int color_130 = 2131099778;

		public static int color_221 = 2131099869;

		public static int color_68 = 2131099716;

		public static int color_145 = 2131099793;

		public static int color_381 = 2131100029;

		public static int color_103 = 2131099751;

		public static int color_33 = 2131099681;

		/**
		 * color_32 is 2131099680, one less than color_33 just above it, as consecutive suffixes
		 * always give consecutive values under the base-plus-suffix rule.
		 */
		public static int color_32 = 2131099680;

		public static int color_422 = 2131100070;

		public static int color_110 = 2131099758;

		public static int color_406 = 2131100054;

		public static int color_228 = 2131099876;

		public static int color_191 = 2131099839;

		public static int color_76 = 2131099724;

		public static int color_193 = 2131099841;

		public static int color_389 = 2131100037;

		public static int color_29 = 2131099677;

		public static int color_216 = 2131099864;

		public static int color_417 = 2131100065;

		public static int color_387 = 2131100035;

		public static int color_222 = 2131099870;

		public static int color_352 = 2131100000;

		public static int color_403 = 2131100051;

		public static int color_375 = 2131100023;

		public static int color_383 = 2131100031;

		public static int color_123 = 2131099771;

		public static int color_174 = 2131099822;

		public static int color_128 = 2131099776;

		public static int color_166 = 2131099814;

		public static int color_126 = 2131099774;

		public static int color_388 = 2131100036;

		public static int color_226 = 2131099874;

		public static int color_210 = 2131099858;

		public static int color_61 = 2131099709;

		public static int color_28 = 2131099676;

		public static int color_361 = 2131100009;

		public static int color_350 = 2131099998;

		public static int color_413 = 2131100061;

		public static int color_449 = 2131100097;

		public static int color_170 = 2131099818;

		public static int color_212 = 2131099860;

		public static int color_100 = 2131099748;

		public static int color_63 = 2131099711;

		public static int color_214 = 2131099862;

		public static int color_348 = 2131099996;

		public static int color_500 = 2131100148;

		public static int color_98 = 2131099746;

		public static int color_450 = 2131100098;

		public static int color_362 = 2131100010;

		public static int color_419 = 2131100067;

		public static int color_169 = 2131099817;

		public static int color_363 = 2131100011;

		public static int color_73 = 2131099721;

		public static int color_439 = 2131100087;

		public static int color_188 = 2131099836;

		public static int color_311 = 2131099959;

		public static int color_144 = 2131099792;

		public static int color_393 = 2131100041;

		public static int color_343 = 2131099991;

		public static int color_102 = 2131099750;

		public static int color_482 = 2131100130;

		public static int color_426 = 2131100074;

		public static int color_204 = 2131099852;

		/**
		 * color_504 is the largest value in this holder: 2131099648 + 504 = 2131100152, still far
		 * below drawable_273, the smallest DrawableRes value (2131230993).
		 */
		public static int color_504 = 2131100152;

		public static int color_344 = 2131099992;

		public static int color_192 = 2131099840;

		public static int color_89 = 2131099737;

		public static int color_185 = 2131099833;

		public static int color_384 = 2131100032;

		public static int color_234 = 2131099882;

		public static int color_77 = 2131099725;

		public static int color_208 = 2131099856;

		public static int color_167 = 2131099815;

		public static int color_201 = 2131099849;

		public static int color_360 = 2131100008;

		public static int color_203 = 2131099851;

		public static int color_168 = 2131099816;

		public static int color_456 = 2131100104;

		public static int color_396 = 2131100044;

		public static int color_411 = 2131100059;

		public static int color_164 = 2131099812;

		public static int color_223 = 2131099871;

		/**
		 * color_499 and color_501 sit either side of color_500: 2131100147, 2131100149 and
		 * 2131100148 respectively, all following the same base.
		 */
		public static int color_499 = 2131100147;

		public static int color_88 = 2131099736;

		public static int color_229 = 2131099877;

		public static int color_211 = 2131099859;

		public static int color_501 = 2131100149;

		public static int color_376 = 2131100024;

		public static int color_162 = 2131099810;

		public static int color_379 = 2131100027;

		public static int color_428 = 2131100076;

		public static int color_62 = 2131099710;

		public static int color_436 = 2131100084;

		public static int color_394 = 2131100042;

		public static int color_459 = 2131100107;

		public static int color_374 = 2131100022;

		public static int color_232 = 2131099880;

		public static int color_386 = 2131100034;

		public static int color_438 = 2131100086;

		public static int color_454 = 2131100102;

		public static int color_457 = 2131100105;

		public static int color_392 = 2131100040;

		public static int color_237 = 2131099885;

		public static int color_196 = 2131099844;

		public static int color_75 = 2131099723;

		public static int color_502 = 2131100150;

		public static int color_437 = 2131100085;

		public static int color_124 = 2131099772;

		public static int color_224 = 2131099872;

		public static int color_140 = 2131099788;

		public static int color_34 = 2131099682;

		public static int color_382 = 2131100030;

		public static int color_95 = 2131099743;

		public static int color_453 = 2131100101;

		public static int color_404 = 2131100052;

		public static int color_481 = 2131100129;

		public static int color_220 = 2131099868;

		public static int color_447 = 2131100095;

		public static int color_461 = 2131100109;

		public static int color_465 = 2131100113;

		public static int color_125 = 2131099773;

		public static int color_90 = 2131099738;

		public static int color_31 = 2131099679;

		public static int color_101 = 2131099749;

		public static int color_122 = 2131099770;

		public static int color_412 = 2131100060;

		public static int color_139 = 2131099787;

		public static int color_236 = 2131099884;

		public static int color_351 = 2131099999;

		public static int color_414 = 2131100062;

		public static int color_407 = 2131100055;

		public static int color_460 = 2131100108;

		public static int color_463 = 2131100111;

		public static int color_416 = 2131100064;

		public static int color_70 = 2131099718;

		public static int color_165 = 2131099813;

		public static int color_186 = 2131099834;

		public static int color_202 = 2131099850;

		public static int color_225 = 2131099873;

		public static int color_141 = 2131099789;

		public static int color_448 = 2131100096;

		public static int color_189 = 2131099837;

		public static int color_378 = 2131100026;

		public static int color_217 = 2131099865;

		public static int color_458 = 2131100106;

		public static int color_69 = 2131099717;

		public static int color_441 = 2131100089;

		public static int color_423 = 2131100071;

		public static int color_218 = 2131099866;

		public static int color_213 = 2131099861;

		public static int color_39 = 2131099687;

		public static int color_143 = 2131099791;

		public static int color_424 = 2131100072;

		public static int color_205 = 2131099853;

		public static int color_163 = 2131099811;

		public static int color_398 = 2131100046;

		public static int color_353 = 2131100001;

		public static int color_427 = 2131100075;

		public static int color_215 = 2131099863;

		public static int color_409 = 2131100057;

		public static int color_380 = 2131100028;

		public static int color_445 = 2131100093;

		public static int color_397 = 2131100045;

		public static int color_74 = 2131099722;

		public static int color_30 = 2131099678;

		public static int color_109 = 2131099757;

		public static int color_96 = 2131099744;

		public static int color_150 = 2131099798;

		public static int color_230 = 2131099878;

		public static int color_142 = 2131099790;

		public static int color_238 = 2131099886;

		public static int color_312 = 2131099960;

		public static int color_462 = 2131100110;

		public static int color_410 = 2131100058;

		public static int color_408 = 2131100056;

		public static int color_171 = 2131099819;

		public static int color_485 = 2131100133;

		public static int color_129 = 2131099777;

		public static int color_97 = 2131099745;

		public static int color_415 = 2131100063;

		public static int color_184 = 2131099832;

		public static int color_373 = 2131100021;

		public static int color_231 = 2131099879;

		public static int color_446 = 2131100094;

		public static int color_429 = 2131100077;

		public static int color_198 = 2131099846;

		public static int color_187 = 2131099835;

		public static int color_377 = 2131100025;

		public static int color_455 = 2131100103;

		public static int color_395 = 2131100043;

		public static int color_36 = 2131099684;

		public static int color_464 = 2131100112;

		public static int color_35 = 2131099683;

		public static int color_197 = 2131099845;

		public static int color_99 = 2131099747;

		public static int color_405 = 2131100053;

		public static int color_420 = 2131100068;

		public static int color_209 = 2131099857;

		public static int color_190 = 2131099838;

		public static int color_183 = 2131099831;

		public static int color_342 = 2131099990;

		public static int color_418 = 2131100066;

		public static int color_425 = 2131100073;

		/**
		 * color_25 is the smallest value in this holder: 2131099648 + 25 = 2131099673.
		 */
		public static int color_25 = 2131099673;

		public static int color_227 = 2131099875;

		/**
		 * The private constructor keeps this holder uninstantiable; it exists only to carry static
		 * fields, and nothing in the file calls it.
		 */
		private ColorRes() {
		}

	}

	/**
	 * The base here is 2131230720, so drawable_294 = 2131230720 + 294 = 2131231014. This holder
	 * has only six fields: suffixes 273 to 277 without a gap, plus 294. Its values therefore all
	 * lie between ColorRes's largest (2131100152) and IdRes's smallest (2131361836).
	 */
	public static final class DrawableRes {
		public static int drawable_294 = 2131231014;

		public static int drawable_275 = 2131230995;

		public static int drawable_274 = 2131230994;

		public static int drawable_277 = 2131230997;

		public static int drawable_276 = 2131230996;

		/**
		 * drawable_273 is the lowest here (2131230993). Suffixes 273, 274, 275, 276 and 277 map to
		 * 2131230993 through 2131230997 with no hole, while the values for suffixes 278 to 293
		 * have no field.
		 */
		public static int drawable_273 = 2131230993;

		/**
		 * The private constructor blocks instantiation of this holder; no code in the file calls
		 * it.
		 */
		private DrawableRes() {
		}

	}

	/**
	 * The base is 2131361792. The 184 fields run from id_44 (2131361792 + 44 = 2131361836) to
	 * id_1011 (2131361792 + 1011 = 2131362803). That whole range sits above DrawableRes's top
	 * value and below LayoutRes's bottom value, and the suffixes skip many numbers in between.
	 */
	public static final class IdRes {
		/**
		 * Four-digit suffixes follow the same rule: 2131361792 + 1003 = 2131362795. id_1002 and
		 * id_1001, declared further down, give 2131362794 and 2131362793.
		 */
		public static int id_1003 = 2131362795;

		public static int id_1011 = 2131362803;

		public static int id_740 = 2131362532;

		public static int id_222 = 2131362014;

		public static int id_486 = 2131362278;

		public static int id_406 = 2131362198;

		public static int id_227 = 2131362019;

		public static int id_488 = 2131362280;

		public static int id_146 = 2131361938;

		public static int id_253 = 2131362045;

		public static int id_815 = 2131362607;

		public static int id_204 = 2131361996;

		public static int id_86 = 2131361878;

		/**
		 * id_85 is 2131361877, one below id_86 (2131361878) declared just above it.
		 */
		public static int id_85 = 2131361877;

		public static int id_953 = 2131362745;

		public static int id_207 = 2131361999;

		public static int id_886 = 2131362678;

		public static int id_696 = 2131362488;

		public static int id_391 = 2131362183;

		public static int id_161 = 2131361953;

		public static int id_393 = 2131362185;

		public static int id_846 = 2131362638;

		public static int id_46 = 2131361838;

		public static int id_482 = 2131362274;

		public static int id_929 = 2131362721;

		public static int id_840 = 2131362632;

		public static int id_683 = 2131362475;

		public static int id_776 = 2131362568;

		public static int id_865 = 2131362657;

		public static int id_794 = 2131362586;

		public static int id_817 = 2131362609;

		public static int id_213 = 2131362005;

		public static int id_304 = 2131362096;

		public static int id_224 = 2131362016;

		public static int id_259 = 2131362051;

		public static int id_217 = 2131362009;

		public static int id_845 = 2131362637;

		public static int id_689 = 2131362481;

		public static int id_459 = 2131362251;

		public static int id_126 = 2131361918;

		public static int id_45 = 2131361837;

		public static int id_782 = 2131362574;

		public static int id_774 = 2131362566;

		public static int id_908 = 2131362700;

		public static int id_299 = 2131362091;

		public static int id_463 = 2131362255;

		public static int id_198 = 2131361990;

		public static int id_141 = 2131361933;

		public static int id_465 = 2131362257;

		public static int id_772 = 2131362564;

		public static int id_190 = 2131361982;

		public static int id_786 = 2131362578;

		public static int id_932 = 2131362724;

		public static int id_292 = 2131362084;

		public static int id_787 = 2131362579;

		public static int id_158 = 2131361950;

		public static int id_1002 = 2131362794;

		public static int id_372 = 2131362164;

		public static int id_756 = 2131362548;

		public static int id_245 = 2131362037;

		public static int id_850 = 2131362642;

		public static int id_767 = 2131362559;

		public static int id_202 = 2131361994;

		public static int id_967 = 2131362759;

		public static int id_433 = 2131362225;

		public static int id_769 = 2131362561;

		public static int id_392 = 2131362184;

		public static int id_177 = 2131361969;

		public static int id_361 = 2131362153;

		public static int id_822 = 2131362614;

		public static int id_739 = 2131362531;

		public static int id_168 = 2131361960;

		public static int id_437 = 2131362229;

		public static int id_260 = 2131362052;

		public static int id_422 = 2131362214;

		public static int id_778 = 2131362570;

		public static int id_425 = 2131362217;

		public static int id_283 = 2131362075;

		public static int id_853 = 2131362645;

		public static int id_904 = 2131362696;

		public static int id_257 = 2131362049;

		public static int id_685 = 2131362477;

		public static int id_169 = 2131361961;

		public static int id_727 = 2131362519;

		public static int id_460 = 2131362252;

		public static int id_795 = 2131362587;

		public static int id_255 = 2131362047;

		public static int id_806 = 2131362598;

		public static int id_980 = 2131362772;

		public static int id_140 = 2131361932;

		public static int id_995 = 2131362787;

		public static int id_851 = 2131362643;

		public static int id_793 = 2131362585;

		public static int id_734 = 2131362526;

		public static int id_829 = 2131362621;

		public static int id_1001 = 2131362793;

		public static int id_849 = 2131362641;

		public static int id_753 = 2131362545;

		public static int id_394 = 2131362186;

		public static int id_160 = 2131361952;

		public static int id_996 = 2131362788;

		public static int id_215 = 2131362007;

		public static int id_687 = 2131362479;

		public static int id_236 = 2131362028;

		public static int id_87 = 2131361879;

		public static int id_816 = 2131362608;

		public static int id_186 = 2131361978;

		public static int id_866 = 2131362658;

		public static int id_487 = 2131362279;

		public static int id_216 = 2131362008;

		public static int id_184 = 2131361976;

		public static int id_84 = 2131361876;

		public static int id_201 = 2131361993;

		public static int id_212 = 2131362004;

		public static int id_907 = 2131362699;

		public static int id_228 = 2131362020;

		public static int id_741 = 2131362533;

		public static int id_775 = 2131362567;

		public static int id_909 = 2131362701;

		public static int id_896 = 2131362688;

		public static int id_928 = 2131362720;

		public static int id_152 = 2131361944;

		public static int id_258 = 2131362050;

		public static int id_369 = 2131362161;

		public static int id_423 = 2131362215;

		public static int id_688 = 2131362480;

		public static int id_239 = 2131362031;

		public static int id_383 = 2131362175;

		public static int id_801 = 2131362593;

		public static int id_483 = 2131362275;

		public static int id_148 = 2131361940;

		/**
		 * id_1008 checks out as 2131361792 + 1008 = 2131362800, three below id_1011.
		 */
		public static int id_1008 = 2131362800;

		public static int id_954 = 2131362746;

		public static int id_485 = 2131362277;

		public static int id_464 = 2131362256;

		public static int id_125 = 2131361917;

		public static int id_244 = 2131362036;

		public static int id_964 = 2131362756;

		public static int id_436 = 2131362228;

		public static int id_256 = 2131362048;

		public static int id_862 = 2131362654;

		public static int id_777 = 2131362569;

		public static int id_969 = 2131362761;

		public static int id_477 = 2131362269;

		public static int id_900 = 2131362692;

		public static int id_807 = 2131362599;

		public static int id_860 = 2131362652;

		public static int id_159 = 2131361951;

		public static int id_83 = 2131361875;

		public static int id_205 = 2131361997;

		public static int id_187 = 2131361979;

		public static int id_254 = 2131362046;

		public static int id_728 = 2131362520;

		public static int id_241 = 2131362033;

		public static int id_755 = 2131362547;

		public static int id_757 = 2131362549;

		public static int id_901 = 2131362693;

		public static int id_897 = 2131362689;

		public static int id_301 = 2131362093;

		public static int id_225 = 2131362017;

		public static int id_189 = 2131361981;

		public static int id_927 = 2131362719;

		public static int id_306 = 2131362098;

		public static int id_792 = 2131362584;

		public static int id_729 = 2131362521;

		public static int id_993 = 2131362785;

		public static int id_404 = 2131362196;

		public static int id_370 = 2131362162;

		public static int id_800 = 2131362592;

		public static int id_852 = 2131362644;

		public static int id_96 = 2131361888;

		public static int id_90 = 2131361882;

		public static int id_395 = 2131362187;

		public static int id_194 = 2131361986;

		public static int id_867 = 2131362659;

		public static int id_947 = 2131362739;

		public static int id_440 = 2131362232;

		public static int id_386 = 2131362178;

		public static int id_305 = 2131362097;

		public static int id_766 = 2131362558;

		public static int id_930 = 2131362722;

		public static int id_966 = 2131362758;

		/**
		 * id_44 holds the smallest IdRes value, 2131361836.
		 */
		public static int id_44 = 2131361836;

		public static int id_692 = 2131362484;

		/**
		 * Private and never called, so no IdRes instance exists.
		 */
		private IdRes() {
		}

	}

	/**
	 * The base is 2131427328. The 208 fields range from layout_2 (2131427330) to layout_230
	 * (2131427558). The suffixes have gaps; for example, none of 124 through 137 appears, so the
	 * values between 2131427451 and 2131427466 have no field. Every value here exceeds the largest
	 * IdRes value and stays below the smallest MenuRes value.
	 */
	public static final class LayoutRes {
		public static int layout_203 = 2131427531;

		public static int layout_205 = 2131427533;

		public static int layout_117 = 2131427445;

		public static int layout_45 = 2131427373;

		public static int layout_102 = 2131427430;

		public static int layout_85 = 2131427413;

		public static int layout_48 = 2131427376;

		public static int layout_104 = 2131427432;

		public static int layout_16 = 2131427344;

		public static int layout_55 = 2131427383;

		public static int layout_157 = 2131427485;

		public static int layout_36 = 2131427364;

		/**
		 * layout_8 (2131427336) and layout_7 (2131427335), declared next to each other, differ by
		 * 1 as their suffixes do.
		 */
		public static int layout_8 = 2131427336;

		public static int layout_7 = 2131427335;

		public static int layout_190 = 2131427518;

		public static int layout_39 = 2131427367;

		public static int layout_175 = 2131427503;

		public static int layout_111 = 2131427439;

		public static int layout_78 = 2131427406;

		public static int layout_22 = 2131427350;

		public static int layout_80 = 2131427408;

		public static int layout_164 = 2131427492;

		public static int layout_4 = 2131427332;

		public static int layout_99 = 2131427427;

		public static int layout_186 = 2131427514;

		public static int layout_162 = 2131427490;

		public static int layout_105 = 2131427433;

		public static int layout_143 = 2131427471;

		public static int layout_172 = 2131427500;

		public static int layout_151 = 2131427479;

		public static int layout_159 = 2131427487;

		public static int layout_41 = 2131427369;

		public static int layout_67 = 2131427395;

		public static int layout_46 = 2131427374;

		public static int layout_61 = 2131427389;

		public static int layout_44 = 2131427372;

		public static int layout_163 = 2131427491;

		public static int layout_109 = 2131427437;

		public static int layout_93 = 2131427421;

		public static int layout_13 = 2131427341;

		public static int layout_3 = 2131427331;

		public static int layout_146 = 2131427474;

		public static int layout_141 = 2131427469;

		public static int layout_182 = 2131427510;

		public static int layout_210 = 2131427538;

		public static int layout_65 = 2131427393;

		public static int layout_95 = 2131427423;

		public static int layout_33 = 2131427361;

		public static int layout_15 = 2131427343;

		public static int layout_97 = 2131427425;

		public static int layout_140 = 2131427468;

		public static int layout_229 = 2131427557;

		public static int layout_31 = 2131427359;

		public static int layout_211 = 2131427539;

		public static int layout_147 = 2131427475;

		public static int layout_188 = 2131427516;

		public static int layout_64 = 2131427392;

		public static int layout_148 = 2131427476;

		public static int layout_19 = 2131427347;

		public static int layout_202 = 2131427530;

		public static int layout_75 = 2131427403;

		public static int layout_121 = 2131427449;

		public static int layout_54 = 2131427382;

		public static int layout_166 = 2131427494;

		public static int layout_138 = 2131427466;

		public static int layout_35 = 2131427363;

		public static int layout_226 = 2131427554;

		public static int layout_194 = 2131427522;

		public static int layout_89 = 2131427417;

		public static int layout_139 = 2131427467;

		public static int layout_79 = 2131427407;

		public static int layout_25 = 2131427353;

		public static int layout_72 = 2131427400;

		public static int layout_160 = 2131427488;

		public static int layout_116 = 2131427444;

		public static int layout_23 = 2131427351;

		public static int layout_91 = 2131427419;

		public static int layout_62 = 2131427390;

		public static int layout_86 = 2131427414;

		public static int layout_145 = 2131427473;

		public static int layout_88 = 2131427416;

		public static int layout_63 = 2131427391;

		public static int layout_215 = 2131427543;

		public static int layout_169 = 2131427497;

		public static int layout_180 = 2131427508;

		public static int layout_59 = 2131427387;

		public static int layout_106 = 2131427434;

		public static int layout_228 = 2131427556;

		public static int layout_24 = 2131427352;

		public static int layout_112 = 2131427440;

		public static int layout_94 = 2131427422;

		public static int layout_230 = 2131427558;

		public static int layout_152 = 2131427480;

		public static int layout_57 = 2131427385;

		public static int layout_155 = 2131427483;

		public static int layout_197 = 2131427525;

		public static int layout_14 = 2131427342;

		public static int layout_199 = 2131427527;

		public static int layout_167 = 2131427495;

		public static int layout_218 = 2131427546;

		public static int layout_150 = 2131427478;

		public static int layout_115 = 2131427443;

		public static int layout_161 = 2131427489;

		public static int layout_201 = 2131427529;

		public static int layout_213 = 2131427541;

		public static int layout_216 = 2131427544;

		public static int layout_165 = 2131427493;

		public static int layout_119 = 2131427447;

		public static int layout_81 = 2131427409;

		public static int layout_21 = 2131427349;

		public static int layout_200 = 2131427528;

		public static int layout_42 = 2131427370;

		public static int layout_107 = 2131427435;

		public static int layout_50 = 2131427378;

		public static int layout_9 = 2131427337;

		public static int layout_158 = 2131427486;

		public static int layout_28 = 2131427356;

		public static int layout_212 = 2131427540;

		public static int layout_173 = 2131427501;

		public static int layout_225 = 2131427553;

		public static int layout_103 = 2131427431;

		public static int layout_208 = 2131427536;

		public static int layout_220 = 2131427548;

		public static int layout_224 = 2131427552;

		public static int layout_43 = 2131427371;

		public static int layout_27 = 2131427355;

		public static int layout_6 = 2131427334;

		public static int layout_34 = 2131427362;

		public static int layout_40 = 2131427368;

		public static int layout_181 = 2131427509;

		public static int layout_49 = 2131427377;

		public static int layout_118 = 2131427446;

		public static int layout_142 = 2131427470;

		public static int layout_183 = 2131427511;

		public static int layout_176 = 2131427504;

		public static int layout_219 = 2131427547;

		public static int layout_222 = 2131427550;

		public static int layout_185 = 2131427513;

		public static int layout_18 = 2131427346;

		public static int layout_60 = 2131427388;

		public static int layout_73 = 2131427401;

		public static int layout_87 = 2131427415;

		public static int layout_108 = 2131427436;

		public static int layout_51 = 2131427379;

		public static int layout_209 = 2131427537;

		public static int layout_76 = 2131427404;

		public static int layout_154 = 2131427482;

		public static int layout_100 = 2131427428;

		public static int layout_217 = 2131427545;

		public static int layout_17 = 2131427345;

		public static int layout_204 = 2131427532;

		public static int layout_191 = 2131427519;

		public static int layout_101 = 2131427429;

		public static int layout_96 = 2131427424;

		public static int layout_12 = 2131427340;

		public static int layout_53 = 2131427381;

		public static int layout_192 = 2131427520;

		public static int layout_90 = 2131427418;

		public static int layout_58 = 2131427386;

		public static int layout_171 = 2131427499;

		public static int layout_144 = 2131427472;

		public static int layout_195 = 2131427523;

		public static int layout_98 = 2131427426;

		public static int layout_178 = 2131427506;

		public static int layout_156 = 2131427484;

		public static int layout_206 = 2131427534;

		public static int layout_170 = 2131427498;

		public static int layout_20 = 2131427348;

		public static int layout_5 = 2131427333;

		public static int layout_37 = 2131427365;

		public static int layout_29 = 2131427357;

		public static int layout_56 = 2131427384;

		public static int layout_113 = 2131427441;

		public static int layout_52 = 2131427380;

		public static int layout_120 = 2131427448;

		public static int layout_122 = 2131427450;

		public static int layout_221 = 2131427549;

		public static int layout_179 = 2131427507;

		public static int layout_177 = 2131427505;

		public static int layout_66 = 2131427394;

		public static int layout_227 = 2131427555;

		public static int layout_47 = 2131427375;

		public static int layout_30 = 2131427358;

		public static int layout_184 = 2131427512;

		public static int layout_71 = 2131427399;

		public static int layout_149 = 2131427477;

		public static int layout_114 = 2131427442;

		public static int layout_207 = 2131427535;

		public static int layout_198 = 2131427526;

		public static int layout_84 = 2131427412;

		public static int layout_74 = 2131427402;

		public static int layout_153 = 2131427481;

		public static int layout_214 = 2131427542;

		public static int layout_168 = 2131427496;

		public static int layout_11 = 2131427339;

		public static int layout_223 = 2131427551;

		public static int layout_10 = 2131427338;

		public static int layout_83 = 2131427411;

		public static int layout_32 = 2131427360;

		public static int layout_174 = 2131427502;

		public static int layout_189 = 2131427517;

		public static int layout_92 = 2131427420;

		public static int layout_77 = 2131427405;

		public static int layout_68 = 2131427396;

		public static int layout_123 = 2131427451;

		public static int layout_187 = 2131427515;

		public static int layout_193 = 2131427521;

		/**
		 * layout_2 is the lowest LayoutRes value: 2131427328 + 2 = 2131427330.
		 */
		public static int layout_2 = 2131427330;

		public static int layout_110 = 2131427438;

		/**
		 * The private constructor keeps LayoutRes from being instantiated; nothing in the file
		 * calls it.
		 */
		private LayoutRes() {
		}

	}

	/**
	 * The base is 2131558400. Unlike the other holders, the 60 suffixes cover 34 through 93
	 * exactly once each, so the values fill 2131558434 to 2131558493 with no gaps and no
	 * duplicates. That block sits above LayoutRes's top value (2131427558) and below StyleRes's
	 * bottom value (2131820583).
	 */
	public static final class MenuRes {
		public static int menu_75 = 2131558475;

		public static int menu_78 = 2131558478;

		public static int menu_48 = 2131558448;

		public static int menu_85 = 2131558485;

		public static int menu_67 = 2131558467;

		public static int menu_40 = 2131558440;

		public static int menu_39 = 2131558439;

		public static int menu_69 = 2131558469;

		public static int menu_54 = 2131558454;

		public static int menu_36 = 2131558436;

		public static int menu_71 = 2131558471;

		public static int menu_76 = 2131558476;

		public static int menu_91 = 2131558491;

		public static int menu_74 = 2131558474;

		public static int menu_45 = 2131558445;

		public static int menu_35 = 2131558435;

		public static int menu_64 = 2131558464;

		public static int menu_47 = 2131558447;

		public static int menu_62 = 2131558462;

		public static int menu_51 = 2131558451;

		public static int menu_84 = 2131558484;

		public static int menu_66 = 2131558466;

		public static int menu_57 = 2131558457;

		public static int menu_55 = 2131558455;

		public static int menu_92 = 2131558492;

		/**
		 * menu_93 is the largest MenuRes value: 2131558400 + 93 = 2131558493.
		 */
		public static int menu_93 = 2131558493;

		public static int menu_89 = 2131558489;

		public static int menu_56 = 2131558456;

		public static int menu_87 = 2131558487;

		public static int menu_46 = 2131558446;

		public static int menu_53 = 2131558453;

		public static int menu_72 = 2131558472;

		public static int menu_80 = 2131558480;

		public static int menu_41 = 2131558441;

		public static int menu_59 = 2131558459;

		public static int menu_73 = 2131558473;

		public static int menu_58 = 2131558458;

		public static int menu_38 = 2131558438;

		public static int menu_65 = 2131558465;

		public static int menu_70 = 2131558470;

		public static int menu_79 = 2131558479;

		public static int menu_50 = 2131558450;

		public static int menu_90 = 2131558490;

		public static int menu_81 = 2131558481;

		public static int menu_49 = 2131558449;

		public static int menu_44 = 2131558444;

		public static int menu_83 = 2131558483;

		public static int menu_88 = 2131558488;

		public static int menu_52 = 2131558452;

		public static int menu_37 = 2131558437;

		public static int menu_68 = 2131558468;

		public static int menu_60 = 2131558460;

		public static int menu_86 = 2131558486;

		public static int menu_82 = 2131558482;

		public static int menu_77 = 2131558477;

		public static int menu_61 = 2131558461;

		public static int menu_43 = 2131558443;

		public static int menu_42 = 2131558442;

		public static int menu_63 = 2131558463;

		/**
		 * menu_34 is the smallest: 2131558400 + 34 = 2131558434.
		 */
		public static int menu_34 = 2131558434;

		/**
		 * Private and uncalled, so MenuRes has no instances.
		 */
		private MenuRes() {
		}

	}

	/**
	 * This is the largest holder, with base 2131820544, so style_812 = 2131820544 + 812 =
	 * 2131821356. Values span style_39 (2131820583) to style_973 (2131821517). The suffixes have
	 * wide gaps, such as 40 to 178 and 185 to 301. The whole range lies above MenuRes's top value
	 * and below DimenRes's bottom value.
	 */
	public static final class StyleRes {
		public static int style_812 = 2131821356;

		public static int style_560 = 2131821104;

		public static int style_833 = 2131821377;

		public static int style_498 = 2131821042;

		public static int style_500 = 2131821044;

		public static int style_585 = 2131821129;

		public static int style_566 = 2131821110;

		public static int style_837 = 2131821381;

		public static int style_662 = 2131821206;

		public static int style_656 = 2131821200;

		public static int style_427 = 2131820971;

		public static int style_746 = 2131821290;

		public static int style_748 = 2131821292;

		public static int style_609 = 2131821153;

		public static int style_639 = 2131821183;

		public static int style_595 = 2131821139;

		public static int style_532 = 2131821076;

		public static int style_749 = 2131821293;

		public static int style_552 = 2131821096;

		public static int style_607 = 2131821151;

		public static int style_795 = 2131821339;

		public static int style_358 = 2131820902;

		public static int style_527 = 2131821071;

		public static int style_883 = 2131821427;

		public static int style_713 = 2131821257;

		public static int style_922 = 2131821466;

		public static int style_412 = 2131820956;

		public static int style_395 = 2131820939;

		public static int style_970 = 2131821514;

		public static int style_908 = 2131821452;

		public static int style_361 = 2131820905;

		public static int style_414 = 2131820958;

		public static int style_331 = 2131820875;

		public static int style_912 = 2131821456;

		public static int style_871 = 2131821415;

		public static int style_368 = 2131820912;

		public static int style_453 = 2131820997;

		public static int style_350 = 2131820894;

		public static int style_900 = 2131821444;

		public static int style_842 = 2131821386;

		public static int style_571 = 2131821115;

		public static int style_323 = 2131820867;

		public static int style_322 = 2131820866;

		public static int style_486 = 2131821030;

		public static int style_352 = 2131820896;

		public static int style_471 = 2131821015;

		public static int style_831 = 2131821375;

		public static int style_421 = 2131820965;

		public static int style_828 = 2131821372;

		public static int style_389 = 2131820933;

		public static int style_337 = 2131820881;

		public static int style_391 = 2131820935;

		public static int style_460 = 2131821004;

		public static int style_319 = 2131820863;

		public static int style_934 = 2131821478;

		public static int style_529 = 2131821073;

		public static int style_409 = 2131820953;

		public static int style_889 = 2131821433;

		public static int style_539 = 2131821083;

		public static int style_699 = 2131821243;

		public static int style_823 = 2131821367;

		public static int style_645 = 2131821189;

		public static int style_808 = 2131821352;

		public static int style_792 = 2131821336;

		public static int style_601 = 2131821145;

		public static int style_816 = 2131821360;

		public static int style_653 = 2131821197;

		public static int style_949 = 2131821493;

		public static int style_867 = 2131821411;

		public static int style_550 = 2131821094;

		public static int style_482 = 2131821026;

		public static int style_458 = 2131821002;

		public static int style_859 = 2131821403;

		public static int style_747 = 2131821291;

		public static int style_822 = 2131821366;

		public static int style_733 = 2131821277;

		public static int style_802 = 2131821346;

		public static int style_939 = 2131821483;

		public static int style_415 = 2131820959;

		public static int style_931 = 2131821475;

		public static int style_439 = 2131820983;

		public static int style_468 = 2131821012;

		public static int style_533 = 2131821077;

		public static int style_447 = 2131820991;

		public static int style_455 = 2131820999;

		public static int style_845 = 2131821389;

		public static int style_932 = 2131821476;

		public static int style_354 = 2131820898;

		public static int style_380 = 2131820924;

		public static int style_965 = 2131821509;

		public static int style_359 = 2131820903;

		public static int style_374 = 2131820918;

		public static int style_854 = 2131821398;

		public static int style_927 = 2131821471;

		public static int style_878 = 2131821422;

		public static int style_357 = 2131820901;

		public static int style_971 = 2131821515;

		public static int style_948 = 2131821492;

		public static int style_459 = 2131821003;

		public static int style_419 = 2131820963;

		public static int style_696 = 2131821240;

		public static int style_581 = 2131821125;

		public static int style_403 = 2131820947;

		public static int style_882 = 2131821426;

		public static int style_744 = 2131821288;

		public static int style_718 = 2131821262;

		public static int style_616 = 2131821160;

		public static int style_622 = 2131821166;

		public static int style_789 = 2131821333;

		public static int style_834 = 2131821378;

		public static int style_547 = 2131821091;

		public static int style_942 = 2131821486;

		public static int style_707 = 2131821251;

		public static int style_328 = 2131820872;

		public static int style_318 = 2131820862;

		public static int style_442 = 2131820986;

		public static int style_780 = 2131821324;

		public static int style_880 = 2131821424;

		public static int style_437 = 2131820981;

		public static int style_478 = 2131821022;

		public static int style_897 = 2131821441;

		public static int style_505 = 2131821049;

		public static int style_804 = 2131821348;

		public static int style_378 = 2131820922;

		public static int style_405 = 2131820949;

		public static int style_905 = 2131821449;

		public static int style_540 = 2131821084;

		public static int style_347 = 2131820891;

		public static int style_551 = 2131821095;

		public static int style_681 = 2131821225;

		public static int style_651 = 2131821195;

		public static int style_330 = 2131820874;

		public static int style_799 = 2131821343;

		public static int style_898 = 2131821442;

		public static int style_814 = 2131821358;

		public static int style_598 = 2131821142;

		public static int style_613 = 2131821157;

		public static int style_827 = 2131821371;

		public static int style_542 = 2131821086;

		public static int style_407 = 2131820951;

		public static int style_650 = 2131821194;

		public static int style_895 = 2131821439;

		public static int style_785 = 2131821329;

		public static int style_436 = 2131820980;

		public static int style_524 = 2131821068;

		public static int style_690 = 2131821234;

		public static int style_786 = 2131821330;

		public static int style_947 = 2131821491;

		public static int style_676 = 2131821220;

		public static int style_592 = 2131821136;

		public static int style_803 = 2131821347;

		public static int style_530 = 2131821074;

		public static int style_345 = 2131820889;

		public static int style_506 = 2131821050;

		/**
		 * style_179 starts the small cluster 179, 181, 182, 183, 184. Each still equals the base
		 * plus its suffix: 2131820544 + 179 = 2131820723.
		 */
		public static int style_179 = 2131820723;

		public static int style_915 = 2131821459;

		public static int style_538 = 2131821082;

		public static int style_781 = 2131821325;

		public static int style_928 = 2131821472;

		public static int style_782 = 2131821326;

		public static int style_583 = 2131821127;

		public static int style_938 = 2131821482;

		public static int style_443 = 2131820987;

		public static int style_724 = 2131821268;

		public static int style_890 = 2131821434;

		public static int style_484 = 2131821028;

		public static int style_377 = 2131820921;

		public static int style_933 = 2131821477;

		public static int style_444 = 2131820988;

		public static int style_875 = 2131821419;

		public static int style_783 = 2131821327;

		public static int style_853 = 2131821397;

		public static int style_334 = 2131820878;

		public static int style_497 = 2131821041;

		public static int style_731 = 2131821275;

		public static int style_762 = 2131821306;

		public static int style_745 = 2131821289;

		public static int style_737 = 2131821281;

		public static int style_824 = 2131821368;

		public static int style_386 = 2131820930;

		public static int style_819 = 2131821363;

		public static int style_671 = 2131821215;

		public static int style_431 = 2131820975;

		public static int style_553 = 2131821097;

		public static int style_367 = 2131820911;

		public static int style_183 = 2131820727;

		public static int style_462 = 2131821006;

		public static int style_764 = 2131821308;

		public static int style_434 = 2131820978;

		public static int style_349 = 2131820893;

		public static int style_521 = 2131821065;

		public static int style_738 = 2131821282;

		public static int style_820 = 2131821364;

		public static int style_852 = 2131821396;

		public static int style_750 = 2131821294;

		public static int style_958 = 2131821502;

		public static int style_832 = 2131821376;

		public static int style_490 = 2131821034;

		public static int style_710 = 2131821254;

		public static int style_709 = 2131821253;

		public static int style_399 = 2131820943;

		public static int style_775 = 2131821319;

		public static int style_658 = 2131821202;

		public static int style_869 = 2131821413;

		public static int style_528 = 2131821072;

		public static int style_700 = 2131821244;

		public static int style_712 = 2131821256;

		public static int style_919 = 2131821463;

		public static int style_705 = 2131821249;

		public static int style_435 = 2131820979;

		public static int style_759 = 2131821303;

		public static int style_666 = 2131821210;

		public static int style_888 = 2131821432;

		public static int style_754 = 2131821298;

		public static int style_846 = 2131821390;

		public static int style_793 = 2131821337;

		public static int style_390 = 2131820934;

		public static int style_340 = 2131820884;

		public static int style_383 = 2131820927;

		public static int style_955 = 2131821499;

		public static int style_716 = 2131821260;

		public static int style_797 = 2131821341;

		public static int style_456 = 2131821000;

		public static int style_182 = 2131820726;

		public static int style_809 = 2131821353;

		public static int style_593 = 2131821137;

		public static int style_702 = 2131821246;

		public static int style_818 = 2131821362;

		public static int style_673 = 2131821217;

		public static int style_602 = 2131821146;

		public static int style_711 = 2131821255;

		public static int style_884 = 2131821428;

		public static int style_902 = 2131821446;

		public static int style_426 = 2131820970;

		public static int style_338 = 2131820882;

		public static int style_630 = 2131821174;

		public static int style_401 = 2131820945;

		public static int style_375 = 2131820919;

		public static int style_396 = 2131820940;

		public static int style_721 = 2131821265;

		public static int style_740 = 2131821284;

		public static int style_784 = 2131821328;

		public static int style_772 = 2131821316;

		public static int style_559 = 2131821103;

		public static int style_181 = 2131820725;

		public static int style_441 = 2131820985;

		public static int style_943 = 2131821487;

		public static int style_964 = 2131821508;

		public static int style_694 = 2131821238;

		public static int style_930 = 2131821474;

		public static int style_641 = 2131821185;

		public static int style_798 = 2131821342;

		public static int style_398 = 2131820942;

		public static int style_376 = 2131820920;

		public static int style_916 = 2131821460;

		public static int style_510 = 2131821054;

		public static int style_465 = 2131821009;

		public static int style_966 = 2131821510;

		public static int style_476 = 2131821020;

		public static int style_952 = 2131821496;

		public static int style_863 = 2131821407;

		public static int style_758 = 2131821302;

		public static int style_787 = 2131821331;

		public static int style_717 = 2131821261;

		public static int style_935 = 2131821479;

		public static int style_972 = 2131821516;

		public static int style_643 = 2131821187;

		public static int style_734 = 2131821278;

		public static int style_372 = 2131820916;

		public static int style_416 = 2131820960;

		public static int style_896 = 2131821440;

		public static int style_523 = 2131821067;

		public static int style_763 = 2131821307;

		public static int style_339 = 2131820883;

		public static int style_844 = 2131821388;

		public static int style_857 = 2131821401;

		public static int style_664 = 2131821208;

		public static int style_422 = 2131820966;

		public static int style_404 = 2131820948;

		public static int style_634 = 2131821178;

		public static int style_589 = 2131821133;

		public static int style_944 = 2131821488;

		public static int style_923 = 2131821467;

		public static int style_612 = 2131821156;

		public static int style_953 = 2131821497;

		public static int style_722 = 2131821266;

		public static int style_618 = 2131821162;

		public static int style_599 = 2131821143;

		public static int style_909 = 2131821453;

		public static int style_546 = 2131821090;

		public static int style_525 = 2131821069;

		public static int style_683 = 2131821227;

		public static int style_771 = 2131821315;

		public static int style_969 = 2131821513;

		public static int style_562 = 2131821106;

		public static int style_660 = 2131821204;

		public static int style_448 = 2131820992;

		public static int style_543 = 2131821087;

		public static int style_536 = 2131821080;

		public static int style_706 = 2131821250;

		public static int style_608 = 2131821152;

		public static int style_925 = 2131821469;

		public static int style_370 = 2131820914;

		public static int style_451 = 2131820995;

		public static int style_558 = 2131821102;

		public static int style_725 = 2131821269;

		public static int style_742 = 2131821286;

		public static int style_937 = 2131821481;

		public static int style_492 = 2131821036;

		public static int style_697 = 2131821241;

		public static int style_886 = 2131821430;

		public static int style_646 = 2131821190;

		public static int style_579 = 2131821123;

		public static int style_865 = 2131821409;

		public static int style_864 = 2131821408;

		public static int style_329 = 2131820873;

		public static int style_674 = 2131821218;

		public static int style_667 = 2131821211;

		public static int style_627 = 2131821171;

		public static int style_960 = 2131821504;

		public static int style_806 = 2131821350;

		public static int style_661 = 2131821205;

		public static int style_494 = 2131821038;

		public static int style_741 = 2131821285;

		public static int style_838 = 2131821382;

		public static int style_874 = 2131821418;

		public static int style_463 = 2131821007;

		public static int style_633 = 2131821177;

		public static int style_591 = 2131821135;

		public static int style_892 = 2131821436;

		public static int style_577 = 2131821121;

		public static int style_513 = 2131821057;

		public static int style_926 = 2131821470;

		public static int style_446 = 2131820990;

		public static int style_685 = 2131821229;

		public static int style_425 = 2131820969;

		public static int style_807 = 2131821351;

		public static int style_956 = 2131821500;

		public static int style_669 = 2131821213;

		public static int style_914 = 2131821458;

		public static int style_588 = 2131821132;

		public static int style_457 = 2131821001;

		public static int style_776 = 2131821320;

		public static int style_959 = 2131821503;

		public static int style_496 = 2131821040;

		public static int style_839 = 2131821383;

		public static int style_508 = 2131821052;

		public static int style_511 = 2131821055;

		public static int style_461 = 2131821005;

		public static int style_736 = 2131821280;

		public static int style_614 = 2131821158;

		public static int style_429 = 2131820973;

		public static int style_675 = 2131821219;

		public static int style_392 = 2131820936;

		public static int style_877 = 2131821421;

		public static int style_920 = 2131821464;

		public static int style_876 = 2131821420;

		public static int style_847 = 2131821391;

		public static int style_757 = 2131821301;

		public static int style_899 = 2131821443;

		public static int style_756 = 2131821300;

		public static int style_850 = 2131821394;

		public static int style_835 = 2131821379;

		public static int style_691 = 2131821235;

		public static int style_336 = 2131820880;

		public static int style_647 = 2131821191;

		public static int style_526 = 2131821070;

		public static int style_841 = 2131821385;

		public static int style_564 = 2131821108;

		public static int style_495 = 2131821039;

		public static int style_640 = 2131821184;

		public static int style_753 = 2131821297;

		public static int style_779 = 2131821323;

		public static int style_951 = 2131821495;

		public static int style_355 = 2131820899;

		public static int style_417 = 2131820961;

		public static int style_872 = 2131821416;

		public static int style_968 = 2131821512;

		public static int style_941 = 2131821485;

		public static int style_363 = 2131820907;

		public static int style_635 = 2131821179;

		public static int style_817 = 2131821361;

		public static int style_324 = 2131820868;

		public static int style_810 = 2131821354;

		public static int style_848 = 2131821392;

		public static int style_454 = 2131820998;

		public static int style_940 = 2131821484;

		public static int style_555 = 2131821099;

		public static int style_342 = 2131820886;

		public static int style_768 = 2131821312;

		public static int style_967 = 2131821511;

		public static int style_604 = 2131821148;

		public static int style_507 = 2131821051;

		public static int style_649 = 2131821193;

		public static int style_469 = 2131821013;

		public static int style_704 = 2131821248;

		public static int style_638 = 2131821182;

		public static int style_520 = 2131821064;

		public static int style_689 = 2131821233;

		public static int style_723 = 2131821267;

		public static int style_413 = 2131820957;

		public static int style_503 = 2131821047;

		public static int style_584 = 2131821128;

		public static int style_918 = 2131821462;

		public static int style_752 = 2131821296;

		/**
		 * style_973 holds the largest StyleRes value, 2131820544 + 973 = 2131821517.
		 */
		public static int style_973 = 2131821517;

		public static int style_554 = 2131821098;

		public static int style_655 = 2131821199;

		public static int style_515 = 2131821059;

		public static int style_578 = 2131821122;

		public static int style_906 = 2131821450;

		public static int style_881 = 2131821425;

		public static int style_913 = 2131821457;

		public static int style_596 = 2131821140;

		public static int style_693 = 2131821237;

		public static int style_791 = 2131821335;

		public static int style_574 = 2131821118;

		public static int style_519 = 2131821063;

		public static int style_580 = 2131821124;

		public static int style_356 = 2131820900;

		public static int style_829 = 2131821373;

		public static int style_341 = 2131820885;

		public static int style_652 = 2131821196;

		public static int style_615 = 2131821159;

		public static int style_625 = 2131821169;

		public static int style_321 = 2131820865;

		public static int style_348 = 2131820892;

		public static int style_632 = 2131821176;

		public static int style_708 = 2131821252;

		public static int style_611 = 2131821155;

		public static int style_765 = 2131821309;

		public static int style_950 = 2131821494;

		public static int style_794 = 2131821338;

		public static int style_353 = 2131820897;

		public static int style_590 = 2131821134;

		public static int style_962 = 2131821506;

		public static int style_849 = 2131821393;

		/**
		 * style_302 (2131820846) is the only suffix between 185 and 317, so it stands apart from
		 * its neighbours in value as well.
		 */
		public static int style_302 = 2131820846;

		public static int style_790 = 2131821334;

		public static int style_619 = 2131821163;

		public static int style_477 = 2131821021;

		public static int style_686 = 2131821230;

		public static int style_851 = 2131821395;

		public static int style_866 = 2131821410;

		public static int style_362 = 2131820906;

		public static int style_531 = 2131821075;

		public static int style_428 = 2131820972;

		public static int style_438 = 2131820982;

		public static int style_565 = 2131821109;

		public static int style_479 = 2131821023;

		public static int style_561 = 2131821105;

		public static int style_891 = 2131821435;

		public static int style_472 = 2131821016;

		public static int style_570 = 2131821114;

		public static int style_769 = 2131821313;

		public static int style_514 = 2131821058;

		public static int style_729 = 2131821273;

		public static int style_743 = 2131821287;

		public static int style_626 = 2131821170;

		public static int style_517 = 2131821061;

		public static int style_573 = 2131821117;

		public static int style_481 = 2131821025;

		public static int style_811 = 2131821355;

		public static int style_957 = 2131821501;

		public static int style_688 = 2131821232;

		public static int style_701 = 2131821245;

		public static int style_637 = 2131821181;

		public static int style_333 = 2131820877;

		public static int style_879 = 2131821423;

		public static int style_373 = 2131820917;

		public static int style_629 = 2131821173;

		public static int style_594 = 2131821138;

		public static int style_720 = 2131821264;

		public static int style_384 = 2131820928;

		public static int style_621 = 2131821165;

		public static int style_687 = 2131821231;

		public static int style_774 = 2131821318;

		public static int style_921 = 2131821465;

		public static int style_397 = 2131820941;

		public static int style_904 = 2131821448;

		public static int style_855 = 2131821399;

		public static int style_575 = 2131821119;

		public static int style_894 = 2131821438;

		public static int style_418 = 2131820962;

		public static int style_843 = 2131821387;

		public static int style_582 = 2131821126;

		public static int style_364 = 2131820908;

		public static int style_610 = 2131821154;

		public static int style_868 = 2131821412;

		public static int style_504 = 2131821048;

		public static int style_537 = 2131821081;

		public static int style_387 = 2131820931;

		public static int style_936 = 2131821480;

		public static int style_678 = 2131821222;

		public static int style_911 = 2131821455;

		public static int style_450 = 2131820994;

		public static int style_410 = 2131820954;

		public static int style_636 = 2131821180;

		public static int style_695 = 2131821239;

		public static int style_512 = 2131821056;

		public static int style_917 = 2131821461;

		public static int style_821 = 2131821365;

		public static int style_856 = 2131821400;

		public static int style_862 = 2131821406;

		public static int style_587 = 2131821131;

		public static int style_719 = 2131821263;

		public static int style_332 = 2131820876;

		public static int style_499 = 2131821043;

		public static int style_840 = 2131821384;

		public static int style_679 = 2131821223;

		public static int style_751 = 2131821295;

		public static int style_487 = 2131821031;

		public static int style_760 = 2131821304;

		public static int style_411 = 2131820955;

		public static int style_870 = 2131821414;

		public static int style_830 = 2131821374;

		public static int style_406 = 2131820950;

		public static int style_873 = 2131821417;

		public static int style_567 = 2131821111;

		public static int style_728 = 2131821272;

		public static int style_327 = 2131820871;

		public static int style_620 = 2131821164;

		public static int style_366 = 2131820910;

		public static int style_488 = 2131821032;

		public static int style_400 = 2131820944;

		public static int style_371 = 2131820915;

		public static int style_907 = 2131821451;

		public static int style_467 = 2131821011;

		public static int style_556 = 2131821100;

		public static int style_597 = 2131821141;

		public static int style_568 = 2131821112;

		public static int style_963 = 2131821507;

		public static int style_858 = 2131821402;

		public static int style_440 = 2131820984;

		public static int style_903 = 2131821447;

		public static int style_491 = 2131821035;

		public static int style_408 = 2131820952;

		public static int style_474 = 2131821018;

		public static int style_657 = 2131821201;

		public static int style_801 = 2131821345;

		public static int style_452 = 2131820996;

		public static int style_692 = 2131821236;

		public static int style_730 = 2131821274;

		public static int style_501 = 2131821045;

		public static int style_703 = 2131821247;

		public static int style_788 = 2131821332;

		public static int style_887 = 2131821431;

		public static int style_563 = 2131821107;

		public static int style_885 = 2131821429;

		public static int style_466 = 2131821010;

		public static int style_654 = 2131821198;

		public static int style_335 = 2131820879;

		public static int style_732 = 2131821276;

		public static int style_320 = 2131820864;

		public static int style_861 = 2131821405;

		public static int style_351 = 2131820895;

		public static int style_343 = 2131820887;

		public static int style_680 = 2131821224;

		public static int style_369 = 2131820913;

		public static int style_549 = 2131821093;

		public static int style_825 = 2131821369;

		public static int style_423 = 2131820967;

		public static int style_800 = 2131821344;

		public static int style_836 = 2131821380;

		public static int style_365 = 2131820909;

		public static int style_606 = 2131821150;

		public static int style_770 = 2131821314;

		public static int style_624 = 2131821168;

		public static int style_430 = 2131820974;

		public static int style_726 = 2131821270;

		public static int style_893 = 2131821437;

		public static int style_432 = 2131820976;

		public static int style_516 = 2131821060;

		public static int style_663 = 2131821207;

		public static int style_534 = 2131821078;

		public static int style_475 = 2131821019;

		public static int style_473 = 2131821017;

		public static int style_379 = 2131820923;

		public static int style_605 = 2131821149;

		public static int style_766 = 2131821310;

		public static int style_522 = 2131821066;

		public static int style_684 = 2131821228;

		public static int style_773 = 2131821317;

		public static int style_910 = 2131821454;

		public static int style_929 = 2131821473;

		public static int style_360 = 2131820904;

		public static int style_557 = 2131821101;

		public static int style_946 = 2131821490;

		public static int style_924 = 2131821468;

		public static int style_901 = 2131821445;

		public static int style_954 = 2131821498;

		public static int style_628 = 2131821172;

		public static int style_344 = 2131820888;

		public static int style_586 = 2131821130;

		public static int style_623 = 2131821167;

		public static int style_572 = 2131821116;

		public static int style_569 = 2131821113;

		public static int style_600 = 2131821144;

		public static int style_761 = 2131821305;

		public static int style_480 = 2131821024;

		public static int style_715 = 2131821259;

		public static int style_382 = 2131820926;

		public static int style_445 = 2131820989;

		public static int style_548 = 2131821092;

		public static int style_659 = 2131821203;

		public static int style_617 = 2131821161;

		public static int style_424 = 2131820968;

		public static int style_755 = 2131821299;

		public static int style_502 = 2131821046;

		public static int style_777 = 2131821321;

		public static int style_670 = 2131821214;

		public static int style_493 = 2131821037;

		public static int style_682 = 2131821226;

		public static int style_544 = 2131821088;

		public static int style_545 = 2131821089;

		public static int style_394 = 2131820938;

		public static int style_385 = 2131820929;

		public static int style_813 = 2131821357;

		public static int style_735 = 2131821279;

		public static int style_642 = 2131821186;

		public static int style_698 = 2131821242;

		public static int style_449 = 2131820993;

		public static int style_648 = 2131821192;

		public static int style_509 = 2131821053;

		public static int style_767 = 2131821311;

		public static int style_464 = 2131821008;

		public static int style_326 = 2131820870;

		public static int style_518 = 2131821062;

		public static int style_325 = 2131820869;

		public static int style_393 = 2131820937;

		public static int style_961 = 2131821505;

		public static int style_576 = 2131821120;

		public static int style_668 = 2131821212;

		public static int style_714 = 2131821258;

		public static int style_346 = 2131820890;

		public static int style_826 = 2131821370;

		public static int style_470 = 2131821014;

		public static int style_727 = 2131821271;

		public static int style_796 = 2131821340;

		public static int style_644 = 2131821188;

		public static int style_631 = 2131821175;

		public static int style_485 = 2131821029;

		public static int style_860 = 2131821404;

		public static int style_665 = 2131821209;

		public static int style_402 = 2131820946;

		public static int style_388 = 2131820932;

		public static int style_778 = 2131821322;

		public static int style_381 = 2131820925;

		public static int style_805 = 2131821349;

		public static int style_433 = 2131820977;

		public static int style_541 = 2131821085;

		public static int style_483 = 2131821027;

		public static int style_672 = 2131821216;

		public static int style_535 = 2131821079;

		public static int style_489 = 2131821033;

		public static int style_677 = 2131821221;

		public static int style_603 = 2131821147;

		public static int style_739 = 2131821283;

		public static int style_945 = 2131821489;

		public static int style_815 = 2131821359;

		public static int style_184 = 2131820728;

		/**
		 * style_39 is the smallest StyleRes value, 2131820544 + 39 = 2131820583.
		 */
		public static int style_39 = 2131820583;

		public static int style_420 = 2131820964;

		/**
		 * The private constructor prevents instances of StyleRes; nothing in the file calls it.
		 */
		private StyleRes() {
		}

	}

	/**
	 * The base is 2131886080, so dimen_540 = 2131886080 + 540 = 2131886620. There are 44 fields,
	 * with suffixes 466 to 470 and 498 to 542. Within the second run, 503, 522 to 525 and 528 are
	 * absent. These are the highest values in the whole file, topping out at dimen_542 =
	 * 2131886622.
	 */
	public static final class DimenRes {
		public static int dimen_540 = 2131886620;

		public static int dimen_508 = 2131886588;

		public static int dimen_532 = 2131886612;

		public static int dimen_499 = 2131886579;

		public static int dimen_498 = 2131886578;

		public static int dimen_534 = 2131886614;

		public static int dimen_514 = 2131886594;

		public static int dimen_468 = 2131886548;

		public static int dimen_536 = 2131886616;

		public static int dimen_541 = 2131886621;

		public static int dimen_539 = 2131886619;

		public static int dimen_505 = 2131886585;

		public static int dimen_467 = 2131886547;

		public static int dimen_529 = 2131886609;

		public static int dimen_507 = 2131886587;

		public static int dimen_526 = 2131886606;

		public static int dimen_511 = 2131886591;

		public static int dimen_531 = 2131886611;

		public static int dimen_517 = 2131886597;

		public static int dimen_515 = 2131886595;

		public static int dimen_516 = 2131886596;

		public static int dimen_506 = 2131886586;

		public static int dimen_513 = 2131886593;

		public static int dimen_537 = 2131886617;

		public static int dimen_500 = 2131886580;

		public static int dimen_519 = 2131886599;

		public static int dimen_538 = 2131886618;

		public static int dimen_518 = 2131886598;

		public static int dimen_470 = 2131886550;

		public static int dimen_530 = 2131886610;

		public static int dimen_535 = 2131886615;

		public static int dimen_510 = 2131886590;

		public static int dimen_509 = 2131886589;

		public static int dimen_504 = 2131886584;

		public static int dimen_512 = 2131886592;

		public static int dimen_469 = 2131886549;

		public static int dimen_533 = 2131886613;

		public static int dimen_520 = 2131886600;

		public static int dimen_542 = 2131886622;

		public static int dimen_521 = 2131886601;

		public static int dimen_502 = 2131886582;

		public static int dimen_501 = 2131886581;

		public static int dimen_527 = 2131886607;

		/**
		 * dimen_466 is the smallest DimenRes value, 2131886080 + 466 = 2131886546, which is still
		 * above style_973, the largest StyleRes value.
		 */
		public static int dimen_466 = 2131886546;

		/**
		 * Private and never called, so DimenRes, like the other holders, only carries static
		 * fields.
		 */
		private DimenRes() {
		}

	}

}
