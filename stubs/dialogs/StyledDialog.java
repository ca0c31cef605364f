// Stand-in for the dialog library's styled dialog (also called PopupDialog), on AppCompat's AlertDialog.
package dialogs;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class StyledDialog extends AlertDialog {
    public final DialogBuilder builder;

    public StyledDialog(DialogBuilder builder) {
        super(builder.context, builder.theme == DialogTheme.DARK
                ? androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
                : androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
        this.builder = builder;
        if (builder.customView != null) {
            setView(builder.customView);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (DialogInterface.OnClickListener) null);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
        }
        setOnCancelListener(builder.cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the buttons exist once the AlertDialog has built its content
        wire(getButton(BUTTON_POSITIVE), DialogButton.POSITIVE, builder.positiveColor, builder.onPositiveCallback);
        wire(getButton(BUTTON_NEGATIVE), DialogButton.NEGATIVE, builder.negativeColor, builder.onNegative);
    }

    private void wire(Button button, final DialogButton which, ColorStateList color, final ButtonCallback callback) {
        if (button == null) {
            return;
        }
        if (color != null) {
            button.setTextColor(color);
        }
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, which);
            }
            if (builder.anyButtonCallback != null) {
                builder.anyButtonCallback.onClick(this, which);
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        });
    }
}
