/*
 * Deprecated interface that extends ComponentListener without adding any methods.
 */
package legacy;

import garleTec.ui.component.base.ComponentListener;

@Deprecated
public interface LegacyListener extends ComponentListener {
}
