package solraLin.clonPse.chainLockRes;

/** What a what=1 message to the UI carries: a title and a text. */
class LogMessage {
    final String tag;
    final String message;

    LogMessage(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }
}
