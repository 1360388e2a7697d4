/*
 * Holds mutable view state for one item, generic over the item type. It has plain accessors for
 * layout, visibility, loading, scale, count and text fields. Its one method with logic, logState,
 * reads the last touch point from the TouchGuardLayout target and turns it into a fraction of the
 * target's size. It then logs that fraction and reports it together with the event name for the
 * given action. The title, label and description getters return an empty string in place of null,
 * but getName may return null.
 */
package app.ads.popup;

import android.view.ViewGroup;

import garleTec.functorSemantics.backgroundGene.iilzjandc.TouchGuardLayout;
import garleTec.functorSemantics.logging.AppLogger;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import strings.StringDecoder;

public class ItemViewState<T> {
    /**
     * The tag is static, so every instance, whatever its item type, logs under the same tag.
     */
    private static final String tag = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 15);
    private ViewGroup viewGroup;
    private boolean enabled = false;
    /**
     * Two accessor pairs, setFullscreen/isFullscreen and setFullscreenActive/isFullscreenActive,
     * both read and write this one field.
     */
    private boolean fullscreen = false;
    private boolean visible = false;
    private boolean loading = false;
    private T item;
    /**
     * Stays at -1 until setPosition is called, and nothing here checks its range.
     */
    private int position = -1;
    private int count = 0;
    /**
     * Starts at -1 and changes only through setScale. Nothing in this class reads it except
     * getScale.
     */
    private double scale = -1;
    /**
     * Set through setTarget. It is needed by logState, which does nothing while this is null.
     */
    private TouchGuardLayout target;
    private String label;
    /**
     * Only stored and returned. No method of this class calls into it.
     */
    private BadgeView listener;
    private String name;
    private String title;

    private String description;
public boolean isLoading() {
        return this.loading;
    }

    /**
     * Returns the title field, set by setTitle, or an empty string when it is unset.
     */
    public String getLoadingTitle() {
        return this.title == null ? "" : this.title;
    }



    public T getItem() {
        return item;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isFullscreen() {
        return this.fullscreen;
    }

    public void setScale(double v) {
        this.scale = v;
    }


    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Without a target there is no log and no report, so setTarget must run first for a touch to
     * be recorded.
     */
    public void logState(int action) {
        if (this.target != null) {
            final float ux = target.getTouchX();
            final float uy = target.getTouchY();
            final float left = target.getX();
            final float top = target.getY();
            AppLogger.logDebug(tag, StringDecoder.decodeSeedFirst((byte) 15, new byte[]{}, new byte[]{}) + ux + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 15, new byte[]{}) + uy + StringDecoder.decodeSeedFirst((byte) 15, new byte[]{}, new byte[]{}) + left + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 15) + top);
            // Subtracting the view's x and y converts the touch point from the coordinates the
            // target reports into an offset from the target's own corner.
            float relX = (ux - left);
            float relY = (uy - top);
            // Example: touch x 150, view x 50 and width 200 give relX 100 and px 0.5. With float
            // division, a zero width gives an infinite or NaN fraction instead of throwing.
            final float px = (relX / target.getWidth());
            final float py = (relY / target.getHeight());
            AppLogger.logDebug(tag, StringDecoder.decodeSeedFirst((byte) 15, new byte[]{}, new byte[]{}) + relX + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 15) + relY + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 15, new byte[]{}) + target.getWidth() + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 15) + target.getHeight() + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 15, new byte[]{}) + px + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 15) + py);
            // The report carries the event name for the action code together with the two
            // fractions. It omits the raw coordinates that appear only in the debug logs above.
            listDataLoa.rangSpecializationNamespace(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 15), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 15, new byte[]{}) + AppEntry.eventNameFor(action) + StringDecoder.decodeSeedFirst((byte) 15, new byte[]{}, new byte[]{}) + px + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 15, new byte[]{}) + py);
        }
    }

    public void setFullscreen(boolean b) {
        this.fullscreen = b;
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    public void setViewGroup(ViewGroup parent) {
        this.viewGroup = parent;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public ViewGroup getGroup() {
        return this.viewGroup;
    }

    /**
     * This writes the same field as setFullscreen, so the two setters are interchangeable.
     */
    public void setFullscreenActive(boolean b) {
        this.fullscreen = b;
    }

    public void setTarget(TouchGuardLayout targetView) {
        this.target = targetView;
    }

    public boolean isFullscreenActive() {
        return this.fullscreen;
    }

    public BadgeView getListener() {
        return this.listener;
    }

    public void setVisible(boolean b) {
        this.visible = b;
    }


    public int getCount() {
        return count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScale() {
        return this.scale;
    }

    public String getName() {
        return this.name;
    }

    public void setListener(BadgeView listener) {
        this.listener = listener;
    }

    public TouchGuardLayout getTarget() {
        return this.target;
    }

}
