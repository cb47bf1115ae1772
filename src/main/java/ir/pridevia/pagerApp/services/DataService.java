/*
 * Bound service whose binder answers one query for clients: whether notifications are enabled,
 * read from AppPrefs on each call rather than cached.
 */
package ir.pridevia.pagerApp.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ir.pridevia.pagerApp.AppPrefs;
import ir.pridevia.pagerApp.RemoteDataApi;

public class DataService extends Service {

    private final RemoteDataApi.Callback binder = new RemoteDataApi.Callback() {
        @Override
        public boolean isNotificationEnabled() {
            return AppPrefs.isNotificationEnabled();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
