/*
 * Turns a service-account credentials JSON string into a scoped Google OAuth2 access token on
 * whatever thread runs it. The token value, or the IOException message, is reported through the
 * StringResultCallback.
 */
package garleTec.functorSemantics.billing;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class TokenRefreshRunnable implements Runnable {
    final BillingManager billingManager;
    final String credentialsJson;
    final StringResultCallback callback;
    
    TokenRefreshRunnable(BillingManager billingManager, String credentialsJson, StringResultCallback callback) {
        this.billingManager = billingManager;
        this.credentialsJson = credentialsJson;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        try {
            // getBytes uses the platform default charset. The scope comes from a decoded constant.
            GoogleCredentials credentials = GoogleCredentials
                    .fromStream(new ByteArrayInputStream(credentialsJson.getBytes()))
                    .createScoped(StringDecoder.decodeKeyFirst((byte) 108, new byte[]{}, new byte[]{}));
            credentials.refreshIfExpired();
            // refreshAccessToken requests a new token whether or not refreshIfExpired already
            // refreshed one.
            AccessToken accessToken = credentials.refreshAccessToken();
            callback.onSuccess(accessToken.getTokenValue());
        } catch (IOException e) {
            AppLogger.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 108), e.getMessage());
            callback.onError(e.getMessage());
        }
    }
}
