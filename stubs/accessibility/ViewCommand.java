// Stand-in for the accessibility view command interface: a command run on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean setSheetState(View v);
}
