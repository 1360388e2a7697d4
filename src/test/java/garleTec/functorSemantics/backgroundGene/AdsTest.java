package garleTec.functorSemantics.backgroundGene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.popup.AdStat;
import app.ads.popup.AppEntry;
import garleTec.functorSemantics.backgroundGene.ads.CooldownManager;
import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import testhost.Host;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<LaunchActivity> controller;

    /** A network that answers each request at once with a loaded ad. */
    static class Network extends AppEntry {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void requestAd(Activity activity) {
            calls.add("request");
            onAdReady();
        }

        @Override
        protected void presentAd(Activity activity, int adType) {
            calls.add("present" + adType);
        }
    }

    @Before
    public void setUp() {
        controller = Host.start();
        generateSmImme.pluginMap.clear();
    }

    @After
    public void tearDown() {
        generateSmImme.pluginMap.clear();
        controller.destroy();
    }

    @Test
    public void cooldownSessionPreparesPluginsAndBlocksRightAfterAShow() {
        Network network = new Network();
        generateSmImme.pluginMap.put("net", network);
        new CooldownManager().startSession(controller.get());
        assertTrue(CooldownManager.initialized);
        assertEquals(controller.get(), generateSmImme.currentActivity);
        assertEquals(List.of("request"), network.calls);
        assertTrue(network.isReady8());

        AppEntry.onInterstitialShown();
        assertFalse(CooldownManager.checkCooldown());
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1500);
        assertTrue(CooldownManager.checkCooldown());
    }

    @Test
    public void rankingPutsTheNetworkFurthestBelowItsShareFirst() {
        AdStatStore store = new AdStatStore();
        store.addScore("a", 1);
        store.addScore("b", 1);
        store.addScore("off", 0);
        ArrayList<AdStat> ranked = store.getAllTimeRanking();
        assertEquals(2, ranked.size());
        ranked.get(0).recordAttempt();
        String shown = ranked.get(0).getName();
        assertTrue(!store.getAllTimeRanking().get(0).getName().equals(shown));
    }
}
