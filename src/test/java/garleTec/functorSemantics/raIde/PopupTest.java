/*
 * Shows the raIde popup through the LifecycleManager singleton over a host LaunchActivity, and
 * checks that the popup closes and clears its window. It also checks that a later popup on a
 * second activity stands over that activity rather than over the destroyed one. Both tests read
 * the manager's popupWindow and container fields directly.
 */
package garleTec.functorSemantics.raIde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import resources3.AppResources;
import testhost.Host;

/** The raIde plug-in's popup over the host activity, with its layout and views under their pinned ids. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Test
    public void popupShowsOverTheHostAndItsButtonClosesIt() {
        ActivityController<LaunchActivity> controller = Host.start();
        try {
            LifecycleManager manager = LifecycleManager.getInstance();
            manager.showPopup(controller.get());
            PopupWindow popup = manager.popupWindow;
            assertTrue(popup.isShowing());

            // The view under the pinned ITEM_SECONDARY id is the close button. Clicking it hides
            // the window and nulls the manager's reference.
            popup.getContentView().findViewById(AppResources.Id.ITEM_SECONDARY).performClick();
            assertFalse(popup.isShowing());
            assertNull(manager.popupWindow);
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void popupOnASecondActivityStandsOverThatActivity() {
        ActivityController<LaunchActivity> first = Host.start();
        LifecycleManager manager = LifecycleManager.getInstance();
        manager.showPopup(first.get());
        // The first activity is destroyed while the popup was last shown over it, so the next
        // showPopup must not reuse its views.
        first.destroy();
        ActivityController<LaunchActivity> second = Host.start();
        try {
            manager.showPopup(second.get());
            // The container is moved under the new activity's content view, and the popup's
            // content is built on the new activity's context.
            assertSame(second.get().findViewById(android.R.id.content), manager.container.getParent());
            assertSame(second.get(), manager.popupWindow.getContentView().getContext());
            assertTrue(manager.popupWindow.isShowing());
        } finally {
            second.destroy();
        }
    }
}
