/*
 * Stored row linking a push message's n_id to the random id its notification was posted under, so
 * notifications can be found and cancelled by n_id.
 */
package ir.pridevia.pagerApp.db_models;

import org.litepal.crud.DataSupport;

public class NotificationArchive extends DataSupport
{
    private String n_id;

    private int notification_id;

    public NotificationArchive(String n_id, int notification_id)
    {
        this.n_id = n_id;
        this.notification_id = notification_id;
    }

    public String getNId()
    {
        return n_id;
    }

    public int getNotificationId()
    {
        return notification_id;
    }
}
