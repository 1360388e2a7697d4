/*
 * Holds a ResultFactory and an ImageProcessor copied from a RequestConfigBuilder. Only getters are
 * exposed, so changing the builder afterwards does not alter a config that was already built.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import garleTec.placementDesign.suspendSnapshotIde.t0brbghxm.image.ImageProcessor;
import garleTec.placementDesign.suspendSnapshotIde.http.download.result.ResultFactory;

public class RequestConfig {

    private ResultFactory dispatcher;
    private ImageProcessor cachePolicy;

    public RequestConfig(RequestConfigBuilder builder) {
        this.cachePolicy = builder.cachePolicy;
        this.dispatcher = builder.dispatcher;
    }

    public ImageProcessor getCachePolicy() {
        return cachePolicy;
    }

    public ResultFactory getDispatcher() {
        return dispatcher;
    }
}
