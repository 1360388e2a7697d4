/*
 * Runs the game-facing ad and coin calls against a Robolectric launcher. setUp clears the static
 * facade, container, listener, last-show time and ranking before starting the host, so no test
 * sees values an earlier test left. It then idles two seconds, reads the "max" plugin and empties
 * the message log the fake UnityPlayer keeps. The tests read outcomes from three places: popups
 * counted in the view tree, messages sent to the game, and static fields of AppEntry and the
 * facade. ShadowSystemClock moves time forward for the interval check.
 */
package garleTec.functorSemantics.backgroundGene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import app.ads.popup.AdStat;
import app.ads.popup.AppEntry;
import garleTec.functorSemantics.backgroundGene.ads.AdManager;
import garleTec.functorSemantics.backgroundGene.ads.CooldownManager;
import garleTec.functorSemantics.backgroundGene.iilzjandc.AutoSizeTextView;
import garleTec.functorSemantics.backgroundGene.iilzjandc.TouchGuardLayout;
import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import solraLin.clonPse.chainLockRes.projOverride;
import testhost.Host;

/** The game's ad calls and the coin balance, from the launcher's start, on the plugin the program registers. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private ActivityController<LaunchActivity> controller;
    private AppEntry max;

    @Before
    public void setUp() {
        // Each of these is static, so it is reset before the host starts and startup works from a
        // known state.
        AdFacade.controller = new AdManager();
        AppEntry.setAdContainer(null);
        AppEntry.setEventListener(null);
        AppEntry.lastFullscreenShowTime = 0L;
        PluginRegistry.ranking.resetAll();
        controller = Host.start();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        max = PluginRegistry.pluginMap.get("max");
        // Clears what startup sent so that assertions see only the messages each test causes.
        UnityPlayer.sentMessages.clear();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** The popups on screen: the frames that hold a rendered ad. */
    private int popups(ViewGroup group) {
        // Counts TouchGuardLayout frames at any depth but does not look inside a guard, so each
        // popup is counted once.
        int count = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TouchGuardLayout) {
                count++;
            } else if (group.getChildAt(i) instanceof ViewGroup) {
                count += popups((ViewGroup) group.getChildAt(i));
            }
        }
        return count;
    }

    private int popups() {
        return popups(controller.get().findViewById(android.R.id.content));
    }

    @Test
    public void launcherBindsTheRegistryAndDestroysThePlugins() {
        assertSame(controller.get(), PluginRegistry.currentActivity);
        assertTrue(max.isLoaded());
        // A post with value 0 turns the plugin inactive, and a post with 3 turns it back on. The
        // ranking then places "max" first.
        devRange.postUpdate("max", 0);
        Host.idle();
        assertFalse(max.isActive());
        devRange.postUpdate("max", 3);
        Host.idle();
        assertTrue(max.isActive());
        assertEquals("max", PluginRegistry.ranking.getAllTimeRanking().get(0).getName());
        // The plugin unloads on destroy. The host is started again so that tearDown's destroy has
        // a live controller.
        controller.destroy();
        assertFalse(max.isLoaded());
        controller = Host.start();
    }

    @Test
    public void facadePlacesTheAdViewAndShowsThePopupInIt() {
        AdFacade.arConSign();
        RelativeLayout container = AppEntry.getAdContainer();
        assertTrue(SplashAdManager.isAdAvailable());
        // After dispLoLibrary accepts 3, 3, assoPol puts exactly one view into the container, and
        // the popup shown then lives inside it.
        assertTrue(AdFacade.dispLoLibrary(3, 3));
        AdFacade.assoPol(0, 0, false, 3, 3, 100, 0);
        assertEquals(1, container.getChildCount());
        AdFacade.hookBuild(-1000, 1);
        assertEquals(1, popups(container));
        assertEquals(1, popups());
        assertFalse(SplashAdManager.isAdAvailable());
    }

    @Test
    public void facadePlacesTheAdViewAtTheTopWhenAsked() {
        AdFacade.arConSign();
        AdFacade.assoPol(5, 7, true, 3, 3, 100, 0);
        // With the top flag set, no bottom rule is added, and the second coordinate, 7, becomes
        // the top margin.
        RelativeLayout.LayoutParams placed = (RelativeLayout.LayoutParams) AppEntry.getAdContainer().getChildAt(0).getLayoutParams();
        assertEquals(0, placed.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(7, placed.topMargin);
    }

    @Test
    public void setCooldownIsTheOneChecked() {
        AppEntry.onInterstitialShown();
        // A freshly built manager's zero cooldown is what the static check reads, even right after
        // an interstitial.
        new CooldownManager().setCooldownSeconds(0);
        assertTrue(CooldownManager.checkCooldown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void autoSizeTextShrinksToItsWidthAndAgainForALongerText() {
        // Native graphics make the text measure real glyph widths. A 100 px size must shrink below
        // 100 but stay above 50 to fit six W's into 400 px, and shrink further for twelve.
        AutoSizeTextView text = new AutoSizeTextView(controller.get());
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 100);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        text.setText("WWWWWW");
        text.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        text.layout(0, 0, 400, 200);
        text.draw(canvas);
        float first = text.getTextSize();
        assertTrue(first > 50 && first < 100);
        text.setText("WWWWWWWWWWWW");
        text.draw(canvas);
        assertTrue(text.getTextSize() < first);
    }

    @Test
    public void fullscreenShowsWaitForTheInterval() {
        AdManager manager = AdFacade.getController();
        manager.showAd(controller.get(), 0, 0, "", false);
        long shown = AppEntry.lastFullscreenShowTime;
        assertEquals(1, popups());
        // A show 500 ms later is refused and leaves the timestamp alone. After another 1000 ms it
        // is accepted, and the timestamp moves by 1500.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        manager.showAd(controller.get(), 0, 0, "", false);
        assertEquals(shown, AppEntry.lastFullscreenShowTime);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        manager.showAd(controller.get(), 0, 0, "", false);
        assertEquals(shown + 1500, AppEntry.lastFullscreenShowTime);
    }

    @Test
    public void rewardedShowTellsTheGameAndLeavesOnePopup() {
        AdFacade.arConSign();
        LogSink.checkPlugins();
        Host.idle();
        assertEquals(1, popups());
        // Loading the rewarded popup tells the game nothing. Only finishing the show sends
        // OnAdComplete.
        assertTrue(UnityPlayer.sentMessages.isEmpty());
        AdFacade.inRetu(1, 1);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(List.of("AdReceiver.OnAdComplete()"), UnityPlayer.sentMessages);
        // After the reward, no popup remains, yet the plugin is loaded again and a later show adds
        // one popup.
        assertEquals(0, popups());
        assertTrue(max.isLoaded());
        tagSignalHan.hookBuild();
        Host.idle();
        assertEquals(1, popups());
    }

    @Test
    public void noRewardedAdTellsTheGameAtOnce() {
        AdFacade.arConSign();
        LogSink.checkPlugins();
        Host.idle();
        UnityPlayer.sentMessages.clear();
        // A second rewarded request, with nothing loaded, must report completion straight away.
        LogSink.checkPlugins();
        Host.idle();
        assertEquals(List.of("AdReceiver.OnAdComplete()"), UnityPlayer.sentMessages);
    }

    @Test
    public void rankingPutsTheNetworkFurthestBelowItsShareFirst() {
        AdStatStore store = new AdStatStore();
        store.addScore("a", 1);
        store.addScore("b", 1);
        // A network with score 0 is left out, so only "a" and "b" are ranked.
        store.addScore("off", 0);
        ArrayList<AdStat> ranked = store.getAllTimeRanking();
        assertEquals(2, ranked.size());
        // Recording an attempt for the leader must move a different network to the top.
        ranked.get(0).recordAttempt();
        String shown = ranked.get(0).getName();
        assertTrue(!store.getAllTimeRanking().get(0).getName().equals(shown));
    }

    @Test
    public void coinsAreSpentOnlyAgainstTheStoredChecksum() {
        // Each sent value equals the second argument minus the third: 5−0 gives 5, and 8−5 gives
        // 3.
        taskOperation.transferAmount(5, 5, 0, "sum", "coins", "OnCoins");
        assertEquals(List.of(".OnCoins(5)"), UnityPlayer.sentMessages);
        taskOperation.transferAmount(0, 8, 5, "sum", "coins", "OnCoins");
        assertEquals(".OnCoins(3)", UnityPlayer.sentMessages.get(1));

        // Overwriting the stored "sum" value makes the next transfer send nothing, so the log
        // stays at two messages.
        projOverride.arrayNa("sum", "tampered");
        taskOperation.transferAmount(0, 9, 8, "sum", "coins", "OnCoins");
        assertEquals(2, UnityPlayer.sentMessages.size());
    }
}
