package taskutil;

import tasks.PendingTask;
import tasks.TaskSource;

public class TaskHelper {
    public static PendingTask failedTask(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
