/*
 * Orders Train objects by one string field chosen by sortKey, a string resource id for arrival,
 * departure or journey duration. Values are compared as text ignoring case, not as times. For
 * example, "09:05" comes before "10:00", but "9:05" would come after it.
 */
package app.searchtrain.listeners;

import com.selrarel.railapp.R;
import com.sm.raillib.selrovio.modeltm.Train;

import java.util.Comparator;

public final class TrainComparator implements Comparator {
    public final int sortKey;

    public TrainComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int key = sortKey;
        if (key != R.string.arrival) {
            if (key != R.string.departure) {
                if (key == R.string.journey_dura
                        && obj1 instanceof Train && obj2 instanceof Train) {
                    return ((Train) obj1).getDuration()
                            .compareToIgnoreCase(((Train) obj2).getDuration());
                }
            } else if (obj1 instanceof Train && obj2 instanceof Train) {
                return ((Train) obj1).getDepart()
                        .compareToIgnoreCase(((Train) obj2).getDepart());
            }
        } else if (obj1 instanceof Train && obj2 instanceof Train) {
            return ((Train) obj1).getArrive()
                    .compareToIgnoreCase(((Train) obj2).getArrive());
        }
        // Any other key, or a pair where either object is not a Train, returns 0, so the pair
        // counts as equal and keeps its order in a stable sort.
        return 0;
    }
}
