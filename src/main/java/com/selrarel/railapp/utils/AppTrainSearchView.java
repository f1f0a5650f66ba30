/*
 * Train search box: once the typed text is longer than two characters it asks a remote service for
 * matching trains in English and shows results as number, name and source rows. Clicking a row
 * writes "num-name" into the query and passes the same string to the listener from setListener;
 * the asynchronous callback receives this view.
 */
package com.selrarel.railapp.utils;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.selrarel.railapp.R;

import app.rail.api.RailRepository;
import app.rail.api.TrainSuggCallback;
import app.search.suggest.TrainSuggestionCallback;
import app.seats.ui.TrainNumberListener;

public class AppTrainSearchView extends SearchView implements SearchView.OnQueryTextListener,
                                                               SearchView.OnSuggestionListener {

    public TrainNumberListener listener;
    public SimpleCursorAdapter adapter;

    public AppTrainSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOnQueryTextListener(this);
        this.setOnSuggestionListener(this);

        String[] fromColumns = new String[]{"num", "name", "src"};
        int[] toViews = {R.id.tvNum, R.id.tvName, R.id.tvSrcDest};

        // The adapter registers a content observer. The cursor needs "_id" plus "num", "name" and
        // "src"; "src" fills tvSrcDest.
        adapter = new SimpleCursorAdapter(
                this.getContext(), R.layout.train_sugg_row, null,
                fromColumns, toViews, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        // Shows the field expanded rather than as a collapsed search icon.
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
        // Shorter text sends no request; false keeps the default SearchView query handling.
        if(newText.length()>2) {
            String lang = "en";
            TrainSuggestionCallback callback = new TrainSuggestionCallback(this);
            RailRepository.eRailApiService.getValue().searchTrains(newText, lang).enqueue(new TrainSuggCallback(callback));
        }
        return false;
    }
    /** SearchView.OnQueryTextListener Methods #END **/

    /** SearchView.OnSuggestionListener Methods #START **/
    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning true stops the query text from being rewritten as the user moves through
        // suggestions with keys.
        return true;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        Cursor cursor = this.getSuggestionsAdapter().getCursor();
        // The cursor is positioned on the clicked row before its num and name columns are read and
        // joined with a hyphen.
        cursor.moveToPosition(position);
        String num = cursor.getString(cursor.getColumnIndex("num"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String numName = num+"-"+name;

        // Passing false fills the field without submitting; no tag is stored here, unlike the
        // station view.
        this.setQuery(numName, false);

        if(listener!=null)
            listener.onTrainNumberEntered(numName);
        return true;
    }
    /** SearchView.OnSuggestionListener Methods #END **/
}
