// Stand-in for an SDK client's options object (held, never read, by its callers).
package options;

public class ClientOptions {
}
