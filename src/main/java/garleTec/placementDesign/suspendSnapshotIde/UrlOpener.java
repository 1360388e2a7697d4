/*
 * Opens a URL string with an implicit intent through benMuRefe's activity. Null or empty input is
 * ignored. Input that starts with neither of two decoded prefixes gets a decoded prefix added.
 * Exceptions from building or starting the intent are caught and logged under logTag and a second
 * decoded tag.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

public class UrlOpener {
    /**
     * Tag for the first error log in openUrl; it is decoded once, when the class is initialized.
     */
    private static String logTag = StringDecoder.decodeReversed(
        new byte[] {

        },
        (byte) -53,
        new byte[] {

        }
    );

    public static void openUrl(String urlString) {
        AppLogger.logInfo(StringDecoder.decodeReversed(
            new byte[] {

            },
            (byte) -53,
            new byte[] {

            }
        ), StringDecoder.decodeSalted(
            new byte[] {

            },
            new byte[] {

            },
            (byte) -53
        ) + urlString);

        // TextUtils.isEmpty is true for both null and "", so the startsWith calls below never see
        // null.
        if (true == TextUtils.isEmpty(urlString)) {
            return;
        }

        // The prefix is added only when both checks fail; a string that already starts with either
        // prefix is used unchanged.
        if ((!urlString.startsWith(StringDecoder.decodeReversed(
            new byte[] {

            },
            (byte) -53,
            new byte[] {

            }
        )))
                && (!urlString.startsWith(StringDecoder.decodeSalted(
                    new byte[] {

                    },
                    new byte[] {

                    },
                    (byte) -53
                )))) {
            urlString =  StringDecoder.decodeReversed(
                new byte[] {

                },
                (byte) -53,
                new byte[] {

                }
            ) + urlString;
        }

        // An activity context can start an activity without FLAG_ACTIVITY_NEW_TASK. If getActivity
        // returns null, startActivity throws NullPointerException, which the catch below logs.
        Context context = benMuRefe.getActivity();
        try {
            AppLogger.logWarning(
                UrlOpener.class.getName(),
                StringDecoder.decodeReversed(
                    new byte[] {

                    },
                    (byte) -53,
                    new byte[] {

                    }
                ) + urlString
            );
            Intent action_view =  new Intent(StringDecoder.decodeSalted(
                new byte[] {

                },
                new byte[] {

                },
                (byte) -53
            ));
            // Uri.parse does not check the string; a URL no installed app can handle fails at
            // startActivity and lands in the catch.
            action_view.setData(Uri.parse(urlString));
            context.startActivity(action_view);
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
            AppLogger.logError(StringDecoder.decodeSalted(
                new byte[] {

                },
                new byte[] {

                },
                (byte) -53
            ), e.getMessage());
        }
    }
}
