package ir.pridevia.pagerApp;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What DataService lets bound clients read.
 */
public interface RemoteDataApi {

    boolean isNotificationEnabled();

    /**
     * The binder DataService returns. A client in this process casts it to RemoteDataApi; a client
     * in another process sends FIRST_CALL_TRANSACTION and reads an int, 1 for enabled.
     */
    abstract class Callback extends Binder implements RemoteDataApi {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION)
                return super.onTransact(code, data, reply, flags);
            reply.writeInt(isNotificationEnabled() ? 1 : 0);
            return true;
        }
    }
}
