/*
 * A stored download record: LitePal keeps each field as a column, and the service looks rows up by
 * task_id. Status is kept as the int value of a TaskStatus constant and mapped back on read. The
 * builder sets the path and URL and derives the file name and task id from the URL.
 */
package ir.pridevia.downloader;

import ir.pridevia.common.util.FileNameUtils;

import org.litepal.crud.DataSupport;

public class DownloadTask extends DataSupport {

    private String file_path;
    private String file_name;
    private String url;
    private long total_size = 0;
    private long completed_size = 0;
    /**
     * New rows start as INIT; the column holds TaskStatus.getValue(), not the enum itself.
     */
    private int task_status = TaskStatus.INIT.getValue();
    private String task_id;

    public long getCompletedSize() {
        return completed_size;
    }

    public String getFileName() {
        return file_name;
    }

    public String getFilePath() {
        return file_path;
    }

    /**
     * Row id that LitePal assigns on save.
     */
    public Long getId() {
        return getBaseObjId();
    }

    public String getTaskId() {
        return task_id;
    }

    /**
     * Linear scan of the constants; a stored value that matches none of them returns null.
     */
    public TaskStatus getTaskStatus() {
        TaskStatus[] vals = TaskStatus.values();
        for (TaskStatus st : vals) {
            if (st.getValue() == task_status) {
                return st;
            }
        }
        return null;
    }

    public long getTotalSize() {
        return total_size;
    }

    public String getUrl() {
        return url;
    }

    public void setCompletedSize(long completedSize) {
        this.completed_size = completedSize;
    }

    public void setFileName(String fileName) {
        this.file_name = fileName;
    }

    public void setFilePath(String filePath) {
        this.file_path = filePath;
    }

    public void setTaskId(String task_id) {
        this.task_id = task_id;
    }

    public void setTaskStatus(TaskStatus taskStatus) {
        this.task_status = taskStatus.getValue();
    }

    public void setTotalSize(long totalSize) {
        this.total_size = totalSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /* ********** BUILDER ********** */

    public static class DownloadTaskBuilder {

        private DownloadTask task;

        public DownloadTaskBuilder() {
            task = new DownloadTask();
        }

        public DownloadTaskBuilder withFilePath(String filePath) {
            task.setFilePath(filePath);
            return this;
        }

        public DownloadTaskBuilder withUrl(String url) {
            task.setUrl(url);
            return this;
        }

        /**
         * The builder has no setter for the name or the id, so build derives both; the URL must be
         * set first, since hashCode is called on it. Equal URLs give equal ids, and an id can be
         * negative.
         */
        public DownloadTask build() {
            if (task.getFileName() == null) {
                task.setFileName(FileNameUtils.getFileNameFromUrl(task.getUrl()));
            }
            if (task.getTaskId() == null) {
                String id = String.valueOf(task.getUrl().hashCode());
                task.setTaskId(id);
            }
            return task;
        }
    }

}
