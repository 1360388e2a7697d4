package garleTec.placementDesign.suspendSnapshotIde.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import testhost.Host;

/**
 * The game's analytics calls (listDataLoa) reach every listener on the dispatcher. The program's own
 * listener, AnalyticsManager, registers under a hidden name (empty, so refused): a probe listens instead.
 */
@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {
    static class Probe extends AnalyticsBase {
        final List<String> calls = new ArrayList<>();
        @Override void initialize(Activity activity) { calls.add("init " + activity.getLocalClassName()); }
        @Override void logCountEvent(String event, int value) { calls.add("count " + event + " " + value); }
        @Override void logDesignEvent(String eventId, String message) { }
        @Override void logError(String message) { calls.add("tag " + message); }
        @Override void logInfo(String message) { calls.add("start " + message); }
        @Override void logEvent(String event, String value) { calls.add("event " + event + " " + value); }
        @Override void logValueEvent(String event, long value) { calls.add("elapsed " + event + " " + value); }
        @Override void logMessageEvent(String event, String message) { calls.add("detail " + event + " " + message); }
        @Override void setUserId(String userId) { calls.add("user " + userId); }
        @Override void setUserProperty(String key, String value) { calls.add("property " + key + " " + value); }
    }

    private final Probe probe = new Probe();
    private ActivityController<LaunchActivity> controller;

    @Before
    public void start() {
        controller = Host.start();
        AnalyticsDispatcher.registerListener("probe", probe);
    }

    @After
    public void stop() {
        controller.destroy();
    }

    @Test
    public void gameStartsAnalyticsAndSendsEvents() {
        listDataLoa.startIfReady(controller.get());
        listDataLoa.radioPair("level_failed");
        listDataLoa.rangSpecializationNamespace("shop", "opened");
        listDataLoa.poComputerDir("mode", "hard");
        listDataLoa.lockQualifier("vip", "1");
        listDataLoa.declarationComposition("coins", 30);
        listDataLoa.muSchedule("player7");
        listDataLoa.sliderNetParse("level");
        listDataLoa.constCh("level");
        assertEquals(List.of("init sequExHardware.LaunchActivity", "tag level_failed", "detail shop opened",
                "event mode hard", "property vip 1", "count coins 30", "user player7", "start level"),
                probe.calls.subList(0, 8));
        assertTrue(probe.calls.get(8), probe.calls.get(8).matches("elapsed level \\d+"));
    }

    @Test
    public void timedEventWithoutStartReportsMinusOne() {
        listDataLoa.constCh("never_started");
        assertEquals(List.of("elapsed never_started -1"), probe.calls);
    }
}
