/*
 * Parses each train suggestion string into number, name and source columns and swaps the new
 * cursor into the train search view's adapter. The list index fills the "_id" column that
 * CursorAdapter needs.
 */
package app.search.suggest;

import android.database.Cursor;
import android.database.MatrixCursor;

import app.network.callback.ResultCallback;

import com.selrarel.railapp.utils.AppTrainSearchView;
import com.sm.raillib.trainsugg.model.TrainSugg;

import java.util.List;

public class TrainSuggestionCallback implements ResultCallback {

    public final AppTrainSearchView searchView;

    public TrainSuggestionCallback(AppTrainSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onSuccess(Object obj) {
        TrainSugg train = (TrainSugg) obj;
        List<String> list = train.getSuggestions();
        String[] columns = {"_id", "num", "name", "src"};

        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < list.size(); i++) {
            // Parsing expects "number name (source)": "12345 Some Express (ABC)" gives "12345",
            // "Some Express" and "ABC". A string with no "(" leaves parts with one entry, and
            // parts[1] then throws.
            String[] parts = list.get(i).split("\\(");
            String num = parts[0].split(" ")[0].trim();
            String name = parts[0].replace(num, "").trim();
            String src = parts[1].replace(")", "").trim();
            Object[] row = {i, num, name, src};
            cursor.addRow(row);
        }

        // The returned previous cursor is closed here once the adapter has let go of it.
        Cursor old = searchView.adapter.swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /**
     * Errors leave the current suggestions unchanged.
     */
    @Override
    public void onError(String msg) {

    }


}
