/*
 * Dialog-styled screen for one download task, named by the taskId extra. refreshStatus reads the
 * task row from the database by task_id and sets the file name, the progress, and which of the
 * pause, cancel, start and open buttons are shown for its status. Button clicks send pause, cancel
 * or start commands to DownloadService with that id, and the screen reads the row again whenever a
 * DownloadStatusEvent for the same id arrives. The activity finishes itself as soon as it is
 * paused, so each visit starts from a fresh intent.
 */
package ir.pridevia.pagerApp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.pridevia.sportnews.R;

import ir.pridevia.downloader.DownloadService;
import ir.pridevia.downloader.DownloadTask;
import ir.pridevia.downloader.TaskStatus;
import ir.pridevia.pagerApp.databinding.ActivityDownloadBinding;
import ir.pridevia.pagerApp.events.DownloadEvents;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

public class DownloadActivity extends BaseActivity2<ActivityDownloadBinding> implements View.OnClickListener {

    /**
     * Two decimal places, so 1.5 MB prints as 1.50.
     */
    private final DecimalFormat sizeFormat = new DecimalFormat("0.00");
    /**
     * Id from the intent; every database lookup and service command uses it.
     */
    private String taskId;

    /**
     * Returns the intent without starting it. The action is the current time in milliseconds, so
     * intents built at different moments are not equal under Intent.filterEquals;
     * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing instance of this one in the
     * task.
     */
    public static Intent start(Context context, String taskId) {
        Intent intent = new Intent(context, DownloadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        //noinspection ResourceType
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Takes the first row whose task_id matches. A failing query is swallowed and gives null, as
     * does no match, so callers must check for null.
     */
    private DownloadTask findTask(String taskId) {
        DownloadTask task = null;
        try {
            task = DataSupport.where("task_id = ?", taskId).findFirst(DownloadTask.class);
        } catch (Exception ignored) {

        }

        return task;
    }

    /**
     * Converts bytes to megabytes of 1024 * 1024 bytes using float division: 1572864 of 3145728
     * bytes prints "1.50MB/3.00MB".
     */
    private String formatSize(long completedSize, long totalSize) {
       return sizeFormat.format(completedSize / (float)(1024 * 1024)) + "MB/" + sizeFormat.format(totalSize / (float)(1024 * 1024)) + "MB";
    }

    /**
     * When queue is true nothing is updated, so queued and connecting tasks keep whatever size and
     * progress were shown before.
     */
    private void updateProgress(DownloadTask task,boolean queue) {

        if(!queue) {
            getBinding().textSize.setText(formatSize(task.getCompletedSize(), task.getTotalSize()));

            int currentProgress = 0;
            // Skipping a zero completed size or a zero total avoids dividing by zero; the multiply
            // is done in long before dividing.
            if (task.getCompletedSize() > 0 && task.getTotalSize() > 0) {
                // Whole percent, truncated: 1023 of 2048 bytes gives 102300 / 2048 = 49.
                currentProgress = (int)((task.getCompletedSize() * 100) / task.getTotalSize());
            }

            getBinding().textPercent.setText(String.valueOf(currentProgress) + "%");
            getBinding().progressBar.setProgress(currentProgress);
        }

    }

    /**
     * Reads the task again on each call instead of holding a copy, so the view follows the stored
     * row. A missing task leaves every view untouched.
     */
    private void refreshStatus() {
        DownloadTask task = findTask(taskId);

        if(task != null) {
            getBinding().textFileName.setText(task.getFileName());

            TaskStatus status = task.getTaskStatus();
            // Downloading shows pause and cancel; paused shows cancel and start; error and cancel
            // show only start; finish shows only open; queue and connecting show only cancel. A
            // status not listed changes nothing.
            switch (status) {
                case DOWNLOADING: {
                    getBinding().buttonPause.setVisibility(View.VISIBLE);
                    getBinding().buttonCancel.setVisibility(View.VISIBLE);
                    getBinding().buttonStart.setVisibility(View.GONE);
                    getBinding().buttonOpen.setVisibility(View.GONE);

                    updateProgress(task, false);
                    break;
                }

                case PAUSE: {
                    getBinding().buttonPause.setVisibility(View.GONE);
                    getBinding().buttonCancel.setVisibility(View.VISIBLE);
                    getBinding().buttonStart.setVisibility(View.VISIBLE);
                    getBinding().buttonOpen.setVisibility(View.GONE);

                    updateProgress(task, false);
                    break;
                }

                case ERROR: {
                    getBinding().buttonPause.setVisibility(View.GONE);
                    getBinding().buttonCancel.setVisibility(View.GONE);
                    getBinding().buttonStart.setVisibility(View.VISIBLE);
                    getBinding().buttonOpen.setVisibility(View.GONE);

                    updateProgress(task, false);

                    break;
                }

                case CANCEL: {
                    getBinding().buttonPause.setVisibility(View.GONE);
                    getBinding().buttonCancel.setVisibility(View.GONE);
                    getBinding().buttonStart.setVisibility(View.VISIBLE);
                    getBinding().buttonOpen.setVisibility(View.GONE);

                    updateProgress(task, false);
                    break;
                }

                case FINISH: {
                    getBinding().buttonPause.setVisibility(View.GONE);
                    getBinding().buttonCancel.setVisibility(View.GONE);
                    getBinding().buttonStart.setVisibility(View.GONE);
                    getBinding().buttonOpen.setVisibility(View.VISIBLE);

                    updateProgress(task,false);
                    break;
                }

                case QUEUE: {
                    getBinding().buttonPause.setVisibility(View.GONE);
                    getBinding().buttonCancel.setVisibility(View.VISIBLE);
                    getBinding().buttonStart.setVisibility(View.GONE);
                    getBinding().buttonOpen.setVisibility(View.GONE);

                    updateProgress(task,true);
                    break;
                }

                case CONNECTING: {
                    getBinding().buttonPause.setVisibility(View.GONE);
                    getBinding().buttonCancel.setVisibility(View.VISIBLE);
                    getBinding().buttonStart.setVisibility(View.GONE);
                    getBinding().buttonOpen.setVisibility(View.GONE);

                    updateProgress(task,true);
                    break;
                }
            }
        }
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // Full width with the height sized to the content, as suits a dialog window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setTitle("");

        taskId = getIntent().getExtras().getString("taskId");
        // Without a task id there is nothing to show, so the activity closes.
        if (taskId == null) {
            finish();
        } else {
            refreshStatus();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_open: {
                // The row is read again at click time to get the current path and file name.
                DownloadTask task = findTask(taskId);
                if (task != null) {
                    String type = "image/*";
                    if (task.getFileName().contains("mp4")) {
                        type = "video/mp4";
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = FileProvider.getUriForFile(
                                this,
                                getApplicationContext()
                                        .getPackageName() + ".provider", new File(task.getFilePath(), task.getFileName()));
                        intent.setDataAndType(uri, type);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        // Older versions accept a plain file URI.
                        intent.setDataAndType(Uri.fromFile(new File(task.getFilePath(), task.getFileName())), type);
                    }

                    startActivity(intent);
                }

                break;
            }

            case R.id.button_pause: {
                // The commands only ask the service to act; the buttons change only through
                // refreshStatus, which runs on a DownloadStatusEvent for this task.
                DownloadService.sendPauseCommand(this, taskId);
                break;
            }

            case R.id.button_cancel: {
                DownloadService.sendCancelCommand(this, taskId);
                break;
            }

            case R.id.button_start: {
                DownloadService.sendStartCommand(this, taskId);
                break;
            }
        }
    }

    @Override
    public boolean isDialog() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, so this
        // call comes before super.onCreate.
        supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Subscribe
    public void onEvent(DownloadEvents.DownloadStatusEvent event) {
        // Events for other tasks are ignored.
        if(event.getTaskId().equals(taskId)) {
            refreshStatus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the EventBus a call in onResume; calling finish here means the dialog does
        // not survive a trip to the background.
        EventBus.getDefault().c(this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().a(this);
    }
}
