package jalnoTra;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Static helpers that pass tooltip text and content description on to a {@link SupportMenuItem}.
 */
public final class MenuItemTooltips {
    /**
     * Sets the tooltip text for the supplied menu item.
     *
     * @param menuItem the menu item.
     * @param tooltipText the tooltip text. This value may be {@code null}.
     * @return the menu item returned by the setter.
     */
    @NonNull
    public static MenuItem setTooltipCompat(SupportMenuItem menuItem, @Nullable CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }

    /**
     * Sets the content description for the menu item.
     *
     * @param menuItem the menu item.
     * @param contentDescription the content description. This value may be {@code null}.
     * @return the menu item returned by the setter.
     */
    @NonNull
    public static MenuItem setContentDescriptionCompat(SupportMenuItem menuItem, @Nullable CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }
}
