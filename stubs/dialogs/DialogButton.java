// Stand-in for the dialog library's button identifier, handed to the button callbacks.
package dialogs;

public enum DialogButton {
    POSITIVE,
    NEGATIVE
}
