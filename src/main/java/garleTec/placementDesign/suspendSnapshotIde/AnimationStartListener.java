/*
 * Listens for animation events and acts only on a start. The first start sets the shared
 * benMuRefe.animationStarted flag and calls benMuRefe.listener.notifyEvent(); each start logs the
 * flag's value. Repeat and end callbacks do nothing.
 */
package garleTec.placementDesign.suspendSnapshotIde;

import android.view.animation.Animation;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class AnimationStartListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        AppLogger.logInfo(
            StringDecoder.decodeReversed(
                new byte[] {

                },
                (byte) 116,
                new byte[] {

                }
            ),
            StringDecoder.decodeSalted(
                new byte[] {

                },
                new byte[] {

                },
                (byte) 116
            ) + benMuRefe.animationStarted
        );
        // Once the flag is true, later starts skip this block, so the notification fires a single
        // time.
        if (false == benMuRefe.animationStarted) {
            benMuRefe.animationStarted = true;
            AppLogger.logInfo(
                StringDecoder.decodeReversed(
                    new byte[] {

                    },
                    (byte) 116,
                    new byte[] {

                    }
                ),
                StringDecoder.decodeReversed(
                    new byte[] {

                    },
                    (byte) 116,
                    new byte[] {

                    }
                ) + benMuRefe.animationStarted
            );
            // Runs after the flag is set, so any code reached through notifyEvent already sees
            // animationStarted as true.
            benMuRefe.listener.notifyEvent();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
