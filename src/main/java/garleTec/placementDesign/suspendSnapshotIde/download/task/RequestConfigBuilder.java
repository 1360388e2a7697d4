/*
 * Fluent builder for RequestConfig. Each setter stores its argument and returns this, so calls can
 * be chained. build copies the current values into a new RequestConfig, so one builder can produce
 * several configs, and fields never set stay null.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import garleTec.placementDesign.suspendSnapshotIde.t0brbghxm.image.ImageProcessor;
import garleTec.placementDesign.suspendSnapshotIde.http.download.result.ResultFactory;

public class RequestConfigBuilder {

    ResultFactory dispatcher;
    ImageProcessor cachePolicy;

    public RequestConfig build() {
        return new RequestConfig(this);
    }

    public RequestConfigBuilder setDispatcher(ResultFactory dispatcher) {
        this.dispatcher = dispatcher;
        return this;
    }

    public RequestConfigBuilder setCachePolicy(ImageProcessor cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }
}
