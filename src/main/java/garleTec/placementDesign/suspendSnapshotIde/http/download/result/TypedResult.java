/*
 * Base holder for a converted value of type T. Subclasses decide whether the value counts as valid
 * and how it is described.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download.result;

public abstract class TypedResult<T> {

    public T value;

    public TypedResult(T value) {
        this.value = value;
    }

    public abstract boolean isValid ();

    public abstract String describe ();
}
