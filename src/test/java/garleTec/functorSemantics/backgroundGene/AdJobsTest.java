package garleTec.functorSemantics.backgroundGene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;
import java.util.List;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import app.ads.popup.AppEntry;
import garleTec.functorSemantics.backgroundGene.ads.AdManager;
import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import solraLin.clonPse.chainLockRes.projOverride;
import testhost.Host;

/** The game's ad calls and the coin balance, from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private ActivityController<LaunchActivity> controller;
    private AdsTest.Network network;

    @Before
    public void setUp() {
        controller = Host.start();
        generateSmImme.ranking.resetAll();
        generateSmImme.pluginMap.clear();
        network = new AdsTest.Network();
        generateSmImme.pluginMap.put("net", network);
        network.startLoad(controller.get());
        network.calls.clear();
        UnityPlayer.sentMessages.clear();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        generateSmImme.pluginMap.clear();
        AppEntry.setEventListener(null);
        controller.destroy();
    }

    @Test
    public void launcherBindsTheRegistryAndDestroysThePlugins() {
        assertSame(controller.get(), generateSmImme.currentActivity);
        devRange.postUpdate("net", 0);
        Host.idle();
        assertFalse(network.isActive());
        devRange.postUpdate("net", 3);
        Host.idle();
        assertTrue(network.isActive());
        assertEquals("net", generateSmImme.ranking.getAllTimeRanking().get(0).getName());
        controller.destroy();
        assertFalse(network.isLoaded());
        controller = Host.start();
    }

    @Test
    public void facadeInitReadyAndShowReachTheNetwork() {
        AdFacade.arConSign();
        assertTrue(AppEntry.getAdContainer() != null);
        assertTrue(AdFacade.dispLoLibrary(3, 3));
        AdFacade.hookBuild(-1000, 1);
        assertEquals(List.of("present0"), network.calls);
    }

    @Test
    public void fullscreenShowsWaitForTheInterval() {
        AppEntry.lastFullscreenShowTime = 0L;
        AdManager manager = AdFacade.getController();
        manager.showAd(controller.get(), 0, 0, "", false);
        network.onAdReady();
        manager.showAd(controller.get(), 0, 0, "", false);
        assertEquals(List.of("present0"), network.calls);
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1500);
        manager.showAd(controller.get(), 0, 0, "", false);
        assertEquals(List.of("present0", "present0"), network.calls);
    }

    @Test
    public void interstitialShowsAndReloadsAfterClose() {
        tagSignalHan.hookBuild();
        Host.idle();
        assertEquals("present2", network.calls.get(0));
        network.onAdFinished();
        assertEquals(List.of("present2", "request"), network.calls);
    }

    @Test
    public void rewardedShowTellsTheGameOnReward() {
        final boolean[] told = {false};
        AppEntry.setEventListener(new AppEntry.CompletionCallback() {
            @Override
            public void onComplete() {
                told[0] = true;
            }

            @Override
            public void stopLoading() {
            }
        });
        assertTrue(LogSink.hasReadyAd());
        LogSink.checkPlugins();
        assertEquals(List.of("present11"), network.calls);
        assertFalse(told[0]);
        network.onAdReward();
        assertTrue(told[0]);
    }

    @Test
    public void rewardedIsRefusedWhileLocked() {
        final boolean[] told = {false};
        AppEntry.setEventListener(new AppEntry.CompletionCallback() {
            @Override
            public void onComplete() {
                told[0] = true;
            }

            @Override
            public void stopLoading() {
            }
        });
        RestrictionManager.getInstance().setRestricted(RestrictionManager.Type.LOCKED, true);
        try {
            LogSink.checkPlugins();
        } finally {
            RestrictionManager.getInstance().setRestricted(RestrictionManager.Type.LOCKED, false);
        }
        assertTrue(network.calls.isEmpty());
    }

    @Test
    public void coinsAreSpentOnlyAgainstTheStoredChecksum() {
        taskOperation.transferAmount(5, 5, 0, "sum", "coins", "OnCoins");
        assertEquals(List.of(".OnCoins(5)"), UnityPlayer.sentMessages);
        taskOperation.transferAmount(0, 8, 5, "sum", "coins", "OnCoins");
        assertEquals(".OnCoins(3)", UnityPlayer.sentMessages.get(1));

        projOverride.arrayNa("sum", "tampered");
        taskOperation.transferAmount(0, 9, 8, "sum", "coins", "OnCoins");
        assertEquals(2, UnityPlayer.sentMessages.size());
    }
}
