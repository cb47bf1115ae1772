/*
 * A started service that runs downloads on a fixed thread pool, driven by intents that the static
 * send*Command helpers build. It keeps one worker and one notifier per task id, and reads each
 * task's state from its stored row. A notifier listens to its worker, updates that task's
 * notification and posts an EventBus status event. On finish the worker is dropped, and the
 * service stops itself once no stored task is still unfinished.
 */
package ir.pridevia.downloader;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.b.am;
import android.support.v4.b.av;
import android.widget.Toast;

import com.pridevia.sportnews.R;

import ir.pridevia.pagerApp.activities.DownloadActivity;
import ir.pridevia.pagerApp.events.DownloadEvents;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class DownloadService extends Service {

    /**
     * Thread count of the pool, set in onCreate; startTask compares the pool's task count against
     * it to decide whether to mark a worker queued.
     */
    private int maxConcurrent = 1;

    private ThreadPoolExecutor executor;
    /**
     * Same object as the executor's work queue, used to check whether a worker is still waiting
     * for a thread.
     */
    private LinkedBlockingQueue<Runnable> taskQueue;
    private OkHttpClient httpClient;

    /**
     * Workers keyed by task id; a worker is reused when its task restarts and is removed only by
     * removeFinished.
     */
    private Map<String, DownloadWorker> workers;
    /**
     * One notifier per task id; startTask replaces it on each start.
     */
    private Map<String, DownloadService.DownloadNotifier> notifiers;

    /**
     * Listener handed to a worker; it turns each status change into an update of that task's
     * notification and an EventBus status event.
     */
    private class DownloadNotifier implements DownloadListener {
        private String taskId;
        private am.d notificationBuilder;
        private av notificationManager;
        private final DecimalFormat sizeFormat = new DecimalFormat("0.00");

        public DownloadNotifier(String task_id) {
            taskId = task_id;
            notificationBuilder = new am.d(getApplicationContext());
            notificationManager = av.a(getApplicationContext());
        }

        /**
         * Bytes are shown as megabytes with two decimals; e.g. 1572864 of 10485760 gives
         * 1.50MB/10.00MB.
         */
        private String formatProgress(long completedSize, long totalSize) {
            return sizeFormat.format(completedSize / (1024f * 1024f)) + "MB/" + sizeFormat
                    .format(totalSize / (1024f * 1024f)) + "MB";
        }

        /**
         * Arguments of -1 or null are skipped, and the builder lives as long as the notifier, so
         * values such as an earlier icon or ticker carry over. The notification id is 100000 plus
         * the numeric task id; e.g. task 42 uses 100042.
         */
        private void updateNotification(int icon, String title, String content, ProgressInfo progresInfo, String ticker, PendingIntent contentIntent) {
            if (icon != -1) notificationBuilder.a(icon);
            if (title != null) notificationBuilder.a(title);
            if (content != null) notificationBuilder.b(content);
            if (progresInfo != null)
                notificationBuilder.a(progresInfo.max, progresInfo.progress, progresInfo.indeterminate);
            if (ticker != null) notificationBuilder.c(ticker);
            if (contentIntent != null) notificationBuilder.a(contentIntent);

            notificationManager.a(100000 + Integer.valueOf(taskId), notificationBuilder.a());
        }

        /**
         * The request code is the numeric task id, so each task keeps its own pending intent.
         * FLAG_UPDATE_CURRENT replaces the extras of that task's earlier one.
         */
        private PendingIntent createContentIntent() {
            return PendingIntent.getActivity(DownloadService.this, Integer.valueOf(taskId),
                    DownloadActivity.start(DownloadService.this, taskId),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        public void cancelNotification() {
            // Same id formula as updateNotification, so this removes only this task's
            // notification.
            notificationManager.a(100000 + Integer.valueOf(taskId));
        }

        @Override
        public void onStatusChanged(TaskStatus status, DownloadTask task) {
            if (status == TaskStatus.CONNECTING) {
                updateNotification(
                        R.drawable.ic_stat_download,
                        null,
                        "در حال اتصال ...",
                        new ProgressInfo(100, 0, true),
                        "در حال اتصال ...",
                        createContentIntent());
            } else if (status == TaskStatus.DOWNLOADING) {
                // Sizes are cast to int for the bar, with the total as max and completed bytes as
                // progress.
                updateNotification(
                        -1,
                        null,
                        formatProgress(task.getCompletedSize(), task.getTotalSize()),
                        new ProgressInfo(((int) task.getTotalSize()), ((int) task.getCompletedSize()), false),
                        null,
                        createContentIntent());
            } else if (status == TaskStatus.PAUSE) {
                // Progress is passed as null, so the bar keeps its last position while paused.
                updateNotification(
                        -1,
                        null,
                        "دانلود متوقف شد.",
                        null,
                        "دانلود متوقف شد.",
                        createContentIntent());
            } else if (status == TaskStatus.CANCEL) {
                notificationManager.a(100000 + Integer.valueOf(taskId));
            } else if (status == TaskStatus.QUEUE) {
                updateNotification(
                        R.drawable.ic_stat_download,
                        null,
                        "در صف انتظار برای دانلود ...",
                        new ProgressInfo(100, 0, true),
                        "در صف انتظار برای دانلود ...",
                        createContentIntent());
            } else if (status == TaskStatus.FINISH) {
                // The worker is dropped only if its stored row already reads FINISH, so stopIfIdle
                // below counts one fewer active worker.
                removeFinished(task.getTaskId()); // removing finished workers automatically.
                notificationBuilder.a(true).b(true);
                updateNotification(
                        R.drawable.ic_stat_download,
                        null,
                        "دانلود با موفقيت انجام شد.",
                        new ProgressInfo(100, 0, false),
                        "دانلود با موفقيت انجام شد.",
                        createContentIntent());
                // Asks the media scanner to index the finished file at the task's path and file
                // name.
                DownloadService.this.sendBroadcast(
                        new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(
                                new File(task.getFilePath(), task.getFileName()))));
                stopIfIdle();
            } else if (status == TaskStatus.ERROR) {
                updateNotification(
                        -1,
                        null,
                        "دانلود با خطا مواجه شد.",
                        new ProgressInfo(100, 0, false),
                        "دانلود با خطا مواجه شد.",
                        createContentIntent());
            }
            // Posted for every status, including ones with no branch above, so subscribers see
            // each change.
            EventBus.getDefault().post(new DownloadEvents.DownloadStatusEvent(taskId, status));
        }

        /**
         * Arguments for the progress bar: maximum, current value, and whether it is indeterminate.
         */
        private class ProgressInfo {
            int max;
            int progress;
            boolean indeterminate;

            ProgressInfo(int max, int progress, boolean indeterminate) {
                this.max = max;
                this.progress = progress;
                this.indeterminate = indeterminate;
            }
        }
    }

    /**
     * Counts workers whose task row can still be found and is neither finished nor cancelled, and
     * sends a stop command to itself when that count is zero.
     */
    private void stopIfIdle() {
        int activeDownloads = 0;
        for (String key : workers.keySet()) {
            DownloadTask task = findTask(key);
            if (task != null)
                if (task.getTaskStatus() != TaskStatus.FINISH && task.getTaskStatus() != TaskStatus
                        .CANCEL)
                    activeDownloads++;
        }
        if (activeDownloads == 0) sendStopCommand(this);
    }

    /**
     * Each command goes through startService so it reaches onStartCommand, creating the service
     * first if needed; STOP carries no task id.
     */
    public static void sendStopCommand(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("ir.pridevia:ACTION_STOP");
        context.startService(intent);
    }

    /**
     * The task id travels as the TASK_ID extra; an empty id makes onStartCommand skip the command.
     */
    public static void sendStartCommand(Context context, String taskId) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("ir.pridevia:ACTION_START");
        Bundle bundle = new Bundle();
        bundle.putString("TASK_ID", taskId);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    public static void sendPauseCommand(Context context, String taskId) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("ir.pridevia:ACTION_PAUSE");
        Bundle bundle = new Bundle();
        bundle.putString("TASK_ID", taskId);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    public static void sendCancelCommand(Context context, String taskId) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("ir.pridevia:ACTION_CANCEL");
        Bundle bundle = new Bundle();
        bundle.putString("TASK_ID", taskId);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Takes the first row whose task_id matches; any exception from the query is swallowed and
     * yields null, which callers treat as an unknown task.
     */
    private DownloadTask findTask(String taskId) {
        DownloadTask task = null;
        try {
            task = DataSupport.where("task_id = ?", taskId).findFirst
                    (DownloadTask.class);
        } catch (Exception e) {
        }
        return task;
    }

    /**
     * Takes the worker out of the map, the pool and its waiting queue only when the stored status
     * is FINISH; other states leave it in place.
     */
    private void removeFinished(String taskId) {
        DownloadTask task = findTask(taskId);
        if (task != null)
            if (task.getTaskStatus() == TaskStatus.FINISH) {
                if (workers.containsKey(taskId)) {
                    DownloadWorker worker = workers.get(taskId);
                    workers.remove(taskId);
                    executor.remove(worker);
                    if (taskQueue.contains(worker)) taskQueue.remove(worker);
                }
            }
    }

    /**
     * A task already DOWNLOADING is left alone. Otherwise the existing worker is reused or a new
     * one is made. A fresh notifier replaces the old one, whose notification is cancelled first.
     */
    public void startTask(String taskId) {
        DownloadTask task = findTask(taskId);
        if (task != null) {
            if (task.getTaskStatus() == TaskStatus.DOWNLOADING) {
                // task is already running;
            } else {
                DownloadWorker worker;
                if (workers.containsKey(taskId)) {
                    worker = workers.get(taskId);
                } else {
                    worker = new DownloadWorker(task);
                    workers.put(task.getTaskId(), worker);
                }
                worker.setHttpClient(httpClient);
                DownloadNotifier notifier = new DownloadNotifier(taskId);
                if (notifiers.containsKey(taskId)) {
                    notifiers.get(taskId).cancelNotification();
                    notifiers.remove(taskId);
                }
                notifiers.put(taskId, notifier);
                worker.setListener(notifier);
                // A worker still waiting in the queue is not submitted a second time.
                if (!taskQueue.contains(worker)) executor.execute(worker);

                // getTaskCount counts every task the pool has scheduled; once that exceeds the
                // thread count, the worker is marked queued.
                if (executor.getTaskCount() > maxConcurrent)
                    worker.markQueued();
            }
        }
    }

    public void pauseTask(String taskId) {
        if (workers.containsKey(taskId)) {
            DownloadWorker worker = workers.get(taskId);
            worker.pause();
        }
    }

    /**
     * Finished tasks are skipped, so their completed files stay. Otherwise a running worker is
     * paused and taken off the pool, and a waiting one leaves the queue. The worker is then
     * cancelled and the partial file deleted.
     */
    public void cancelTask(String taskId) {
        DownloadTask task = findTask(taskId);
        if (task != null) {
            if (task.getTaskStatus() == TaskStatus.FINISH) {
                // task already finished.
            } else {
                if (workers.containsKey(taskId)) {
                    DownloadWorker worker = workers.get(taskId);
                    if (worker != null) {
                        if (task.getTaskStatus() == TaskStatus.DOWNLOADING) {
                            pauseTask(taskId);
                            executor.remove(worker);
                        }
                        if (taskQueue.contains(worker)) taskQueue.remove(worker);
                        worker.cancel();
                    }
                }
                // The partial download is the file name plus a .tmp suffix in the task's folder,
                // e.g. song.mp3.tmp; it is deleted even when no worker exists.
                File temp = new File(task.getFilePath(), String.format("%s" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" +
                        "" + "" + "" + "" + "" +
                        "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + ".tmp", task.getFileName()));
                if (temp.exists()) {
                    temp.delete();
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is driven only by start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
        // E.g. 4 cores give 9 threads. Core and maximum sizes are equal and the queue is
        // unbounded, so the pool never grows past this count and extra workers wait in the queue.
        maxConcurrent = Runtime.getRuntime().availableProcessors() * 2 + 1;
        executor = new ThreadPoolExecutor(
                maxConcurrent,
                maxConcurrent,
                20,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
        this.workers = new HashMap<>();
        this.notifiers = new HashMap<>();
        // The cast holds because the pool was given a LinkedBlockingQueue just above.
        this.taskQueue = (LinkedBlockingQueue<Runnable>)executor.getQueue();
    }

    @Override
    public void onDestroy() {
        // Running downloads are paused before the pool shuts down, then every notification is
        // removed.
        for (String key : workers.keySet()) {
            DownloadTask task = findTask(key);
            if (task != null)
                if (task.getTaskStatus() == TaskStatus.DOWNLOADING) {
                    pauseTask(key);
                }
        }

        for (String key : notifiers.keySet()) {
            notifiers.get(key).cancelNotification();
        }
        // Workers already queued still run; the pool's threads end once the queue is empty.
        executor.shutdown();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            // STOP shows a short toast and ends the service without asking to be restarted.
            if (action.equals("ir.pridevia:ACTION_STOP")) {
                Toast.makeText(this, "بسته شد !", Toast.LENGTH_SHORT).show();
                stopSelf();
                return START_NOT_STICKY;
            }
            // A missing TASK_ID reads as empty, which skips the switch and falls back to the
            // default return value.
            String task_id = intent.getExtras().getString("TASK_ID", "");
            if (!task_id.equals("")) {
                switch (action) {
                    case ("ir.pridevia:ACTION_START"):
                        startTask(task_id);
                        break;
                    case ("ir.pridevia:ACTION_PAUSE"):
                        pauseTask(task_id);
                        break;
                    case ("ir.pridevia:ACTION_CANCEL"):
                        cancelTask(task_id);
                        break;
                }
                return START_STICKY_COMPATIBILITY;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
