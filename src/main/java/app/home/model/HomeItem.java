/*
 * One home menu entry: a button label plus a drawable resource ID that also identifies the entry
 * on click.
 */
package app.home.model;

public class HomeItem {

    public String title;
    public int iconRes;

    public HomeItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
