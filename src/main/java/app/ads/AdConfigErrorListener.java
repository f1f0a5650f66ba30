package app.ads;

import b.b.b.p;
import b.b.b.t;

public final class AdConfigErrorListener implements p.a {

    public static final AdConfigErrorListener INSTANCE = new AdConfigErrorListener();

    public AdConfigErrorListener() {
    }

    @Override // b.b.b.p.a
    public final void a(t error) {
        // Only logs; the stored interval and its 15-second default stay as they are.
        System.out.println((Object) "Robin adconfig response error");
    }
}
