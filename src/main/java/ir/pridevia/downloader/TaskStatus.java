package ir.pridevia.downloader;

/**
 * The states of a download task; a task stores the int value.
 */
public enum TaskStatus {
    INIT(0), QUEUE(1), CONNECTING(2), DOWNLOADING(3), PAUSE(4), CANCEL(5), ERROR(6), FINISH(7);

    private final int value;

    TaskStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
