// Stand-in for a Play services Task as its continuations see it.
package tasks;

public interface TaskHandle {
    boolean isSuccessful();

    Object getResult();
}
