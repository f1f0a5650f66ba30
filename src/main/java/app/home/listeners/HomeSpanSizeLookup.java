package app.home.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrarel.railapp.home.activities.MainActivity;

public class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MainActivity activity;

    public HomeSpanSizeLookup(MainActivity activity) {
        this.activity = activity;
    }

    // The last item spans the full row, all others take half of it.
    @Override
    public int getSpanSize(int position) {
        // Assumes a 6-span grid and an adapter already set. With 7 items, positions 0-5 fill three
        // rows of two and position 6 gets its own row; with no items nothing matches.
        if (position == activity.menuRecycler.getAdapter().getItemCount() - 1) {
            return 6;
        }
        return 3;
    }
}
