/*
 * Stand-in for androidx.core's SupportMenuItem (Google's repository only), with the two setters that
 * jalnoTra.MenuItemTooltips calls under the names it calls them.
 */
package androidx.core.internal.view;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
    MenuItem setTooltipText_2(CharSequence tooltipText);

    MenuItem setContentDescription_2(CharSequence contentDescription);
}
