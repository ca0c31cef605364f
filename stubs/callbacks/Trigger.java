// Stand-in for a Play services no-argument callback.
package callbacks;

public interface Trigger {
    void fire();
}
