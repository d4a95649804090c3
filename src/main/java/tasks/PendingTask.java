package tasks;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A result that comes later; success listeners run with it once it has come.
 */
public class PendingTask {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized PendingTask addSuccessListener(Executor executor, Consumer<Object> listener) {
        Runnable call = () -> {
            if (exception == null) {
                executor.execute(() -> listener.accept(result));
            }
        };
        if (complete) {
            call.run();
        } else {
            listeners.add(call);
        }
        return this;
    }

    synchronized void complete(Object result, Exception exception) {
        if (complete) {
            return;
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
