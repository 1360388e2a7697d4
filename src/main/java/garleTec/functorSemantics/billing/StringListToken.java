/*
 * Gson type token that keeps List<String> visible at runtime for deserialization.
 */
package garleTec.functorSemantics.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
    }
