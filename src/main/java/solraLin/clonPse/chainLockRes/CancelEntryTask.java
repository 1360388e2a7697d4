/*
 * Cancels the owner's entry whose key equals entryId, removes it from the map and asks the owner
 * to refresh. It acts on the first match only, and does nothing if no key matches or the matching
 * value is null.
 */
package solraLin.clonPse.chainLockRes;

import java.util.Map;

import solraLin.clonPse.tasks.Cancellable;

class CancelEntryTask implements Runnable {
    final propImport owner;
    final int entryId;

    CancelEntryTask(propImport owner, int entryId) {
        this.owner = owner;
        this.entryId = entryId;
    }

    @Override
    public void run() {
        for (Map.Entry entry : this.owner.entries.entrySet()) {
            Object key = entry.getKey();
            Cancellable value = (Cancellable) entry.getValue();
            // Keys are compared by parsing their string form as an int, so a key whose toString is
            // not a number throws NumberFormatException.
            if (value != null && Integer.parseInt(key.toString()) == this.entryId) {
                value.cancel();
                this.owner.entries.remove(Integer.valueOf(this.entryId));
                // Returning right after the remove keeps the loop from advancing over a map that
                // was just modified.
                this.owner.refreshEntries();
                return;
            }
        }
    }
}
