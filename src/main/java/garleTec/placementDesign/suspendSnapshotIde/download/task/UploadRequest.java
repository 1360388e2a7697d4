package garleTec.placementDesign.suspendSnapshotIde.download.task;

import java.util.Map;

/** One upload for FileUploadHandler: the local file, the target address, the content type and form fields. */
public class UploadRequest {

    private final String url;
    private final String parsedUrl;
    private final String fileName;
    private final String path;
    private final Map<String, String> headers;

    public UploadRequest(String url, String parsedUrl, String fileName, String path, Map<String, String> headers) {
        this.url = url;
        this.parsedUrl = parsedUrl;
        this.fileName = fileName;
        this.path = path;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public String getParsedUrl() {
        return parsedUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
