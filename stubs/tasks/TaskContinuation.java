// Stand-in for a Play services Task continuation.
package tasks;

public interface TaskContinuation {
    Object processRequest(TaskHandle task);
}
