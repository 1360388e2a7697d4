/*
 * Stand-in for Yandex DivKit's IndicatorAnimator (not served): the type ui.indicator.IndicatorAnimatorUtils
 * takes; no member of it is called.
 */
package com.yandex.div.internal.widget.indicator.animations;

public interface IndicatorAnimator {
}
