/*
 * Defines a binder interface with one remote lookup that takes three strings and returns a string.
 * asInterface gives the in-process object when the binder already holds a TextService. Otherwise
 * it wraps the binder in Proxy, which marshals each call into a parcel.
 */
package app.ads.overlay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TextService extends IInterface {
    abstract class TextServiceStub extends Binder implements TextService {
        public static TextService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof TextService)) {
                return new Proxy(binder);
            }
            return (TextService) queryLocalInterface;
        }

        public static class Proxy implements TextService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public String lookup(String str, String str2, String str3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("");
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeString(str3);
                    // Transaction code 1 with flags 0 makes a blocking two-way call, and
                    // readException then rethrows any exception the remote side wrote before the
                    // string result is read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    String lookup(String str, String str2, String str3) throws RemoteException;
}
