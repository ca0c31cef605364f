// Stand-in for a Play services value holder made with its initial value.
package holders;

public final class Holder {
    public int value;

    public Holder(int value) {
        this.value = value;
    }
}
