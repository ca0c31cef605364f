// Stand-in for a Play services result callback.
package results;

import java.io.Serializable;

public interface ResultCallback {
    void onResult(int code, Serializable result);
}
