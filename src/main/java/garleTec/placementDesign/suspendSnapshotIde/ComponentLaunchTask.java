/*
 * Starts the activity named by packageName and className from the application context. The intent
 * also gets a decoded action and category. Any exception in this, such as no matching activity, is
 * caught and its message logged, so run returns normally.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class ComponentLaunchTask implements Runnable {

    final String packageName;

    final String className;

    ComponentLaunchTask(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public void run() {
        try {
            AppLogger.logError(
                StringDecoder.decode(
                    (byte) 116,
                    new byte[] {

                    },
                    new byte[] {

                    }
                ),
                StringDecoder.decode(
                    (byte) 116,
                    new byte[] {

                    },
                    new byte[] {

                    }
                )
            );
            // An application context is not an activity, so the FLAG_ACTIVITY_NEW_TASK added below
            // is required for startActivity to succeed from it.
            Context context = benMuRefe.getActivity().getApplicationContext();
            Intent intent = new Intent(StringDecoder.decodeReversed(
                new byte[] {

                },
                (byte) 116,
                new byte[] {

                }
            ));
            intent.addCategory(StringDecoder.decodeSalted(
                new byte[] {

                },
                new byte[] {

                },
                (byte) 116
            ));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setComponent makes the intent explicit, so only this package and class pair is
            // targeted.
            intent.setComponent(new ComponentName(packageName, className));
            context.startActivity(intent);
        } catch (Exception e) {
            // Only e.getMessage() is logged, which may be null; the stack trace is not kept.
            AppLogger.logError(StringDecoder.decodeReversed(
                new byte[] {

                },
                (byte) 116,
                new byte[] {

                }
            ), e.getMessage());
        }
    }
}
