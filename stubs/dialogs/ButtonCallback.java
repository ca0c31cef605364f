// Stand-in for the dialog library's button click callback.
package dialogs;

public interface ButtonCallback {
    void onClick(StyledDialog dialog, DialogButton which);
}
