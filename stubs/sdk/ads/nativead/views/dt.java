// Stand-in for Google Mobile Ads' internal ad request builder (what AdRequest.Builder fills), named as
// com/sm/newadlib/networks/AppOpenManager.kt names it.
package ads.nativead.views;

import java.util.HashSet;

public final class dt {

    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();

    public dt() {
    }
}
