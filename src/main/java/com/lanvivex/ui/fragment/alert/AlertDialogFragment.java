/*
 * getInstance packs the title and message into the arguments bundle, which the fragment manager
 * restores when it recreates the fragment, and onCreateDialog reads them back to build an
 * AppCompat AlertDialog with OK and Cancel. The listener lives only in a plain field set by
 * setCallback, so it is not restored. After recreation taps are ignored until setCallback is
 * called again.
 */
package com.lanvivex.ui.fragment.alert;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Two-button alert (used for permission rationales and plain messages). Title and message come
 * from the arguments "title" and "message"; the buttons are reported to the DialogKeyListener.
 */
public class AlertDialogFragment extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";

    private DialogKeyListener mDialogKeyListener;

    public interface DialogKeyListener {
        void positiveButtonClicked(AlertDialogFragment alertDialog);

        void negativeButtonClicked(AlertDialogFragment alertDialog);
    }

    /**
     * Mandatory empty constructor for the fragment manager to recreate the fragment.
     */
    public AlertDialogFragment() {
    }

    /**
     * The factory, not the constructor, is how the text reaches the dialog, since only the
     * arguments bundle is read in onCreateDialog.
     */
    public static AlertDialogFragment getInstance(String title, String message) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_MESSAGE, message);
        alertDialogFragment.setArguments(bundle);
        return alertDialogFragment;
    }

    public void setCallback(DialogKeyListener dialogKeyListener) {
        this.mDialogKeyListener = dialogKeyListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Without arguments, for example when built through the empty constructor, the dialog
        // still has both buttons but no title or message.
        if (arguments != null) {
            builder.setTitle(arguments.getString(KEY_TITLE));
            builder.setMessage(arguments.getString(KEY_MESSAGE));
        }
        // Both buttons use the platform's OK and Cancel strings, and the alert closes on either
        // tap whether or not a listener is set.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            if (mDialogKeyListener != null) {
                // The listener receives this fragment instance rather than the dialog.
                mDialogKeyListener.positiveButtonClicked(AlertDialogFragment.this);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            if (mDialogKeyListener != null) {
                mDialogKeyListener.negativeButtonClicked(AlertDialogFragment.this);
            }
        });
        return builder.create();
    }
}
