/*
 * Coin bookkeeping plus a few main-thread task posts. transferAmount takes the capsCoins == 0 path
 * through sictaob, which stores and shows coins directly. Otherwise it takes a guarded path that
 * compares the projOverride.assignCall value for capsSum with an encoded form of capsCoins and
 * requires coins to be at least capsCoins. arConSign, cursInnerEquivalent and raMethodCompatible
 * post SloIncInitTask, ListWarmupTask and TaskOperationTask, the last one delayMs later.
 */
package garleTec.functorSemantics.backgroundGene;

import android.annotation.SuppressLint;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.laSoluCha;

import solraLin.clonPse.chainLockRes.projOverride;

import textcodec.StringDecoder;

public class taskOperation extends PackageNameHolder {
	private static boolean flushed;
	private static final int delayMs = 5000;
	private static String logTag = "garleTec.functorSemantics.backgroundGene.taskOperation";

	@SuppressLint("NamingConventionWarning")
	public static boolean diskProEnc() {
		return false;
	}

	@SuppressLint("NamingConventionWarning")
	public static void arConSign() {
		AppLogger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}));
		PluginRegistry.runOnMain(new SloIncInitTask());
	}

	@SuppressLint("NamingConventionWarning")
	public static void cursInnerEquivalent() {
		PluginRegistry.runOnMain(new ListWarmupTask());
	}

	@SuppressLint("NamingConventionWarning")
	public static void gameImmuSem() {
	}
	@SuppressLint("NamingConventionWarning")
	public static void distFle() {
	}
	@SuppressLint("NamingConventionWarning")
	public static void messageConstantEf() {
	}


	@SuppressLint("NamingConventionWarning")
	public static void raMethodCompatible(){
		// delayMs is 5000, so TaskOperationTask runs about five seconds after this call.
		PluginRegistry.runOnMainDelayed(new TaskOperationTask(), delayMs);
	}

	static void runReset()
	{
		resetState();
	}

	private static void tasfl() {
	}

	public static void transferAmount(final int addCoins, final int coins, final int capsCoins, final String capsSum, final String capsMsg1, final String capsMsg2)
	{

		try {


			// A capsCoins of 0 skips the comparison. On the guarded path, capsMsg1 and capsSum
			// receive coins, while last = coins - capsCoins goes to listDataLoa and the message;
			// coins 120 with capsCoins 100 gives last 20. A failed comparison or coins below
			// capsCoins writes and shows nothing.
			if (capsCoins == 0) {
				sictaob(
						addCoins,
						coins,
						capsSum,
						capsMsg1,
						capsMsg2
				);
			} else if (projOverride.assignCall(capsSum, "").equals(laSoluCha.encode(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}) + capsCoins + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118))) && coins >= capsCoins) {

				projOverride.mainBlockObj(capsMsg1, coins);
				projOverride.arrayNa(capsSum, laSoluCha.encode(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}) + coins + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118)));
				int last = coins - capsCoins;

				listDataLoa.rangSpecializationNamespace(StringDecoder.decodeKeyFirst((byte) 118, new byte[]{}, new byte[]{}), "" + last);

				benMuRefe.showMessage(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}), capsMsg2, last);
			}
		}
		catch (Exception e) {
			// An exception from either path is caught and only its message logged, so writes made
			// before the failure stay in place.
			AppLogger.logError(logTag, e.getMessage());
		}
	}

	public static void sictaob(final int addCoins, final int coins, final String capsSum, final String capsMsg1, final String capsMsg2)
	{
		// The stored value has the same prefix + number + suffix shape that transferAmount
		// compares against, here built from coins; capsSum is written before capsMsg1.
		projOverride.arrayNa(capsSum, laSoluCha.encode(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}) + coins + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 118)));

		projOverride.mainBlockObj(capsMsg1, coins);


		// An addCoins of 0 or less stores coins without showing a message.
		if (addCoins > 0) {
			benMuRefe.showMessage(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 118, new byte[]{}), capsMsg2, addCoins);
		}
	}

	private static void resetState() {
	}


}
