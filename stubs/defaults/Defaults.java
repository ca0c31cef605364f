// Stand-in for a Play services shared default instance.
package defaults;

public final class Defaults {
    public static final Defaults instance = new Defaults();

    private Defaults() {
    }
}
