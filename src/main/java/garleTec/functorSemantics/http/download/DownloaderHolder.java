package garleTec.functorSemantics.http.download;

// Singleton via holder pattern
class DownloaderHolder {
	private DownloaderHolder() {}
	final static Downloader INSTANCE = new Downloader();
}
