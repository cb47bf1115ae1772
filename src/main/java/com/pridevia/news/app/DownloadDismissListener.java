/*
 * Receives the download task's result, a File or null. It closes the progress dialog first and
 * then shows a success or failure toast on the activity.
 */
package com.pridevia.news.app;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.download.DownloadTask;

import java.io.File;

/**
 * After the video download: closes the progress dialog and says whether the video was saved.
 */
public class DownloadDismissListener implements DownloadTask.Callback<File> {
    private final VideoActivity activity;
    private final ProgressDialog progressDialog;

    public DownloadDismissListener(VideoActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFinished(File result) {
        // An exception from dismiss, for example when the dialog's window is already gone, is
        // swallowed so that the toast still shows.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
        // A null result means nothing was saved: VideoDownloadListener returns null when there is
        // no local path or the download fails.
        if (result != null)
            Toast.makeText(activity, "ویدیو با موفقیت دانلود شد . ویدیو از طریق گالری قابل مشاهده است .", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity, "ویدیو به دلایلی دانلود نشد . لطفا مجددا تلاش کنید .", Toast.LENGTH_SHORT).show();
    }
}
