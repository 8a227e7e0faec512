/*
 * Shows a single message with confirm and cancel buttons. The constructor only stores the message;
 * onCreate puts it on screen after inflating the layout. Both buttons dismiss the dialog, and
 * confirm then calls the listener's onSure with the clicked button.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.MyDialog.MyDialog;

public class ThemeDialog
        extends MyDialog {
    private Button cancelButton;
    private Button confirmButton;
    private TextView messageText;
    private String message;

    public ThemeDialog(Context context,
                       String message
                      ) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_theme);
        this.confirmButton = ((Button) findViewById(R.id.confirm));
        this.cancelButton = ((Button) findViewById(R.id.cancel));

        this.messageText = ((TextView) findViewById(R.id.message));
        this.messageText.setText(this.message);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                // Dismiss is requested before onSure runs. With no listener set, confirm only
                // closes the dialog.
                if (clickListener != null) {
                    clickListener.onSure(v);
                }
            }
        });
    }

    /**
     * Set this before the user taps confirm; a listener set later is read only on the next confirm
     * click.
     */
    IThemeDialogClickListener clickListener;


    public IThemeDialogClickListener getiThemeDialogClickListener() {
        return clickListener;
    }

    public void setiThemeDialogClickListener(IThemeDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface IThemeDialogClickListener {
        void onSure(View view);
    }
}
