/*
 * Each test starts the host through testhost.Host and drives the IME input bar or the game's edit
 * boxes through their static post methods. It then checks the views and the records in
 * GameLibrary.calls. These tests compare GameLibrary.calls whole, so every expected list begins
 * with the "mostDialogClas[]" entry the startup records. Where a path is expected to throw on its
 * way to a system service, the test checks what was done before the throw.
 */
package solraLin.clonPse.chainLockRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import nativestub.GameLibrary;
import testhost.Host;

/** The IME input bar and the game's edit boxes, from the launcher's start. */
@RunWith(RobolectricTestRunner.class)
public class InputJobsTest {
    private ActivityController<LaunchActivity> controller;
    private BaseUnityActivity activity;

    @Before
    public void startHost() {
        controller = Host.start();
        activity = controller.get();
    }

    @After
    public void destroyHost() {
        controller.destroy();
    }

    @Test
    public void inputBarStopsAtItsHiddenButtonColour() throws Exception {
        // postShowInput is private, so it is reached by reflection with setAccessible.
        Method show = reExplicitRandom.class.getDeclaredMethod("postShowInput",
                String.class, int.class, boolean.class, boolean.class, String.class, String.class);
        show.setAccessible(true);
        try {
            // The test expects a LinkageError, the family ExceptionInInitializerError belongs to,
            // raised while a class is initialised during the call.
            show.invoke(null, "hi", 10, false, true, "", "");
            fail("reExplicitRandom.java:31 parses an empty colour");
        } catch (LinkageError expected) {
            // the class initialiser failed while the host built the bar
        }
        // The failed call must leave no bar in the overlay layer and no native beyond the
        // startup's.
        assertEquals(0, activity.overlayLayerA.getChildCount());
        assertTrue(GameLibrary.calls.equals(Arrays.asList("mostDialogClas[]")));
    }

    @Test
    public void editBoxIsTypedIntoAndLeftAndTheGameHearsEachStep() throws Exception {
        // Ids are handed out in sequence, so the second box's id is the first's plus 1. A box
        // stays GONE until the game makes it visible, as the first one does here.
        int first = refeRepresentMiddleware.createEditField(10, 20, 300, 40, 12f);
        int id = refeRepresentMiddleware.createEditField(10, 80, 300, 40, 12f);
        refeRepresentMiddleware.postText(id, "preset");
        refeRepresentMiddleware.postVisibility(id, true);
        Host.idle();
        assertEquals(first + 1, id);
        ConfigurableEditText box = refeRepresentMiddleware.views.get(id);
        assertSame(activity.contentView, box.getParent());
        assertEquals(View.GONE, refeRepresentMiddleware.views.get(first).getVisibility());
        // The top margin equals the y passed at creation.
        assertEquals(80, ((FrameLayout.LayoutParams) box.getLayoutParams()).topMargin);

        // Focusing a visible box makes the content view report an active editor. Appending and
        // then clearing focus hides the box and ends the editor.
        assertTrue(box.requestFocus());
        assertTrue(activity.contentView.isEditorActive());
        box.append("!");
        box.clearFocus();
        Host.idle();
        GlQueue.idle(activity);

        assertEquals(View.GONE, box.getVisibility());
        assertFalse(activity.contentView.isEditorActive());
        // The order fixed here is the entry from focusing, the edited text "preset!", and then the
        // same text with 0.
        assertEquals(Arrays.asList("mostDialogClas[]", "overheadFlexibilityMaintain[" + id + "]",
                "psePopPrefix[" + id + ", preset!]", "dirMemberwiseIncrement[" + id + ", preset!, 0]"),
                GameLibrary.calls);
    }

