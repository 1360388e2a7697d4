/*
 * Decides when and which plugin entries in PluginRegistry get run, shown, reset or reported, using
 * only static state. checkPlugins, loadCheck and checkAndSkip follow one pattern. When
 * PluginRegistry.isExpired() is false they notify a listener at once. Otherwise they hand a
 * Runnable to PluginRegistry.runOnMain, which acts on the first suitable entry, taken in
 * reward-plugin order or in pluginMap order. initPlugins builds ConfigBundle candidates, each
 * pairing a scoring function with an action, and lets ActionSelector.selectBest choose one.
 * canShowNow checks registry expiry, then a start delay (delayMillis after AppEntry.startTime),
 * then whether any entry is ready.
 */
package garleTec.functorSemantics.backgroundGene;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.popup.AppEntry;
import app.ads.popup.AdStat;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.operandInteInfr.temSubIteration.UsageTracker;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

/**
 * Every member is static, so the fields below are shared by all callers and by the Runnables
 * posted from these methods.
 */
public class LogSink extends ManagedService {

  /**
   * Tag for every log line written here and by the posted callbacks, which read it through
   * getLogTag(); it is decoded once, when the class is initialised.
   */
  private static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33);

  /**
   * Request flags read only by runPendingRequests: arRequested leads to runInitialization and
   * raRequested to scheduleShutdown. resetState clears both, but only when RemoteConfig.isFlag06()
   * holds.
   */
  public static boolean arRequested = false;
  public static boolean raRequested = false;

  /**
   * While this is false, each successful initPlugins also calls AppEntry.recordCheckTime2(). It
   * starts true, and resetState sets it back to true under flag06.
   */
  static Boolean checkTimeEnabled = true;
  /**
   * Divisor that turns the millisecond delays into whole seconds for the log messages; integer
   * division truncates, so 1999 ms shows as 1.
   */
  private static final long ONE_SECOND_MS = 1000L;
  /**
   * Time that must pass after AppEntry.startTime before isDelayElapsed passes; written by
   * setDelaySeconds and zeroed by resetState under flag06.
   */
  private static long delayMillis = 0;
  /**
   * Time that must pass after AppEntry.lastCheckTime before isAltDelayElapsed passes; written by
   * setAltDelaySeconds.
   */
  private static long altDelayMillis = 0;

  /**
   * Runs the pending work of one loaded entry: the first qualifying reward plugin in RANKED or
   * WEIGHTED mode, otherwise the first loaded entry in pluginMap. The event listener's onComplete
   * is called when the registry is not expired, or when no entry was run and the run did not stop
   * early.
   */
  public static void checkPlugins() {
    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
    // Short-circuit path: nothing is posted, and the listener is told the work is complete
    // straight away.
    if (!PluginRegistry.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      if (AppEntry.getEventListener() != null) {
        AppEntry.getEventListener().onComplete();
      }
      return;
    }
    PluginRegistry.runOnMain(new Runnable() {
      @Override
      public void run() {
        // A LOCKED restriction ends the run without calling onComplete, so on this path the
        // listener hears nothing.
        if (RestrictionManager.getInstance().isRestricted(RestrictionManager.Type.LOCKED)) {
          AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70));
          return;
        }
        // resolveStatus() is called twice here. Either ranked mode makes the loop follow
        // getRewardPlugins() order instead of map order.
        if (PluginRegistry.resolveStatus() == LoadMode.RANKED || PluginRegistry.resolveStatus() == LoadMode.WEIGHTED) {
          ArrayList<AdStat> rewardList = PluginRegistry.getRewardPlugins();
          // Only the first stat whose name maps to a loaded and showable entry is used; the return
          // stops the whole Runnable, so later stats are never tried and onComplete is not called.
          for (int rewardIndex = 0; rewardIndex < rewardList.size(); rewardIndex++) {
            AdStat pluginStat = rewardList.get(rewardIndex);
            AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
            // An exception from one entry is logged and the loop moves on to the next stat, so a
            // single faulty entry does not end the search.
            try {
              AppEntry loader = PluginRegistry.pluginMap.get(pluginStat.getName());
              if (loader == null) {
                continue;
              }
              if (!loader.isLoaded() || !loader.isShowable()) {
                continue;
              }
              AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
              // The record is saved before runPending, and it is keyed by the entry's slot key
              // plus AppEntry.logPrefix.
              listDataLoa.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AppEntry.logPrefix);
              loader.runPending();
              // Per-plugin bookkeeping: the stat records an attempt, and the registry counter is
              // raised once for each entry acted on.
              pluginStat.recordAttempt();
              PluginRegistry.incrementFailures();
              return;
            }
            catch (Exception e) {
              AppLogger.logError(getLogTag(), e.getMessage());
            }
          }
          // An empty reward list returns without notifying the listener. A non-empty list with no
          // match falls through to the onComplete call below.
          if (rewardList.size() == 0) {
            return;
          }
        }
        else {
          // Outside ranked modes only isLoaded is checked, not isShowable. The first match in the
          // map's iteration order wins, and its record uses logPrefix3.
          for (AppEntry loader : PluginRegistry.pluginMap.values()) {
            if (loader.isLoaded()) {
              AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + loader.buildSlotKey());
              loader.runPending();
              PluginRegistry.incrementFailures();
              listDataLoa.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AppEntry.logPrefix3);
              return;
            }
          }
        }
        // Reached when the ranked loop found nothing in a non-empty list, or when no map entry was
        // loaded.
        if (AppEntry.getEventListener() != null) {
          AppEntry.getEventListener().onComplete();
        }
      }
    });
  }

  /**
   * Builds the candidate list, then asks ActionSelector.selectBest to pick and run one; returns
   * false when it declines. reportEvents is captured by every action, so it decides whether a
   * chosen entry's slot key goes to ShowReporter.
   */
  static boolean initPlugins(final boolean reportEvents) {
    List<ConfigBundle> bundles = new ArrayList<ConfigBundle>();
    // Both config values are read once, here. The anonymous scorers capture scoreScale, so a
    // config change after this call does not affect bundles already built.
    float controlValue = RemoteConfig.getFloat05();

    float scoreScale = RemoteConfig.getFloat01();
    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + scoreScale);
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}) + controlValue);

    // This bundle is added unconditionally, so the list handed to selectBest is never empty.
    // Flag52 only decides which score mapper it uses.
    ConfigBundle highestBundle = new ConfigBundle();
    if (RemoteConfig.isFlag52()) {
      highestBundle.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      highestBundle.secondary = new DefaultScoreRecordMapper();
      highestBundle.primary = new ServiceNotifyAction(reportEvents);
    }
    else {
      highestBundle.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33);
      highestBundle.secondary = new PassthroughFunction();
      highestBundle.primary = new ServiceNotifyAction(reportEvents);
    }
    bundles.add(highestBundle);
    // With flag09 set, two ScaledPointMapper bundles are considered: this one scaled by
    // controlValue and the next by scoreScale.
    if (RemoteConfig.isFlag09()) {
      ConfigBundle midBundle = new ConfigBundle();
      midBundle.label = StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{});
      midBundle.secondary = new ScaledPointMapper(controlValue);
      midBundle.primary = new ServiceNotifyAction(reportEvents);
      bundles.add(midBundle);
    }
    // The scale bundle is built whenever flag09 holds, but it is added only while
    // AppEntry.isShowing is false; otherwise it is just logged.
    boolean hasScaleBranch = RemoteConfig.isFlag09();
    if (hasScaleBranch) {
      ConfigBundle scaleBundle = new ConfigBundle();
      scaleBundle.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      scaleBundle.secondary = new ScaledPointMapper(scoreScale);
      scaleBundle.primary = new ServiceNotifyAction(reportEvents);
      if (!AppEntry.isShowing) {
        bundles.add(scaleBundle);
      }
      else {
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      }
    }
    // The three layer bundles need both flag09 and flag36. Each scores by a different ratio index
    // (2, 7, 9) and, like the scale bundle, is skipped while AppEntry.isShowing.
    boolean layerEnabled = hasScaleBranch && RemoteConfig.isFlag36();
    if (layerEnabled) {
      ConfigBundle layerBundleA = new ConfigBundle();
      layerBundleA.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33);
      // The limit is set to the raw ratio and the score to the ratio times scoreScale. For
      // example, ratio 0.4 with scoreScale 1.5 gives score 0.6 and limit 0.4, while ratio -1 gives
      // score -1 and limit -1.
      layerBundleA.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AppEntry sink) {
          ScorePair pair = new ScorePair();
          pair.setScore(sink.getRatioAt(2));
          pair.setLimit(sink.getRatioAt(2));
          // Negative ratios are passed through unscaled
          if (sink.getRatioAt(2) < 0.0) {
            pair.setScore(sink.getRatioAt(2));
            return pair;
          }
          pair.setScore(sink.getRatioAt(2) * scoreScale);
          return pair;
        }
      };
      // Action run if this bundle is chosen. It attaches a full-size page view to
      // AppEntry.getRightLayout() and shows it on PluginRegistry.currentActivity with the same
      // index 2 the scorer used, then sets AppEntry.canScheduleAt.
      layerBundleA.primary = new NoOpConsumer() {
        @Override
        public void accept(final AppEntry sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decodeInterleaved(new byte[]{}, (byte) -75, new byte[]{}));
          sink.attachPageView(AppEntry.getRightLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 2);
          sink.showOnActivity(PluginRegistry.currentActivity, -1001, 2, null);
          if (reportEvents) {
            ShowReporter.reportEvent(sink.buildSlotKey());
          }
          // Set after the show, and after the optional report, for code that reads canScheduleAt.
          AppEntry.canScheduleAt = true;
        }
      };
      if (!AppEntry.isShowing) {
        bundles.add(layerBundleA);
      }
      else {
        AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      }
    }

    // Same as layer A but reads and shows at index 7.
    if (layerEnabled) {
      ConfigBundle layerBundleB = new ConfigBundle();
      layerBundleB.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      layerBundleB.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AppEntry sink) {
          ScorePair pair = new ScorePair();
          pair.setScore(sink.getRatioAt(7));
          pair.setLimit(sink.getRatioAt(7));
          if (sink.getRatioAt(7) < 0.0) {
            pair.setScore(sink.getRatioAt(7));
            return pair;
          }
          pair.setScore(sink.getRatioAt(7) * scoreScale);
          return pair;
        }
      };
      layerBundleB.primary = new NoOpConsumer() {
        @Override
        public void accept(final AppEntry sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decodeInterleaved(new byte[]{}, (byte) -75, new byte[]{}));
          sink.attachPageView(AppEntry.getRightLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 7);
          sink.showOnActivity(PluginRegistry.currentActivity, -1001, 7, null);
          if (reportEvents) {
            ShowReporter.reportEvent(sink.buildSlotKey());
          }
          AppEntry.canScheduleAt = true;
        }
      };
      if (!AppEntry.isShowing) {
        bundles.add(layerBundleB);
      }
      else {
        AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      }
    }

    // Same as layer A but reads and shows at index 9.
    if (layerEnabled) {
      ConfigBundle layerBundleC = new ConfigBundle();
      layerBundleC.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      layerBundleC.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AppEntry sink) {
          ScorePair pair = new ScorePair();
          pair.setScore(sink.getRatioAt(9));
          pair.setLimit(sink.getRatioAt(9));
          if (sink.getRatioAt(9) < 0.0) {
            pair.setScore(sink.getRatioAt(9));
            return pair;
          }
          pair.setScore(sink.getRatioAt(9) * scoreScale);
          return pair;
        }
      };
      layerBundleC.primary = new NoOpConsumer() {
        @Override
        public void accept(final AppEntry sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decodeInterleaved(new byte[]{}, (byte) -75, new byte[]{}));
          sink.attachPageView(AppEntry.getRightLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 9);
          sink.showOnActivity(PluginRegistry.currentActivity, -1001, 9, null);
          if (reportEvents) {
            ShowReporter.reportEvent(sink.buildSlotKey());
          }
          AppEntry.canScheduleAt = true;
        }
      };
      if (!AppEntry.isShowing) {
        bundles.add(layerBundleC);
      }
      else {
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      }
    }

    // With flag16, two failure bundles are added regardless of AppEntry.isShowing; A scores by
    // getFailureRatio() and the error message.
    if (RemoteConfig.isFlag16()) {
      ConfigBundle failBundleA = new ConfigBundle();
      failBundleA.label = StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{});
      failBundleA.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AppEntry sink) {
          ScorePair pair = new ScorePair();
          pair.setScore(sink.getFailureRatio());
          pair.setLimit(sink.getFailureRatio());
          // The message is passed through AppEntry.prefixUpper before it is logged and compared,
          // so the config string is matched against that transformed form.
          String errorText = AppEntry.prefixUpper(sink.getErrorMessage());
          AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75) + errorText);
          // With flag45, a zero failure ratio plus an exact match with getString06() forces the
          // score to 9999 while the limit stays 0. For example, ratio 0 with a matching text gives
          // score 9999; ratio 0.2 keeps score 0.2.
          if (RemoteConfig.isFlag45()) {
            if (sink.getFailureRatio() == 0
            && RemoteConfig.getString06().equals(errorText)) {
              pair.setScore(9999);
            }
          }
          return pair;
        }
      };
      // Chosen action for A: hide the entry asynchronously, set its expire time to 0, optionally
      // report, and save a record under the slot key.
      failBundleA.primary = new NoOpConsumer() {
        @Override
        public void accept(final AppEntry sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decodePrefixed((byte) -75, new byte[]{}, new byte[]{}));
          sink.hideAllAsync();
          sink.setExpireTime(0);
          if (reportEvents) {
            ShowReporter.reportEvent(sink.buildSlotKey());
          }
          listDataLoa.saveRecord(StringDecoder.decodePrefixed((byte) -75, new byte[]{}, new byte[]{}), sink.buildSlotKey());
        }
      };
      bundles.add(failBundleA);
    }
    // B mirrors A but uses getRatio() and getStatusMessage(), and it applies the same 9999
    // override rule.
    if (RemoteConfig.isFlag16()) {
      ConfigBundle failBundleB = new ConfigBundle();
      failBundleB.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      failBundleB.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AppEntry sink) {
          ScorePair pair = new ScorePair();
          pair.setScore(sink.getRatio());
          pair.setLimit(sink.getRatio());
          String errorText = AppEntry.prefixUpper(sink.getStatusMessage());
          AppLogger.logDebug(getLogTag(), StringDecoder.decodePrefixed((byte) -70, new byte[]{}, new byte[]{}) + errorText);
          if (RemoteConfig.isFlag45()) {
            if (sink.getRatio() == 0
            && RemoteConfig.getString06().equals(errorText)) {
              pair.setScore(9999);
            }
          }
          return pair;
        }
      };
      // Chosen action for B: post the start task, set the dim amount to 0, optionally report, and
      // save a record.
      failBundleB.primary = new NoOpConsumer() {
        @Override
        public void accept(final AppEntry sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70));
          sink.postStartTask();
          sink.setDimAmount(0);
          if (reportEvents) {
            ShowReporter.reportEvent(sink.buildSlotKey());
          }
          listDataLoa.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), sink.buildSlotKey());
        }
      };
      bundles.add(failBundleB);
    }
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    // The list is copied into an array. When selectBest returns false nothing else happens, and
    // the counter and check time are left alone.
    if (!ActionSelector.selectBest((ConfigBundle[]) bundles.toArray(new ConfigBundle[bundles.size()]), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33))) {
      AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      return false;
    }
    // Runs only after a successful selection.
    PluginRegistry.incrementFailures();
    if (!checkTimeEnabled) {
      AppEntry.recordCheckTime2();
    }
    return true;
  }

  /**
   * When the registry has expired, posts a SnapshotRestoreTask that carries all three flags;
   * otherwise it only logs, with no callback.
   */
  public static void restoreSnapshot(boolean noScaledPoint, boolean majorPoint, boolean reportEvents) {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    if (!PluginRegistry.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      return;
    }
    PluginRegistry.runOnMain(new SnapshotRestoreTask(noScaledPoint, majorPoint, reportEvents));
  }

  /**
   * Same shape as checkPlugins, but it picks playable entries, calls scheduleShow, records with
   * AppEntry.adSource and notifies getAdLoader() instead of the event listener.
   */
  public static void loadCheck() {
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    if (!PluginRegistry.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      if (AppEntry.getAdLoader() != null) {
        AppEntry.getAdLoader().onComplete();
      }
      return;
    }
    PluginRegistry.runOnMain(new Runnable() {
      @Override
      public void run() {
        if (RestrictionManager.getInstance().isRestricted(RestrictionManager.Type.LOCKED)) {
          AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}));
          return;
        }
        if (PluginRegistry.resolveStatus() == LoadMode.RANKED || PluginRegistry.resolveStatus() == LoadMode.WEIGHTED) {
          ArrayList<AdStat> rewardList = PluginRegistry.getRewardPlugins();
          for (int rewardIndex = 0; rewardIndex < rewardList.size(); rewardIndex++) {
            AdStat pluginStat = rewardList.get(rewardIndex);
            AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
            try {
              AppEntry loader = PluginRegistry.pluginMap.get(pluginStat.getName());
              if (loader == null) {
                continue;
              }
              if (!loader.isPlayable() || !loader.isShowable()) {
                continue;
              }
              // The flag is checked inside the loop. When flag50 is off every candidate is
              // skipped, so a non-empty list ends in onComplete without showing anything.
              if (!RemoteConfig.isFlag50()) {
                continue;
              }
              AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
              listDataLoa.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AppEntry.adSource);
              loader.scheduleShow();
              pluginStat.recordAttempt();
              PluginRegistry.incrementFailures();
              return;
            }
            catch (Exception e) {
              AppLogger.logError(getLogTag(), e.getMessage());
            }
          }
          if (rewardList.size() == 0) {
            return;
          }
        }
        else {
          // The map path checks isPlayable only: neither isShowable nor flag50 applies here.
          for (AppEntry loader : PluginRegistry.pluginMap.values()) {
            if (loader.isPlayable()) {
              AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + loader.buildSlotKey());
              loader.scheduleShow();
              PluginRegistry.incrementFailures();
              listDataLoa.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AppEntry.adSource);
              return;
            }
          }
        }
        if (AppEntry.getAdLoader() != null) {
          AppEntry.getAdLoader().onComplete();
        }
      }
    });
  }

  /**
   * Note the argument mapping: majorPoint becomes restoreSnapshot's reportEvents, and its own
   * majorPoint is always false. For example, (true, true) calls restoreSnapshot(true, false,
   * true).
   */
  public static void restoreSnapshotSimple(boolean noScaledPoint, boolean majorPoint) {
    restoreSnapshot(noScaledPoint, false, majorPoint);
  }

  @SuppressLint("NamingConventionWarning")
  public static void runInitialization() {
    PluginRegistry.runOnMain(new InitializationTask());
  }

  @SuppressLint("NamingConventionWarning")
  public static void resetUsage() {
    PluginRegistry.runOnMain(new Runnable() {
      @Override
      public void run() {
        UsageTracker.getInstance().onActionTaken();
      }
    });
    restoreSnapshotSimple(false, true);
  }

  /**
   * Locks on LogSink.class, the same monitor that the synchronized static canShowNow holds, so the
   * call from there re-enters that lock.
   */
  public static boolean hasReadyAd() {
    synchronized (LogSink.class) {
      for (AppEntry loader : PluginRegistry.pluginMap.values()) {
        // Returns true for the first ready entry that is showable; in LoadMode.ALL any ready entry
        // counts. An empty map gives false.
        if (loader.isReadyToShow() && (loader.isShowable() || PluginRegistry.resolveStatus() == LoadMode.ALL)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The checks run in order, expiry then start delay then readiness. The first one that fails
   * returns false without running the later ones.
   */
  public synchronized static boolean canShowNow() {
    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
    if (!PluginRegistry.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
      return false;
    }
    if (!isDelayElapsed()) {
      AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
      return false;
    }
    boolean ready = hasReadyAd();
    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + ready);
    return ready;
  }

  /**
   * Example: startTime 10,000, delayMillis 30,000, now 25,000 gives false, logging a 30 s delay
   * with 15 s left. At now 40,000 it gives true, logging 10 s past the delay.
   */
  public static boolean isDelayElapsed() {
    long now = System.currentTimeMillis();
    if (now < AppEntry.startTime + delayMillis) {
      AppLogger.logError(TAG, String.format(StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}), delayMillis));
      AppLogger.logDebug(StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + delayMillis / ONE_SECOND_MS + StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}) + (AppEntry.startTime + delayMillis - now) / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      return false;
    }
    AppLogger.logDebug(StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}),
        StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}) + delayMillis / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + (now - AppEntry.startTime - delayMillis) / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
    return true;
  }

  /**
   * Same comparison as isDelayElapsed but measured from AppEntry.lastCheckTime with
   * altDelayMillis. With altDelayMillis 0 it passes once now reaches lastCheckTime.
   */
  public static boolean isAltDelayElapsed() {
    long now = System.currentTimeMillis();
    if (now < AppEntry.lastCheckTime + altDelayMillis) {
      AppLogger.logError(TAG, String.format(StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}), altDelayMillis));
      AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + altDelayMillis / ONE_SECOND_MS + StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}) + (AppEntry.lastCheckTime + altDelayMillis - now) / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      return false;
    }
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}) + altDelayMillis / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + (now - AppEntry.lastCheckTime - altDelayMillis) / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
    return true;
  }

  @SuppressLint("NamingConventionWarning")
  public static void logDistribution() {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
  }

  @SuppressLint("NamingConventionWarning")
  public static void logImmuneStart() {
    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
  }

  @SuppressLint("NamingConventionWarning")
  public static void onBuildHook() {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    PluginRegistry.runOnMain(new Runnable() {
      @Override
      public void run() {
        resetRetryCounters();
        UsageTracker.getInstance().onActionTaken();
      }
    });
    // This runs on the calling thread, while the counter reset waits for the posted Runnable.
    AppEntry.setFailCount(0);
    restoreSnapshotSimple(false, false);
  }

  @SuppressLint("NamingConventionWarning")
  public static void setAltDelaySeconds(final int seconds) {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}) + seconds);
    PluginRegistry.runOnMain(new Runnable() {
      @Override
      public void run() {
        altDelayMillis = seconds * 1000;
      }
    });
  }

  @SuppressLint("NamingConventionWarning")
  public static void resetState() {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    for (AppEntry loader : PluginRegistry.pluginMap.values()) {
      loader.clearCache();
    }
    if (RemoteConfig.isFlag06()) {
      arRequested = false;
      raRequested = false;
      checkTimeEnabled = true;
      delayMillis = 0;
      altDelayMillis = 0;
    }
  }

  /**
   * Same shape as checkPlugins, but it picks skippable entries, gates the ranked path on flag20,
   * calls resetStateAsync and notifies getCallbackHolder().
   */
  public static void checkAndSkip() {
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    if (!PluginRegistry.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      if (AppEntry.getCallbackHolder() != null) {
        AppEntry.getCallbackHolder().onComplete();
      }
      return;
    }
    PluginRegistry.runOnMain(new Runnable() {
      @Override
      public void run() {
        if (RestrictionManager.getInstance().isRestricted(RestrictionManager.Type.LOCKED)) {
          AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70));
          return;
        }
        if (PluginRegistry.resolveStatus() == LoadMode.RANKED || PluginRegistry.resolveStatus() == LoadMode.WEIGHTED) {
          ArrayList<AdStat> rewardList = PluginRegistry.getRewardPlugins();
          for (int rewardIndex = 0; rewardIndex < rewardList.size(); rewardIndex++) {
            AdStat pluginStat = rewardList.get(rewardIndex);
            AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + pluginStat.getName());
            try {
              AppEntry loader = PluginRegistry.pluginMap.get(pluginStat.getName());
              if (loader == null) {
                continue;
              }
              if (!loader.isSkippable() || !loader.isShowable()) {
                continue;
              }
              // When flag20 is off every ranked candidate is skipped, so a non-empty list ends in
              // the callback's onComplete.
              if (!RemoteConfig.isFlag20()) {
                continue;
              }
              AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
              listDataLoa.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AppEntry.logPrefix3);
              loader.resetStateAsync();
              pluginStat.recordAttempt();
              PluginRegistry.incrementFailures();
              return;
            }
            catch (Exception e) {
              AppLogger.logError(getLogTag(), e.getMessage());
            }
          }
          if (rewardList.size() == 0) {
            return;
          }
        }
        else {
          // The map path checks isSkippable only; flag20 and isShowable do not apply.
          for (AppEntry loader : PluginRegistry.pluginMap.values()) {
            if (loader.isSkippable()) {
              AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + loader.buildSlotKey());
              loader.resetStateAsync();
              PluginRegistry.incrementFailures();
              listDataLoa.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AppEntry.logPrefix3);
              return;
            }
          }
        }
        if (AppEntry.getCallbackHolder() != null) {
          AppEntry.getCallbackHolder().onComplete();
        }
      }
    });
  }

  public static void recordCheckpointNow() {
    // Logs, then lets AppEntry record its checkpoint on the calling thread.
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    AppEntry.recordCheckpoint();
  }

  public static void runPendingRequests() {
    // Both requests may run in one call, and this method does not clear either flag.
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    if (arRequested) {
      runInitialization();
    }
    if (raRequested) {
      scheduleShutdown();
    }
  }

  public static void restoreSnapshotAsync() {
    // Posts a Runnable that calls restoreSnapshot(true, false, false), which itself goes through
    // runOnMain again when the registry has expired.
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    PluginRegistry.runOnMain(new Runnable() {
      @Override
      public void run() {
        restoreSnapshotSimple(true, false);
      }
    });
  }

  @SuppressLint("NamingConventionWarning")
  public static void scheduleShutdown() {
    // The ItemShutdownTask is posted with a delay of 1000 ms.
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    PluginRegistry.runOnMainDelayed(new ItemShutdownTask(), 1000L);
  }

  @SuppressLint("NamingConventionWarning")
  public static void setDelaySeconds(final int seconds) {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}) + seconds);
    PluginRegistry.runOnMain(new Runnable() {
      @Override
      public void run() {
        // Example: 0 seconds gives 0 and leaves startTime alone; 30 seconds gives 30,000 and, on
        // the first such call, stamps startTime and sets debugEnabled, so later calls keep the
        // first stamp.
        delayMillis = seconds * 1000;
        // The start time is only taken once, on the first non-trivial delay
        if (delayMillis >= 290 && !AppEntry.debugEnabled) {
          AppEntry.startTime = System.currentTimeMillis();
          AppEntry.debugEnabled = true;
        }
      }
    });
  }

  // Resets every counter that has reached the configured limit
  private static void resetRetryCounters() {
    // markAllComplete runs on every entry before the checks. Each of the seven checks below
    // compares against getInt05(), which is re-read each time, and works independently of the
    // others.
    for (final AppEntry loader : PluginRegistry.pluginMap.values()) {
      loader.markAllComplete();
      // Example with a limit of 3: a count of 3 or more is set back to 0, its flag is cleared and
      // the follow-up call runs; a count of 2 is left as it is.
      if (loader.getRetryCount4() >= RemoteConfig.getInt05()) {
        AppLogger.logWarning(TAG, loader.buildSlotKey() + StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
        loader.setRetryCount(0);
        loader.setVisible2(false);
        loader.scheduleRetry2();
      }
      if (loader.getRetryCount2() >= RemoteConfig.getInt05()) {
        AppLogger.logWarning(TAG, loader.buildSlotKey() + StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
        loader.setMaxLoads(0);
        loader.setPaused3(false);
        loader.resetState4();
      }
      if (loader.getRetryCount3() >= RemoteConfig.getInt05()) {
        AppLogger.logWarning(TAG, loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
        loader.setRefreshCount(0);
        loader.setVisible(false);
        loader.scheduleRefresh2();
      }
      if (loader.getDisplayCount() >= RemoteConfig.getInt05()) {
        AppLogger.logWarning(TAG, loader.buildSlotKey() + StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
        loader.setDisplayCount(0);
        loader.setCloseable(false);
        loader.scheduleShow2();
      }
      if (loader.getState() >= RemoteConfig.getInt05()) {
        AppLogger.logWarning(TAG, loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
        loader.setSizeMode(0);
        loader.setPaused4(false);
        loader.resetState5();
      }
      if (loader.getPhase() >= RemoteConfig.getInt05()) {
        AppLogger.logWarning(TAG, loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
        loader.setRetryAttempt(0);
        loader.setAutoRetry(false);
        loader.loadAd();
      }
      if (loader.getAttemptCount() >= RemoteConfig.getInt05()) {
        AppLogger.logWarning(TAG, loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
        loader.setSizeMode2(0);
        loader.setMuted2(false);
        loader.loadNext();
      }
    }
  }

  /**
   * Like hasReadyAd but tests isLoaded instead of isReadyToShow, under the same lock and with the
   * same LoadMode.ALL exception.
   */
  public static boolean hasLoadedAd() {
    synchronized (LogSink.class) {
      for (AppEntry loader : PluginRegistry.pluginMap.values()) {
        if (loader.isLoaded() && (loader.isShowable() || PluginRegistry.resolveStatus() == LoadMode.ALL)) {
          return true;
        }
      }
    }
    return false;
  }

  private static void onCleanup() {
  }

  /**
   * Accessor used by the anonymous classes above to log under the shared tag.
   */
  static String getLogTag() {
    return TAG;
  }
}
