// Stand-in for the Tenjin SDK's attribution callback (com.tenjin.android).
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> attributionParams);
}
