/*
 * Groups four static setters that each take an indicator animator and one value: a position, a
 * progress, a scale factor or a current position.
 */
package ui.indicator;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public final class IndicatorAnimatorUtils {

    public static void setPosition(IndicatorAnimator animator, int position) {
    }

    public static void setProgress(IndicatorAnimator animator, float progress) {
    }

    public static void setScaleFactor(IndicatorAnimator animator, float scaleFactor) {
    }

    public static void setCurrentPosition(IndicatorAnimator animator, int currentPosition) {
    }
}
