/*
 * Supplies one value on demand; Flag calls it to refresh and read flag values.
 */
package app.util2;

public interface ValueSupplier {
    Object getValue();
}
