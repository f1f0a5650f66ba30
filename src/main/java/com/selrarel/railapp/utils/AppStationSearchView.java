/*
 * Station search box that asks a remote service for matching stations while the user types,
 * showing them through a cursor adapter with code and name columns. Each text change longer than
 * two characters starts an asynchronous search whose callback receives this view. Clicking a row
 * copies "name-code" into the query, stores the row's _id as the view tag and forwards the same
 * string to the listener from setListener.
 */
package com.selrarel.railapp.utils;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.selrarel.railapp.R;

import app.rail.api.RailRepository;
import app.rail.api.StationSuggCallback;
import app.search.suggest.StationSuggestionCallback;
import app.seats.ui.TrainNumberListener;

public class AppStationSearchView extends SearchView implements SearchView.OnQueryTextListener,
                                                                SearchView.OnSuggestionListener {

    public TrainNumberListener listener;
    public SimpleCursorAdapter adapter;

    public  AppStationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOnQueryTextListener(this);
        this.setOnSuggestionListener(this);

        String[] fromColumns = new String[]{"code", "name"};
        int[] toViews = {R.id.code, R.id.name};

        // The adapter registers a content observer. The cursor must carry "_id", "code" and "name";
        // "_id" is also read on click.
        adapter = new SimpleCursorAdapter(
                this.getContext(), R.layout.station_sugg_row, null,
                fromColumns, toViews, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        // Keeps the search field expanded instead of collapsed to an icon.
        setIconified(false);
        this.setSuggestionsAdapter(adapter);
    }

    /** Listener Method **/
    public void setListener(TrainNumberListener listener) {
        this.listener = listener;
    }

    /** SearchView.OnQueryTextListener Methods #START **/
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // One or two characters start no request; returning false leaves the default query
        // handling in place.
        if(newText.length()>2) {
            StationSuggestionCallback callback = new StationSuggestionCallback(this);
            RailRepository.rbApiService.getValue().searchStations(newText).enqueue(new StationSuggCallback(callback));
        }
        return false;
    }
    /** SearchView.OnQueryTextListener Methods #END **/

    /** SearchView.OnSuggestionListener Methods #START **/
    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning true marks keyboard selection as handled, so the query text is not rewritten
        // while moving through rows.
        return true;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        Cursor cursor = this.getSuggestionsAdapter().getCursor();
        cursor.moveToPosition(position);
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String code = cursor.getString(cursor.getColumnIndex("code"));
        String nameCode = name+"-"+code;

        // The tag keeps the row id alongside the displayed text; passing false to setQuery fills
        // the field without submitting it.
        this.setTag(cursor.getString(cursor.getColumnIndex("_id")));
        this.setQuery(nameCode, false);

        if(listener!=null)
            listener.onTrainNumberEntered(nameCode);
        return true;
    }
    /** SearchView.OnSuggestionListener Methods #END **/

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Returns false without calling super, so this view's onKeyPreIme is skipped and the key
        // goes on to the input method.
        return false;
    }
}
