/*
 * Handles a pick in the language dialog: it closes the dialog and, only if the picked code differs
 * from the current one, stores it under "lang" in default shared preferences and recreates
 * MainActivity.
 */
package app.home.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selrarel.railapp.home.activities.MainActivity;

import java.util.Objects;

import app.pnr.prefs.PrefsStore;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String[] languageCodes;
    public final String currentLanguage;
    public final Context context;

    public LanguageSelectListener(MainActivity activity, String[] languageCodes, String currentLanguage, Context context) {
        this.activity = activity;
        this.languageCodes = languageCodes;
        this.currentLanguage = currentLanguage;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        Objects.requireNonNull(activity);
        di.dismiss();
        // which is the row index, so picking row 1 selects languageCodes[1].
        String selected = languageCodes[which];
        // Case is ignored, so "EN" against a current "en" counts as no change and skips the
        // recreate.
        if (!selected.equalsIgnoreCase(currentLanguage)) {
            Objects.requireNonNull(PrefsStore.getInstance());
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("lang", selected);
            // commit saves synchronously, so the value is stored before recreate runs.
            editor.commit();
            activity.recreate();
        }
    }
}
