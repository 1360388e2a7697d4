package garleTec.placementDesign.suspendSnapshotIde.t0brbghxm.image;

/** The cache policy that a RequestConfig carries; RequestConfig only keeps and returns it. */
public interface ImageProcessor {
}
