// Stand-in for the SDK's base of AIDL stubs: a local binder that is its own interface.
package stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
