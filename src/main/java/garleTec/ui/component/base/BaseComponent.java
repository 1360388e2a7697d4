package garleTec.ui.component.base;

/** Base of the legacy UI components (legacy.LegacyBase); it holds no members. */
public class BaseComponent {
}
