/*
 * Declares a single factory method that yields an HTTP request entity.
 */
package garleTec.functorSemantics.depvufco.net;

import org.apache.http.HttpEntity;

public interface EntityFactory {
	HttpEntity createEntity();
}
