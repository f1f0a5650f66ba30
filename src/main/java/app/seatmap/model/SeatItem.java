/*
 * Plain holder of one coach-class row's data; SeatMapAdapter reads its icon and label.
 */
package app.seatmap.model;

/**
 * One coach class in the seat map list: icon is a drawable resource id, label the shown class name
 * and detail the image name under assets/seatimg.
 */
public class SeatItem {

    public int icon;
    public String label;
    public String detail;

    public SeatItem(int icon, String label, String detail) {
        this.icon = icon;
        this.label = label;
        this.detail = detail;
    }
}
