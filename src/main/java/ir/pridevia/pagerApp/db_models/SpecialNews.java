/*
 * Special news entry stored through LitePal, with a save time and an expiry time, both in Unix
 * seconds. The constructor and update set these the same way: the save time is the current time,
 * and the expiry adds expireTime seconds to it, or one day when expireTime does not parse. The
 * thumbnail flag is excluded from the table and exists only on the in-memory object.
 */
package ir.pridevia.pagerApp.db_models;

import java.util.concurrent.TimeUnit;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class SpecialNews extends DataSupport
{
    @Column(ignore = true)
    private boolean hasThumb = false;
    private String newsId;
    private String title;
    private String date;
    private String serviceId;
    private String categoryId;
    private String image;
    private Long timestamp;
    private Long expireTimestamp;

    public SpecialNews()
    {

    }

    public SpecialNews(String newsId, String title, String date, String serviceId, String categoryId, String image, String expireTime)
    {
        this.newsId = newsId;
        this.title = title;
        this.date = date;
        this.serviceId = serviceId;
        this.categoryId = categoryId;
        this.image = image;
        this.timestamp = System.currentTimeMillis() / 1000;
        // Zero marks a failed parse for the check below. Example: at timestamp 1000, "3600" gives
        // 4600, while "abc" or null throws, stays 0 and becomes 1000 + 86400 = 87400.
        expireTimestamp = 0L;
        try
        {
            this.expireTimestamp = this.timestamp + Integer.valueOf(expireTime);
        }
        catch (Exception e)
        {
            // an invalid expire time falls back to one day below
        }
        // Only the exact value 0 is replaced, so an expireTime of "0" yields an expiry equal to
        // the save time.
        if (this.expireTimestamp == 0)
            this.expireTimestamp = this.timestamp + TimeUnit.DAYS.toSeconds(1);
    }

    public String getCategoryId()
    {
        return categoryId;
    }

    public String getDate()
    {
        return date;
    }

    public Long getExpireTimestamp()
    {
        return expireTimestamp;
    }

    public Long getId()
    {
        return getBaseObjId();
    }

    public String getImage()
    {
        return image;
    }

    public String getNewsId()
    {
        return newsId;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public Long getTimestamp()
    {
        return timestamp;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * Returns this so the flag can be set in a chained call.
     */
    public SpecialNews hasThumb(boolean hasThumb)
    {
        this.hasThumb = hasThumb;
        return this;
    }

    public boolean hasThumb()
    {
        return hasThumb;
    }

    /**
     * Rewrites every field except newsId and restamps timestamp, so the expiry is counted from the
     * edit, not from the first save.
     */
    public void update(String title, String date, String serviceId, String categoryId, String image, String expireTime)
    {
        this.title = title;
        this.date = date;
        this.serviceId = serviceId;
        this.categoryId = categoryId;
        this.image = image;
        this.timestamp = System.currentTimeMillis() / 1000;
        expireTimestamp = 0L;
        try
        {
            this.expireTimestamp = this.timestamp + Integer.valueOf(expireTime);
        }
        catch (Exception e)
        {
            // an invalid expire time falls back to one day below
        }
        if (this.expireTimestamp == 0)
            this.expireTimestamp = this.timestamp + TimeUnit.DAYS.toSeconds(1);
    }

}
