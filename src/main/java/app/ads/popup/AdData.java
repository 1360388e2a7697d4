package app.ads.popup;

public class AdData {
    private String advertiser;
    private String networkName;

    private String title;
    private String body;
    private String callToAction;
    private String mediaUrl;
    private String imageUrl;
    private int position;
   private  String adUnitId;
    private String placement;
    private String format;
    private String landingUrl;
    private String clickUrl;
    private int adWidth;
    private String requestId;
    private double revenue;
    private long timestamp;






    // Getters & Setters
    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    // Getters and setters
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setAdWidth(int adWidth) { this.adWidth = adWidth; }
    public int getAdWidth() { return adWidth; }

    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getRequestId() { return requestId; }

    public void setRevenue(double revenue) { this.revenue = revenue; }
    public double getRevenue() { return revenue; }

    public void setTimestamp(long ts) { this.timestamp = ts; }
    public long getTimestamp() { return timestamp; }

}
