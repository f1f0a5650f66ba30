/*
 * Drives the seat-map screens under Robolectric with native graphics. It builds the class list
 * activity, checks its rows and their asset images, clicks one row, and then checks the title and
 * image of the display activity that the click starts.
 */
package com.selrarel.railapp;

import static org.junit.Assert.*;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.seatmap.model.SeatItem;
import com.selrarel.railapp.seatmap.activities.SeatMapActivity;
import com.selrarel.railapp.seatmap.activities.SeatMapShowActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** Seat maps, from the class list to the chosen class's coach image. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeatMapTest extends AppTest {

    @Test
    public void classListOpensItsCoachImage() throws Exception {
        SeatMapActivity seatMap = Robolectric.buildActivity(SeatMapActivity.class).setup().get();
        RecyclerView list = seatMap.findViewById(R.id.rv);
        // Eleven classes are expected, and the row position used below depends on their order.
        assertEquals(11, list.getAdapter().getItemCount());
        // every class has its coach image in the assets
        for (Object item : seatMap.classItems) seatMap.getAssets().open("seatimg/" + ((SeatItem) item).detail + ".png").close();
        // Position 2 must be the AC 3 Tier row. The call returns null for a row that is not laid
        // out, so the list has to have laid out at least three rows.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertNotNull(((ImageView) row.findViewById(R.id.seatIconIv)).getDrawable());
        row.performClick();
        SeatMapShowActivity show = open(nextStarted(seatMap));
        assertEquals("AC 3 Tier (3A)", show.getTitle());
        BitmapDrawable image = (BitmapDrawable) show.mapImage.getDrawable();
        // sameAs compares size, config and every pixel, so the shown drawable must match a plain
        // decode of seatimg/a3.png exactly.
        assertTrue(image.getBitmap().sameAs(BitmapFactory.decodeStream(show.getAssets().open("seatimg/a3.png"))));
    }
}
