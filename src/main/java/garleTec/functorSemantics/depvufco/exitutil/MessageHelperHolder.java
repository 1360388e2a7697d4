/*
 * Keeps the one shared MessageHelper, built the first time this holder class is used.
 */
package garleTec.functorSemantics.depvufco.exitutil;

class MessageHelperHolder {
    private MessageHelperHolder() {}

    final static MessageHelper instance = new MessageHelper();
}
