/*
 * Runnable that dismisses the dialog only if it is showing; any exception from the check or the
 * dismiss is printed and swallowed rather than thrown to the caller.
 */
package app.ads;

import android.app.Dialog;

public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
