package garleTec.functorSemantics.backgroundGene;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.popup.AdLoader;
import app.ads.popup.AdStat;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.RecordStore;
import garleTec.operandInteInfr.temSubIteration.UsageTracker;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import strings.StringDecoder;

public class LogSink extends ManagedService {

  private static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33);

  public static boolean arRequested = false;
  public static boolean raRequested = false;

  static Boolean checkTimeEnabled = true;
  private static final long ONE_SECOND_MS = 1000L;
  private static long delayMillis = 0;
  private static long altDelayMillis = 0;

  public static void checkPlugins() {
    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
    if (!PluginHost.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      if (AdLoader.getEventListener() != null) {
        AdLoader.getEventListener().onComplete();
      }
      return;
    }
    PluginHost.runOnMain(new Runnable() {
      @Override
      public void run() {
        if (BlockGate.getInstance().isBlocked(BlockGate.Reason.LOCKED)) {
          AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70));
          return;
        }
        if (PluginHost.resolveStatus() == PluginStatus.NORMAL || PluginHost.resolveStatus() == PluginStatus.REWARD) {
          ArrayList<AdStat> rewardList = PluginHost.getRewardPlugins();
          for (int rewardIndex = 0; rewardIndex < rewardList.size(); rewardIndex++) {
            AdStat pluginStat = rewardList.get(rewardIndex);
            AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
            try {
              AdLoader loader = PluginHost.pluginMap.get(pluginStat.getName());
              if (loader == null) {
                continue;
              }
              if (!loader.isLoaded() || !loader.isReady8()) {
                continue;
              }
              AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
              RecordStore.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AdLoader.logPrefix);
              loader.runPending();
              pluginStat.recordAttempt();
              PluginHost.incrementFailures();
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
          for (AdLoader loader : PluginHost.pluginMap.values()) {
            if (loader.isLoaded()) {
              AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + loader.buildSlotKey());
              loader.runPending();
              PluginHost.incrementFailures();
              RecordStore.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AdLoader.logPrefix3);
              return;
            }
          }
        }
        if (AdLoader.getEventListener() != null) {
          AdLoader.getEventListener().onComplete();
        }
      }
    });
  }

  static boolean initPlugins(final boolean reportEvents) {
    List<ConfigBundle> bundles = new ArrayList<ConfigBundle>();
    float controlValue = RemoteConfig.getFloat05();

    float scoreScale = RemoteConfig.getFloat01();
    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + scoreScale);
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}) + controlValue);

    ConfigBundle highestBundle = new ConfigBundle();
    if (RemoteConfig.isFlag52()) {
      highestBundle.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      highestBundle.secondary = new ValuePairMapper();
      highestBundle.primary = new ServiceNotifyAction(reportEvents);
    }
    else {
      highestBundle.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33);
      highestBundle.secondary = new PassthroughFunction();
      highestBundle.primary = new ResetOnAcceptTask(reportEvents);
    }
    bundles.add(highestBundle);
    if (RemoteConfig.isFlag09()) {
      ConfigBundle midBundle = new ConfigBundle();
      midBundle.label = StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{});
      midBundle.secondary = new ScaleFunction(controlValue);
      midBundle.primary = new ResetTask(reportEvents);
      bundles.add(midBundle);
    }
    boolean hasScaleBranch = RemoteConfig.isFlag09();
    if (hasScaleBranch) {
      ConfigBundle scaleBundle = new ConfigBundle();
      scaleBundle.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      scaleBundle.secondary = new ScaledPointMapper(scoreScale);
      scaleBundle.primary = new ViewConsumer(reportEvents);
      if (!AdLoader.isShowing) {
        bundles.add(scaleBundle);
      }
      else {
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      }
    }
    boolean layerEnabled = hasScaleBranch && RemoteConfig.isFlag36();
    if (layerEnabled) {
      ConfigBundle layerBundleA = new ConfigBundle();
      layerBundleA.label = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33);
      layerBundleA.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AdLoader sink) {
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
      layerBundleA.primary = new NoOpConsumer() {
        @Override
        public void accept(final AdLoader sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decodeInterleaved(new byte[]{}, (byte) -75, new byte[]{}));
          sink.attachPageView(AdLoader.getRightLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 2);
          sink.showOnActivity(PluginHost.currentActivity, -1001, 2, null);
          if (reportEvents) {
            EventReporter.reportEvent(sink.buildSlotKey());
          }
          AdLoader.canScheduleAt = true;
        }
      };
      if (!AdLoader.isShowing) {
        bundles.add(layerBundleA);
      }
      else {
        AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      }
    }

    if (layerEnabled) {
      ConfigBundle layerBundleB = new ConfigBundle();
      layerBundleB.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      layerBundleB.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AdLoader sink) {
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
        public void accept(final AdLoader sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decodeInterleaved(new byte[]{}, (byte) -75, new byte[]{}));
          sink.attachPageView(AdLoader.getRightLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 7);
          sink.showOnActivity(PluginHost.currentActivity, -1001, 7, null);
          if (reportEvents) {
            EventReporter.reportEvent(sink.buildSlotKey());
          }
          AdLoader.canScheduleAt = true;
        }
      };
      if (!AdLoader.isShowing) {
        bundles.add(layerBundleB);
      }
      else {
        AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      }
    }

    if (layerEnabled) {
      ConfigBundle layerBundleC = new ConfigBundle();
      layerBundleC.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      layerBundleC.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AdLoader sink) {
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
        public void accept(final AdLoader sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decodeInterleaved(new byte[]{}, (byte) -75, new byte[]{}));
          sink.attachPageView(AdLoader.getRightLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 9);
          sink.showOnActivity(PluginHost.currentActivity, -1001, 9, null);
          if (reportEvents) {
            EventReporter.reportEvent(sink.buildSlotKey());
          }
          AdLoader.canScheduleAt = true;
        }
      };
      if (!AdLoader.isShowing) {
        bundles.add(layerBundleC);
      }
      else {
        AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      }
    }

    if (RemoteConfig.isFlag16()) {
      ConfigBundle failBundleA = new ConfigBundle();
      failBundleA.label = StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{});
      failBundleA.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AdLoader sink) {
          ScorePair pair = new ScorePair();
          pair.setScore(sink.getFailureRatio());
          pair.setLimit(sink.getFailureRatio());
          String errorText = AdLoader.prefixUpper(sink.getErrorMessage());
          AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -75) + errorText);
          if (RemoteConfig.isFlag45()) {
            if (sink.getFailureRatio() == 0
            && RemoteConfig.getString06().equals(errorText)) {
              pair.setScore(9999);
            }
          }
          return pair;
        }
      };
      failBundleA.primary = new NoOpConsumer() {
        @Override
        public void accept(final AdLoader sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decodePrefixed((byte) -75, new byte[]{}, new byte[]{}));
          sink.hideAllAsync();
          sink.setExpireTime(0);
          if (reportEvents) {
            EventReporter.reportEvent(sink.buildSlotKey());
          }
          RecordStore.saveRecord(StringDecoder.decodePrefixed((byte) -75, new byte[]{}, new byte[]{}), sink.buildSlotKey());
        }
      };
      bundles.add(failBundleA);
    }
    if (RemoteConfig.isFlag16()) {
      ConfigBundle failBundleB = new ConfigBundle();
      failBundleB.label = StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{});
      failBundleB.secondary = new ScoreRecordMapper() {
        @Override
        public ScorePair apply(AdLoader sink) {
          ScorePair pair = new ScorePair();
          pair.setScore(sink.getRatio());
          pair.setLimit(sink.getRatio());
          String errorText = AdLoader.prefixUpper(sink.getStatusMessage());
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
      failBundleB.primary = new NoOpConsumer() {
        @Override
        public void accept(final AdLoader sink) {
          AppLogger.logDebug(getLogTag(), sink.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70));
          sink.postStartTask();
          sink.setDimAmount(0);
          if (reportEvents) {
            EventReporter.reportEvent(sink.buildSlotKey());
          }
          RecordStore.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), sink.buildSlotKey());
        }
      };
      bundles.add(failBundleB);
    }
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    if (!ActionSelector.selectBest((ConfigBundle[]) bundles.toArray(new ConfigBundle[bundles.size()]), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33))) {
      AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      return false;
    }
    PluginHost.incrementFailures();
    if (!checkTimeEnabled) {
      AdLoader.recordCheckTime2();
    }
    return true;
  }

  public static void restoreSnapshot(boolean noScaledPoint, boolean majorPoint, boolean reportEvents) {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    if (!PluginHost.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      return;
    }
    PluginHost.runOnMain(new SnapshotRestoreTask(noScaledPoint, majorPoint, reportEvents));
  }

  public static void loadCheck() {
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    if (!PluginHost.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      if (AdLoader.getAdLoader() != null) {
        AdLoader.getAdLoader().onComplete();
      }
      return;
    }
    PluginHost.runOnMain(new Runnable() {
      @Override
      public void run() {
        if (BlockGate.getInstance().isBlocked(BlockGate.Reason.LOCKED)) {
          AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}));
          return;
        }
        if (PluginHost.resolveStatus() == PluginStatus.NORMAL || PluginHost.resolveStatus() == PluginStatus.REWARD) {
          ArrayList<AdStat> rewardList = PluginHost.getRewardPlugins();
          for (int rewardIndex = 0; rewardIndex < rewardList.size(); rewardIndex++) {
            AdStat pluginStat = rewardList.get(rewardIndex);
            AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
            try {
              AdLoader loader = PluginHost.pluginMap.get(pluginStat.getName());
              if (loader == null) {
                continue;
              }
              if (!loader.isPlayable() || !loader.isReady8()) {
                continue;
              }
              if (!RemoteConfig.isFlag50()) {
                continue;
              }
              AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
              RecordStore.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AdLoader.adSource);
              loader.scheduleShow();
              pluginStat.recordAttempt();
              PluginHost.incrementFailures();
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
          for (AdLoader loader : PluginHost.pluginMap.values()) {
            if (loader.isPlayable()) {
              AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + loader.buildSlotKey());
              loader.scheduleShow();
              PluginHost.incrementFailures();
              RecordStore.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AdLoader.adSource);
              return;
            }
          }
        }
        if (AdLoader.getAdLoader() != null) {
          AdLoader.getAdLoader().onComplete();
        }
      }
    });
  }

  public static void restoreSnapshotSimple(boolean noScaledPoint, boolean majorPoint) {
    restoreSnapshot(noScaledPoint, false, majorPoint);
  }

  @SuppressLint("NamingConventionWarning")
  public static void runInitialization() {
    PluginHost.runOnMain(new InitializationTask());
  }

  @SuppressLint("NamingConventionWarning")
  public static void resetUsage() {
    PluginHost.runOnMain(new Runnable() {
      @Override
      public void run() {
        UsageTracker.getInstance().onActionTaken();
      }
    });
    restoreSnapshotSimple(false, true);
  }

  public static boolean hasReadyAd() {
    synchronized (LogSink.class) {
      for (AdLoader loader : PluginHost.pluginMap.values()) {
        if (loader.isReadyToShow() && (loader.isReady8() || PluginHost.resolveStatus() == PluginStatus.DISABLED)) {
          return true;
        }
      }
    }
    return false;
  }

  public synchronized static boolean canShowNow() {
    AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
    if (!PluginHost.isExpired()) {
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

  public static boolean isDelayElapsed() {
    long now = System.currentTimeMillis();
    if (now < AdLoader.startTime + delayMillis) {
      AppLogger.logError(TAG, String.format(StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}), delayMillis));
      AppLogger.logDebug(StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + delayMillis / ONE_SECOND_MS + StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}) + (AdLoader.startTime + delayMillis - now) / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      return false;
    }
    AppLogger.logDebug(StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}),
        StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}) + delayMillis / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + (now - AdLoader.startTime - delayMillis) / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
    return true;
  }

  public static boolean isAltDelayElapsed() {
    long now = System.currentTimeMillis();
    if (now < AdLoader.lastCheckTime + altDelayMillis) {
      AppLogger.logError(TAG, String.format(StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}), altDelayMillis));
      AppLogger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + altDelayMillis / ONE_SECOND_MS + StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}) + (AdLoader.lastCheckTime + altDelayMillis - now) / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
      return false;
    }
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}) + altDelayMillis / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33) + (now - AdLoader.lastCheckTime - altDelayMillis) / ONE_SECOND_MS + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 33));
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
    PluginHost.runOnMain(new Runnable() {
      @Override
      public void run() {
        resetRetryCounters();
        UsageTracker.getInstance().onActionTaken();
      }
    });
    AdLoader.setFailCount(0);
    restoreSnapshotSimple(false, false);
  }

  @SuppressLint("NamingConventionWarning")
  public static void setAltDelaySeconds(final int seconds) {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}) + seconds);
    PluginHost.runOnMain(new Runnable() {
      @Override
      public void run() {
        altDelayMillis = seconds * 1000;
      }
    });
  }

  @SuppressLint("NamingConventionWarning")
  public static void resetState() {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    for (AdLoader loader : PluginHost.pluginMap.values()) {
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

  public static void checkAndSkip() {
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    if (!PluginHost.isExpired()) {
      AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
      if (AdLoader.getCallbackHolder() != null) {
        AdLoader.getCallbackHolder().onComplete();
      }
      return;
    }
    PluginHost.runOnMain(new Runnable() {
      @Override
      public void run() {
        if (BlockGate.getInstance().isBlocked(BlockGate.Reason.LOCKED)) {
          AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70));
          return;
        }
        if (PluginHost.resolveStatus() == PluginStatus.NORMAL || PluginHost.resolveStatus() == PluginStatus.REWARD) {
          ArrayList<AdStat> rewardList = PluginHost.getRewardPlugins();
          for (int rewardIndex = 0; rewardIndex < rewardList.size(); rewardIndex++) {
            AdStat pluginStat = rewardList.get(rewardIndex);
            AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + pluginStat.getName());
            try {
              AdLoader loader = PluginHost.pluginMap.get(pluginStat.getName());
              if (loader == null) {
                continue;
              }
              if (!loader.isSkippable() || !loader.isReady8()) {
                continue;
              }
              if (!RemoteConfig.isFlag20()) {
                continue;
              }
              AppLogger.logDebug(getLogTag(), StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}) + pluginStat.getName());
              RecordStore.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AdLoader.logPrefix3);
              loader.resetStateAsync();
              pluginStat.recordAttempt();
              PluginHost.incrementFailures();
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
          for (AdLoader loader : PluginHost.pluginMap.values()) {
            if (loader.isSkippable()) {
              AppLogger.logDebug(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + loader.buildSlotKey());
              loader.resetStateAsync();
              PluginHost.incrementFailures();
              RecordStore.saveRecord(StringDecoder.decodeInterleaved(new byte[]{}, (byte) -70, new byte[]{}), loader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -70) + AdLoader.logPrefix3);
              return;
            }
          }
        }
        if (AdLoader.getCallbackHolder() != null) {
          AdLoader.getCallbackHolder().onComplete();
        }
      }
    });
  }

  public static void recordCheckpointNow() {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    AdLoader.recordCheckpoint();
  }

  public static void runPendingRequests() {
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    if (arRequested) {
      runInitialization();
    }
    if (raRequested) {
      scheduleShutdown();
    }
  }

  public static void restoreSnapshotAsync() {
    AppLogger.logDebug(TAG, StringDecoder.decodeInterleaved(new byte[]{}, (byte) 33, new byte[]{}));
    PluginHost.runOnMain(new Runnable() {
      @Override
      public void run() {
        restoreSnapshotSimple(true, false);
      }
    });
  }

  @SuppressLint("NamingConventionWarning")
  public static void scheduleShutdown() {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}));
    PluginHost.runOnMainDelayed(new ItemShutdownTask(), 1000L);
  }

  @SuppressLint("NamingConventionWarning")
  public static void setDelaySeconds(final int seconds) {
    AppLogger.logDebug(TAG, StringDecoder.decodePrefixed((byte) 33, new byte[]{}, new byte[]{}) + seconds);
    PluginHost.runOnMain(new Runnable() {
      @Override
      public void run() {
        delayMillis = seconds * 1000;
        // The start time is only taken once, on the first non-trivial delay
        if (delayMillis >= 290 && !AdLoader.debugEnabled) {
          AdLoader.startTime = System.currentTimeMillis();
          AdLoader.debugEnabled = true;
        }
      }
    });
  }

  // Resets every counter that has reached the configured limit
  private static void resetRetryCounters() {
    for (final AdLoader loader : PluginHost.pluginMap.values()) {
      loader.markAllComplete();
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

  public static boolean hasLoadedAd() {
    synchronized (LogSink.class) {
      for (AdLoader loader : PluginHost.pluginMap.values()) {
        if (loader.isLoaded() && (loader.isReady8() || PluginHost.resolveStatus() == PluginStatus.DISABLED)) {
          return true;
        }
      }
    }
    return false;
  }

  private static void onCleanup() {
  }

  static String getLogTag() {
    return TAG;
  }
}
