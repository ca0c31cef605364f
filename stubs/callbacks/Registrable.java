// Stand-in for a Play services callback type ConfigProvider is registered as; the code calls none of its members.
package callbacks;

public interface Registrable {
}
