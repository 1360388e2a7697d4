package app.ads.popup;

/**
 * A plain mutable holder for an item's title, description, and its integer size and position.
 */
public class ItemInfo {
    public String title;
    public String description;
    public int width;
    public int height;
    public int top;
    public int left;
}
