// Stand-in for Google Play services' IObjectWrapper (com.google.android.gms.dynamic.IObjectWrapper) and its Stub
// (a.a_2), named as app/util/CommonHelpers.java names them.
package b.e.b.a.f;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {

    /** IObjectWrapper.Stub. */
    abstract class a_2 {

        private a_2() {
        }

        /** asInterface: the binder as an object wrapper, or null for a null binder. */
        public static a i0(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            if (binder instanceof a) {
                return (a) binder;
            }
            return new a() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
