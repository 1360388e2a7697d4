/*
 * Immutable value of one upload: the url, the local file path, the upload address, the content
 * type and a header map. Every field is set once by the constructor and only read back. The map is
 * kept by reference, so later changes by the caller are seen by its readers.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import java.util.Map;

/** One upload for FileUploadHandler: the local file, the target address, the content type and form fields. */
public class UploadRequest {

    private final String url;
    private final String filePath;
    private final String uploadUrl;
    private final String contentType;
    private final Map<String, String> headers;

    public UploadRequest(String url, String filePath, String uploadUrl, String contentType, Map<String, String> headers) {
        this.url = url;
        this.filePath = filePath;
        this.uploadUrl = uploadUrl;
        this.contentType = contentType;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
