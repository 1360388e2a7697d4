/*
 * Holds one ad-view layout request and, when run, forwards it to the AdFacade controller's
 * layoutAdViews, turning the placement and ad-type numbers from one-based into zero-based.
 */
package garleTec.functorSemantics.backgroundGene;

class LayoutAdViewsTask implements Runnable {
    final int marginX;
    final int marginY;
    final boolean isTop;
    final int placementId;
    final int adType;
    final int viewWidth;
    final int viewHeight;

    LayoutAdViewsTask(int marginX, int marginY, boolean isTop, int placementId, int adType, int viewWidth, int viewHeight) {
        this.marginX = marginX;
        this.marginY = marginY;
        this.isTop = isTop;
        this.placementId = placementId;
        this.adType = adType;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override
    public void run() {
        // For example, placementId 1 and adType 2 reach the controller as 0 and 1.
        AdFacade.controller.layoutAdViews(marginX, marginY, isTop, placementId - 1, adType - 1, viewWidth, viewHeight);
    }
}
