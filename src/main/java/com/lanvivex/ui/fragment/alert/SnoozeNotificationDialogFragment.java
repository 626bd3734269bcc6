/*
 * Shows a bottom sheet with a snooze notice, a close control, and a button that dismisses the
 * sheet and deep-links to the match-alert settings screen. onCreateView inflates the layout and
 * wires both clicks. It also registers a show listener that expands the sheet and, 100 ms after
 * showing, swaps in the talkback strings and accessibility flags. Each time the view is created it
 * writes false to the "snooze_alert_dialog" preference. onResume then waits 500 ms and moves
 * screen-reader focus to the title container, so the sequence is create view, show, then resume.
 */
package com.lanvivex.ui.fragment.alert;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.fragment.settings.MatchAlertPreferenceFragment;
import com.lanvivex.utilities.DeepLinkUtils;
import com.mu.muclubapp.R;

import java.util.Objects;

public class SnoozeNotificationDialogFragment extends BottomSheetDialogFragment {
    private RelativeLayout parentLayout;
    private ManuTextView titleView;
    private ManuTextView tvMessage, tvNotification;
    public static final String TAG = SnoozeNotificationDialogFragment.class
            .getName();
    RelativeLayout relativeLayoutTitle;

    public static SnoozeNotificationDialogFragment newInstance() {
        return new SnoozeNotificationDialogFragment();
    }

    /**
     * Mandatory constructor for the fragment manager to recreate the fragment after it's destroyed.
     */
    public SnoozeNotificationDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.snooze_notification_dialog_layout, container, false);
        // Tapping outside the sheet does not close it, so the close control and the notification
        // button are the on-screen ways out.
        getDialog().setCanceledOnTouchOutside(false);
        titleView = view.findViewById(R.id.tvTitle);
        tvMessage = view.findViewById(R.id.tvMessage);
        // This lookup is a local variable, so the click listener and the delayed runnable on show
        // both act on this button, not on the tvNotification field.
        ManuButtonView tvNotification = view.findViewById(R.id.tvNotification);
        RelativeLayout closeButton = view.findViewById(R.id.rlClose);
        relativeLayoutTitle = view.findViewById(R.id.relativeLayoutTitle);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        tvNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed first, so the activity check that follows guards against
                // the fragment having lost its activity by the time the deep link is opened.
                getDialog().dismiss();
                if (getActivity() == null) {
                    return;
                }
                // The MatchAlertPreferenceFragment class name is handed to the deep-link helper as
                // the settings page to open.
                DeepLinkUtils.getInstance().openSettingsAlerts(getActivity(), MatchAlertPreferenceFragment.class.getName());
            }
        });
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog as
                // its dialog.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material container that holds the content. If it is
                // not found, the sheet is neither expanded nor given the accessibility changes
                // below.
                View bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                // Forcing STATE_EXPANDED shows the full content at once instead of a partly
                // collapsed sheet.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                // The 100 ms delay lets the expanded sheet settle before its texts and
                // accessibility flags are rewritten.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The title is hidden from accessibility services, and its spoken label
                        // becomes a single non-breaking space, so it reads as empty even if
                        // reached. Its visible text still switches to the talkback string.
                        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                        titleView.setText(getResources().getString(R.string.snooze_tooltip_talkback));
                        titleView.setContentDescription("\u00A0");
                        // The message, the notification button and the close control are each made
                        // explicitly important for accessibility and given talkback-specific text
                        // or descriptions, so the screen reader reads these instead of the title.
                        tvMessage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        tvMessage.setText(getResources().getString(R.string.snooze_tooltip_subtitle_talkback));
                        tvNotification.setText(getResources().getString(R.string.snooze_tooltip_cta_talkback));
                        tvNotification.setContentDescription(getResources().getString(R.string.snooze_tooltip_cta_talkback));
                        tvNotification.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        closeButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        closeButton.setContentDescription(getResources().getString(R.string.talkback_descrip_dialog_close_btn));
                    }
                }, 100);
            }
        });
        // getInstance is treated as possibly null here; when it is present, the flag is set to
        // false on every view creation.
        Preferences preferences = Preferences.getInstance(getContext());
        if (preferences != null) {
            Objects.requireNonNull(preferences).saveToPrefs("snooze_alert_dialog", false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The sheet container holding this fragment's view gets a transparent background, so only
        // the inflated layout's own drawing shows.
        if (((View) this.getView().getParent()) != null) {
            ((View) this.getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The 500 ms delay comes after resume; the null and isAdded checks skip the work if the
        // view was never built or the fragment has since been detached.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (relativeLayoutTitle != null && isAdded()) {
                    relativeLayoutTitle.setContentDescription(getResources().getString(R.string.snooze_tooltip_talkback));
                    relativeLayoutTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    // A TYPE_VIEW_FOCUSED event makes the screen reader announce the title
                    // container, now labelled with the talkback title, as the first thing in the
                    // sheet.
                    relativeLayoutTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        }, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
