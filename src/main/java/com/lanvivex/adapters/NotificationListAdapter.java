/*
 * Shows notification rows, each with a title, description, icon and close button. Row taps and
 * close taps are forwarded to a NotificationItemClickListener as adapter positions, and the
 * listener decides what happens next. A separate delayed path also exists: pendingRemoval marks an
 * item and posts a runnable on the handler that calls remove after the timeout. remove clears the
 * pending mark and deletes the item from the list. The list passed to the constructor is edited in
 * place, so the caller sees every removal.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.NotificationItemClickListener;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RecyclerViewAdapter for the list of notifications
 */
public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {

    private static final int PENDING_REMOVAL_TIMEOUT = 3000; // 3sec
    int lastInsertedIndex;
    /**
     * Keyed by the NotificationModal object, so lookups depend on that class's equals and
     * hashCode.
     */
    HashMap<NotificationModal, Runnable> pendingRunnables = new HashMap<>();
    NotificationItemClickListener onItemListener;
    private List<NotificationModal> notificationStrings;
    private Handler handler = new Handler(); // handler for running delayed runnables
    private boolean undoOn;
    /**
     * contains() uses equals, so two equal notifications count as a single pending entry.
     */
    private ArrayList<NotificationModal> pendingNotificationStrings = new ArrayList<>();

    public NotificationListAdapter(Context context, List<NotificationModal> notificationStrings, NotificationItemClickListener onItemClickListener) {
        this.notificationStrings = notificationStrings;
        onItemListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This listener only logs. onBindViewHolder sets a new row click listener, which replaces
        // it.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131558969, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoggerUtils.d("", "Test");

            }
        });

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The holder's current adapter position is read rather than the position parameter.
        NotificationModal item = notificationStrings.get(holder.getAdapterPosition());

        holder.txtNotifyTitle.setText(item.getTitle());
        holder.txtNotifyDesc.setText(item.getDesc());

        // The comparison ignores case, so "GOAL" and "Goal" both get the first icon and any other
        // title gets the second. getTitle must not return null, or this call throws.
        if(item.getTitle().equalsIgnoreCase("goal")) {
            holder.mImgNotificationIcon.setImageResource(2131231407);
        }else {
            holder.mImgNotificationIcon.setImageResource(2131231832);
        }

        // The listeners capture the holder, not the position, so they report the row's position at
        // click time. That position can be RecyclerView.NO_POSITION (-1) while a layout is
        // pending.
        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemListener.onItemRemoved(holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    public boolean isUndoOn() {
        return undoOn;
    }

    public void setUndoOn(boolean undoOn) {
        this.undoOn = undoOn;
    }

    // Marks the item as pending and removes it after PENDING_REMOVAL_TIMEOUT
    public void pendingRemoval(int position) {

        final NotificationModal notificationModel = notificationStrings.get(position);

        // A repeat call for an item that is already pending is ignored, so at most one runnable is
        // posted per item.
        if (!pendingNotificationStrings.contains(notificationModel)) {
            pendingNotificationStrings.add(notificationModel);

            notifyItemChanged(position);

            Runnable pendingRemovalRunnable = new Runnable() {
                @Override
                public void run() {

                    // The index is looked up again when the runnable runs because earlier removals
                    // may have shifted it. For example, an item pending at 3 sits at 2 after item
                    // 1 is removed during the wait.
                    remove(notificationStrings.indexOf(notificationModel));
                }
            };
            // The no-argument Handler is bound to the looper of the thread that created the
            // adapter, so the removal runs on that thread 3000 ms later.
            handler.postDelayed(pendingRemovalRunnable, PENDING_REMOVAL_TIMEOUT);
            pendingRunnables.put(notificationModel, pendingRemovalRunnable);
        }
    }


    public void remove(int position) {
        NotificationModal movie = notificationStrings.get(position);
        if (pendingNotificationStrings.contains(movie)) {
            pendingNotificationStrings.remove(movie);
        }
        // The row is removed and notified by the same index, so RecyclerView animates only that
        // row.
        if (notificationStrings.contains(movie)) {
            notificationStrings.remove(position);
            notifyItemRemoved(position);
        }
    }


    // Checks whether the item at this position is waiting to be removed
    public boolean isPendingRemoval(int position) {
        // The position must be in range, or get throws.
        NotificationModal item = notificationStrings.get(position);
        return pendingNotificationStrings.contains(item);
    }


    @Override
    public int getItemCount() {
        return notificationStrings.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ManuTextView txtNotifyDesc, txtNotifyTitle;
        ImageView imgClose;
        LinearLayout layoutNotificationItem;

        ImageView mImgNotificationIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            initializeMyViewHolderViews(itemView);
        }

        private void initializeMyViewHolderViews(View rowNotificationView) {

            txtNotifyDesc = rowNotificationView.findViewById(R.id.txt_notify_desc);
            txtNotifyTitle = rowNotificationView.findViewById(R.id.txt_notify_title);
            imgClose = rowNotificationView.findViewById(R.id.img_notify_close);
            mImgNotificationIcon = rowNotificationView.findViewById(R.id.img_notification_icon);
        }

    }
}
