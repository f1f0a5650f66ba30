/*
 * Tells a grid how many columns each position spans, deciding from the view type that the details
 * screen's adapter reports for that position.
 */
package app.melsatec.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selrarel.railapp.seatavlcalender.MelsaTecCalDetailsActivity;

public class DetailsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MelsaTecCalDetailsActivity activity;



    public DetailsSpanSizeLookup(MelsaTecCalDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {

        // Rows of view type 0 or 1 span all three grid columns.
        boolean isHeader = activity.adapter.getItemViewType(position) == 0;
        // Type 0 gives 3, type 1 gives 3, and any other type, such as 2, gives 1.
        boolean isFooter = !isHeader && activity.adapter.getItemViewType(position) == 1;
        return isHeader || isFooter ? 3 : 1;
    }
}
