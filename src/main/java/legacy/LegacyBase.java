/*
 * Deprecated subclass of BaseComponent that adds no members of its own.
 */
package legacy;

import garleTec.ui.component.base.BaseComponent;

@Deprecated
public class LegacyBase extends BaseComponent {
}
