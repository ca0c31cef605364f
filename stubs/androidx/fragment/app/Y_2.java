// Stand-in for the fragment library's retained-state ViewModel (FragmentManagerViewModel, not public there).
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class Y_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public Y_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