    @Test
    public void textIsReportedOnlyWhenTheUserEditsAFocusedBox() throws Exception {
        int id = refeRepresentMiddleware.createEditField(0, 0, 100, 40, 12f);
        Host.idle();
        ConfigurableEditText box = refeRepresentMiddleware.views.get(id);
        // Text appended before focus and text set by the game while focused must both stay
        // unreported; only focusing adds an entry.
        box.append("before focus");
        refeRepresentMiddleware.postVisibility(id, true);
        Host.idle();
        box.requestFocus();
        refeRepresentMiddleware.postText(id, "from the game");
        Host.idle();
        GlQueue.idle(activity);
        assertEquals(Arrays.asList("mostDialogClas[]", "overheadFlexibilityMaintain[" + id + "]"), GameLibrary.calls);
        // The game's text leaves the cursor at its end, offset 13 for "from the game".
        assertEquals("from the game".length(), box.getSelectionStart());
    }

    @Test
    public void gameSettersReachTheirBox() {
        int id = refeRepresentMiddleware.createEditField(0, 0, 100, 40, 12f);
        Host.idle();
        ConfigurableEditText box = refeRepresentMiddleware.views.get(id);
        assertEquals(InputType.TYPE_CLASS_TEXT, box.getInputType());
        assertEquals(EditorInfo.IME_ACTION_NONE, box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // The padding is 12 density-independent pixels, truncated to whole pixels; at a density of
        // 2.0 that would be 24.
        assertEquals((int) (12f * activity.getResources().getDisplayMetrics().density), box.getPaddingLeft());

        // Only the combined effect of these setters is checked below, including that "abcdef" ends
        // up as "abc". The colours take red, green, blue and then alpha.
        refeRepresentMiddleware.postBorder(id, 5, 6, 70, 30);
        refeRepresentMiddleware.postClientSize(id, 1);
        refeRepresentMiddleware.postChain(id, 0);
        refeRepresentMiddleware.postImSignature(id, 1);
        refeRepresentMiddleware.postHardProperty(id, 3);
        refeRepresentMiddleware.postCharacter(id, 10, 20, 30, 255);
        refeRepresentMiddleware.postTextColor(id, 1, 2, 3, 255);
        refeRepresentMiddleware.postHint(id, "name");
        refeRepresentMiddleware.postStack(id, 2);
        refeRepresentMiddleware.postText(id, "abcdef");
        Host.idle();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) box.getLayoutParams();
        assertEquals(Arrays.asList(5, 6, 70, 30), Arrays.asList(params.leftMargin, params.topMargin, params.width, params.height));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                box.getInputType());
        assertEquals(EditorInfo.IME_ACTION_DONE, box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals("abc", box.getText().toString());
        assertEquals(Color.argb(255, 10, 20, 30), box.getCurrentHintTextColor());
        assertEquals(Color.argb(255, 1, 2, 3), box.getCurrentTextColor());
        assertEquals("name", box.getHint().toString());

        // Removal detaches the box and drops it from the views map, so its id no longer resolves.
        refeRepresentMiddleware.postRemove(id);
        Host.idle();
        assertEquals(null, box.getParent());
        assertEquals(null, refeRepresentMiddleware.views.get(id));
    }

    @Test
    public void keyboardCallsStopAtTheHiddenImeServiceName() throws Exception {
        int id = refeRepresentMiddleware.createEditField(0, 0, 100, 40, 12f);
        refeRepresentMiddleware.postVisibility(id, true);
        Host.idle();
        ConfigurableEditText box = refeRepresentMiddleware.views.get(id);

        try {
            // The keyboard call is expected to throw NullPointerException, yet the box must
            // already hold focus when it does.
            refeRepresentMiddleware.postNamespace(id);
            fail("refeRepresentMiddleware.java:84 asks for an empty service name");
        } catch (NullPointerException expected) {
            // showInputFor focused the box before it reached the keyboard
        }
        assertTrue(box.hasFocus());
        try {
            // The editor action also throws, but only after recording the action, as endAction 1
            // shows.
            box.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            fail("refeRepresentMiddleware.java:102 asks for an empty service name");
        } catch (NullPointerException expected) {
            // hideInputFor
        }
        assertEquals(1, box.endAction);
        GlQueue.idle(activity);
        // Neither failed call adds a record beyond the focus entry, even after the GL thread has
        // finished its queued work.
        assertEquals(Arrays.asList("mostDialogClas[]", "overheadFlexibilityMaintain[" + id + "]"), GameLibrary.calls);
    }
}
