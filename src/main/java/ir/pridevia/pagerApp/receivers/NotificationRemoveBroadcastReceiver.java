/*
 * Handles the broadcast fired when a notification posted by PushService is dismissed. For the
 * notification_cancelled action with an n_id extra, it logs the dismissal and reports it through
 * AppCore.
 */
package ir.pridevia.pagerApp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ir.pridevia.common.logging.Logger;
import ir.pridevia.common.actions.ActionBuilder;
import ir.pridevia.pagerApp.AppCore;

public class NotificationRemoveBroadcastReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent.getAction().equals("notification_cancelled"))
        {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("n_id"))
            {
                Logger.logNotificationDismissed(bundle.getString("n_id"));
                // 3 is the same first argument that PushService passes for its received and shown
                // actions.
                AppCore.sendAction(ActionBuilder.notificationDismissed(3, bundle.getString("n_id")));
            }
        }
    }
}
