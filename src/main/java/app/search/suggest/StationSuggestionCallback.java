/*
 * Turns a station suggestion result into cursor rows and swaps them into the search view's
 * adapter, so the dropdown shows the new list. Each row keeps the item's id, code and name.
 */
package app.search.suggest;

import android.database.Cursor;
import android.database.MatrixCursor;

import app.network.callback.ResultCallback;

import com.selrarel.railapp.utils.AppStationSearchView;
import com.sm.raillib.stationsugg.model.StationSugg;
import com.sm.raillib.stationsugg.model.StationSuggItem;

public class StationSuggestionCallback implements ResultCallback {

    public final AppStationSearchView searchView;

    public StationSuggestionCallback(AppStationSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onSuccess(Object obj) {
        StationSugg stations = (StationSugg) obj;
        // CursorAdapter needs a column named "_id", so the station id fills it.
        String[] columns = {"_id", "code", "name"};

        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < stations.size(); i++) {
            StationSuggItem item = stations.get(i);
            // Items with an empty code or name are dropped and never shown.
            if (!item.getCode().isEmpty() && !item.getName().isEmpty()) {
                Object[] row = {item.getId(), item.getCode(), item.getName()};
                cursor.addRow(row);
            }
        }
        // swapCursor hands back the previous cursor, which is closed here to release it.
        Cursor old = searchView.adapter.swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /**
     * Errors are ignored, so the last suggestions stay on screen.
     */
    @Override
    public void onError(String msg) {

    }
}
