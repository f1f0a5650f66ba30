/*
 * Stores the recent entries of each type as a JSON array string under "recent_" plus the type, in
 * the default shared preferences. The instance holds no state: every call reads the stored string
 * again, edits a fresh list and writes it back. addRecent keeps each entry at most once, with the
 * newest first.
 */
package app.pnr.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Lazily created shared instance over the default shared preferences. It keeps the recent entries
 * of each type ("pnr", "train_run", "train_route").
 */
public class PrefsStore {

    public static PrefsStore INSTANCE;

    /**
     * The instance holds no data; it exists only to give callers one shared object.
     */
    public static PrefsStore getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PrefsStore();
        }
        return INSTANCE;
    }

    /**
     * Saved entries of the type, the most recently saved first; an empty list when none.
     */
    public ArrayList<String> getRecent(Context context, String type) {
        ArrayList<String> list = new ArrayList<>();
        // The key is "recent_" plus the type, e.g. "recent_pnr", so each type has its own list.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("recent_" + type, null);
        if (json == null) {
            return list;
        }
        try {
            // If the stored text is not a valid array, the list stays empty; a failure partway
            // keeps the entries read before it.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Puts the entry at the top of its type's list; an entry saved before moves up instead of
     * being listed twice.
     */
    public void addRecent(Context context, String type, String entry) {
        ArrayList<String> list = getRecent(context, type);
        // remove drops the first equal entry, its only copy, so [A, B, C] with B added becomes [B,
        // A, C].
        list.remove(entry);
        list.add(0, entry);
        saveRecent(context, type, list);
    }

    public void removeRecent(Context context, String type, String entry) {
        ArrayList<String> list = getRecent(context, type);
        // If the entry is absent, the list is written back unchanged.
        list.remove(entry);
        saveRecent(context, type, list);
    }

    private void saveRecent(Context context, String type, ArrayList<String> list) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // new JSONArray(list) keeps the list's order, so the stored order is the order getRecent
        // returns.
        editor.putString("recent_" + type, new JSONArray(list).toString());
        // apply writes in the background, but the in-memory preferences change at once, so the
        // next getRecent sees the new list.
        editor.apply();
    }
}
