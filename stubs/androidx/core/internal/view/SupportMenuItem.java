/*
 * Stand-in for androidx.core's SupportMenuItem (Google's repository only), with the two setters that
 * jalnoTra.MenuItemTooltips calls.
 */
package androidx.core.internal.view;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
    SupportMenuItem setTooltipText(CharSequence tooltipText);

    SupportMenuItem setContentDescription(CharSequence contentDescription);
}
