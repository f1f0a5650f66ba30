// Stand-in for Google Play services' IObjectWrapper (com.google.android.gms.dynamic.IObjectWrapper) and its Stub.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    abstract class Stub {

        private Stub() {
        }

        /** The binder as an object wrapper, or null for a null binder. */
        public static IObjectWrapper asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            if (binder instanceof IObjectWrapper) {
                return (IObjectWrapper) binder;
            }
            return new IObjectWrapper() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
