/*
 * Drives the game's analytics calls through listDataLoa and reads what reaches a MockWebServer
 * standing in for the report server. ReportManager.refresh posts the pending values to the URL
 * cached under report_url, one name=value per line. The second test registers its own listener
 * with AnalyticsDispatcher and records which lifecycle calls it gets.
 */
package garleTec.placementDesign.suspendSnapshotIde.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;
import garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed.ReportManager;
import testhost.Host;

/**
 * The game's analytics calls (listDataLoa) reach the report server (a loopback server plays it). The
 * program's dispatcher listener, AnalyticsManager, registers under a hidden name (empty, so refused).
 */
@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<LaunchActivity> controller;

    @Before
    public void start() throws Exception {
        server.start();
        controller = Host.start();
        ReportManager.getInstance().refresh();
    }

    @After
    public void stop() throws Exception {
        controller.destroy();
        // Resetting the cached URL keeps later tests from posting to this server after it shuts
        // down.
        RemoteConfig.putCached("report_url", "");
        server.shutdown();
    }

    @Test
    public void gameEventsReachTheReportServerWithTheirTimings() throws Exception {
        server.enqueue(new MockResponse());
        // The URL has to be cached before the refresh, or the values have nowhere to go.
        RemoteConfig.putCached("report_url", server.url("/report").toString());
        listDataLoa.startIfReady(controller.get());
        listDataLoa.radioPair("level_failed");
        listDataLoa.rangSpecializationNamespace("shop", "opened");
        listDataLoa.poComputerDir("mode", "hard");
        listDataLoa.lockQualifier("vip", "1");
        listDataLoa.declarationComposition("coins", 30);
        listDataLoa.muSchedule("player7");
        listDataLoa.sliderNetParse("level");
        listDataLoa.constCh("level");
        listDataLoa.constCh("never_started");
        ReportManager.getInstance().refresh();
        // takeRequest waits up to five seconds; the body is split on newlines into one entry per
        // event.
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        List<String> lines = Arrays.asList(body.split("\n"));
        // Traced from the calls: an event with no value gives name=, a name/value pair gives
        // name=value, and the integer 30 gives coins=30.
        assertEquals(List.of("level_failed=", "shop=opened", "mode=hard", "vip=1", "coins=30", "player7="), lines.subList(0, 6));
        // sliderNetParse then constCh on level yields a level=<number> timing line, which the test
        // matches by pattern because its value varies.
        assertTrue(lines.get(6), lines.get(6).matches("level=\\d+"));
        // A second constCh on level is expected to give 0, and constCh on a name never started
        // gives -1.
        assertEquals(List.of("level=0", "never_started=-1"), lines.subList(7, 9));
    }

    @Test
    public void hostResumeAndPauseReachTheListenersAsResumeAndPause() {
        List<String> seen = new ArrayList<>();
        // The probe listener records only its lifecycle calls; its two logging methods ignore
        // their events.
        AnalyticsDispatcher.registerListener("probe", new AnalyticsBase() {
            @Override void initialize(Activity activity) { seen.add("initialize"); }
            @Override void onResume(Activity activity) { seen.add("resume"); }
            @Override void onPause(Activity activity) { seen.add("pause"); }
            @Override void onDestroy(Activity activity) { seen.add("destroy"); }
            @Override void logCountEvent(String event, int value) { }
            @Override void logDesignEvent(String eventId, String message) { }
        });
        listDataLoa.showLoading();
        listDataLoa.launchActivity();
        Host.idle();
        // Only resume and pause are expected, in that order; initialize and destroy must not reach
        // this listener during the show-and-launch sequence.
        assertEquals(List.of("resume", "pause"), seen);
    }
}
