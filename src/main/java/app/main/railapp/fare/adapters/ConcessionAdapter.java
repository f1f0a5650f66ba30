/*
 * Shows the concessions in a spinner, one text row each, reusing the same sp_textview layout for
 * the closed view and the drop-down. The list is held by reference, so changes to it show after
 * notifyDataSetChanged.
 */
package app.main.railapp.fare.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.CommonHelpers;

import com.selrarel.railapp.R;
import com.sm.raillib.fare.model.Concession;

import java.util.List;

/**
 * Spinner adapter over the concessions: each row shows the name, and the selected item is the
 * Concession itself, whose code goes into the fare request.
 */
public class ConcessionAdapter extends BaseAdapter {

    public List<Concession> concessions;

    public ConcessionAdapter(List<Concession> concessions) {
        this.concessions = concessions;
    }

    @Override
    public int getCount() {
        return concessions.size();
    }

    @Override
    public Concession getItem(int position) {
        // Narrowed to Concession, so the spinner's selected item can be cast to read its code.
        return concessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    /**
     * The same single text row serves the closed spinner and its drop-down list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused without a type check, which holds because every row comes from
        // sp_textview, whose root must be a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : CommonHelpers.inflateView(parent, R.layout.sp_textview, parent, false));
        row.setText(concessions.get(position).getName());
        return row;
    }
}
