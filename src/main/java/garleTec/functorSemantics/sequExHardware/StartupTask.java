/*
 * Runs against a LaunchActivity: it attaches the splash ad manager, binds the activity through
 * devRange.bindActivity, then initializes plugins and attaches the activity through
 * PluginRegistry. Each of the first two steps has its own try block. A failure in either is logged
 * and sent to listDataLoa.rangSpecializationNamespace with the throwable's message, and the later
 * steps still run.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.functorSemantics.backgroundGene.devRange;
import garleTec.functorSemantics.backgroundGene.PluginRegistry;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import strings.StringDecoder;

class StartupTask implements Runnable {
  final LaunchActivity owner;

  StartupTask(LaunchActivity owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Catching Throwable, not only Exception, means Errors raised here also let startup continue.
    try {
      owner.attachSplashAdManager();
    } catch (Throwable e) {
      AppLogger.logError(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5), StringDecoder.decodeKeyed(new byte[]{}, (byte) -5, new byte[]{}) + e.getMessage());
      listDataLoa.rangSpecializationNamespace(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5), StringDecoder.decodeKeyed(new byte[]{}, (byte) -5, new byte[]{}) + e.getMessage());
    }

    try {
      AppLogger.logInfo(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5), StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5));
      devRange.bindActivity(owner);
    } catch (Throwable e) {
      AppLogger.logError(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5), StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5) + e.getMessage());
      listDataLoa.rangSpecializationNamespace(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5), StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5) + e.getMessage());
    }

    AppLogger.logInfo(StringDecoder.decodeStr(new byte[]{}, new byte[]{}, (byte) -5), StringDecoder.decodeKeyed(new byte[]{}, (byte) -5, new byte[]{}));
    // The plugin steps have no guard, so an exception from initPlugins stops attachActivity from
    // running and leaves run.
    PluginRegistry.initPlugins(owner);
    PluginRegistry.attachActivity(owner);
  }
}
