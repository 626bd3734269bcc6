/*
 * A horizontal RecyclerView that snaps one item into the middle and tracks it as the current
 * position. It installs its own centring layout manager and a snap helper. It pads both sides by
 * half the free width so that the edge items can reach the centre. It also reshapes the visible
 * children through the item transformer on every layout and scroll. Scroll-state changes drive the
 * listener calls: leaving idle reports a scroll start for the current item, and each scroll step
 * reports progress towards a neighbour. Returning to idle re-reads the centred item, reports a
 * change if it moved, and then reports the scroll end.
 */
package com.lanvivex.customviews.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal carousel that always settles with one item in the centre (the current item). Items
 * beside it are shaped by an item transformer (e.g. ScaleTransformer) according to their distance
 * from the centre. Listeners hear when the current item changes and when a scroll starts, goes on
 * and ends. By default a fling moves one item; setSlideOnFling(true) lets it slide further.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * @param scrollPosition how far (-1..1) the scroll has gone from currentPosition towards
         *                       newPosition; negative towards the start.
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    /**
     * Default milliseconds for a smooth scroll across one item width.
     */
    private static final int DEFAULT_TRANSITION_TIME = 150;

    /**
     * The listener lists are copied before each notification, so a listener may add listeners
     * while it is being called.
     */
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private final CenteringLayoutManager layoutManager;
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = DEFAULT_TRANSITION_TIME;
    /**
     * Stays NO_POSITION until a layout with children, or a snap, finds the centred item.
     */
    private int currentPosition = NO_POSITION;
    /**
     * True from leaving SCROLL_STATE_IDLE until the return to idle; onScroll is reported only
     * within that span.
     */
    private boolean scrolling;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new CenteringLayoutManager(context);
        super.setLayoutManager(layoutManager);
        // Without clipping to the padding, items drawn in the side padding that onLayout sets stay
        // visible.
        setClipToPadding(false);
        // Attaches the default helper, which moves one item per fling.
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
                // onScrolled also fires after layout passes with no drag or fling, so the flag
                // limits progress reports to real scrolls.
                if (scrolling) {
                    notifyScroll();
                }
            }
        });
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // Null and this view's own manager pass; any other manager throws.
        if (layout != null && layout != layoutManager) {
            throw new IllegalArgumentException("DiscreteScrollView uses its own layout manager");
        }
        super.setLayoutManager(layout);
    }

    public void setSlideOnFling(boolean slideOnFling) {
        // Detaches the old helper first, because a RecyclerView accepts only one fling listener
        // and attaching a second helper would throw.
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        // PagerSnapHelper limits a fling to the next item, while LinearSnapHelper lets the fling's
        // momentum pick an item further away.
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /** Time of a smooth scroll by one item. */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    public <T extends ViewHolder> void addOnItemChangedListener(@NonNull OnItemChangedListener<T> listener) {
        itemChangedListeners.add(listener);
    }

    public <T extends ViewHolder> void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<T> listener) {
        scrollStateListeners.add(listener);
    }

    @Nullable
    private ViewHolder getViewHolder(int position) {
        // findViewHolderForAdapterPosition also returns null when the item is not laid out.
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // after the jump the item is centred by the snap helper on the next layout
        post(() -> {
            // Updating the current item after the snap means the listeners hear about the item
            // that ended up in the centre.
            snapToCentre();
            updateCurrent();
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding of half the free space lets the first and last items reach the centre.
        if (getChildCount() > 0) {
            // For example, a 1080 px view with 720 px items gets 180 px on each side. Only the
            // first child is measured, so every item is taken to be as wide as it.
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            // Padding is reset only when it differs, since setPadding requests another layout; the
            // snap is posted so it runs after that layout.
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                post(this::snapToCentre);
            }
        }
        applyItemTransformation();
        // The first layout that produces children picks the initial current item, unless a scroll
        // is already under way.
        if (currentPosition == NO_POSITION && getChildCount() > 0 && !scrolling) {
            updateCurrent();
        }
    }

    private void snapToCentre() {
        // The snap helper picks the item closest to the centre, and the remaining offset is
        // scrolled away in one step without animation.
        View snap = snapHelper.findSnapView(layoutManager);
        if (snap != null) {
            int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snap);
            if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                scrollBy(distance[0], distance[1]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void onStateChanged(int newState) {
        // Only leaving idle counts as a start, so dragging followed by settling is reported as one
        // scroll.
        if (newState != SCROLL_STATE_IDLE && !scrolling) {
            scrolling = true;
            // No start is reported while the current item is unknown or not laid out.
            ViewHolder holder = getViewHolder(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
                    listener.onScrollStart(holder, currentPosition);
                }
            }
        } else if (newState == SCROLL_STATE_IDLE && scrolling) {
            scrolling = false;
            // The current item is updated before onScrollEnd, so onScrollEnd already carries the
            // new position and comes after any onCurrentItemChanged.
            updateCurrent();
            ViewHolder holder = getViewHolder(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
                    listener.onScrollEnd(holder, currentPosition);
                }
            }
        }
    }

    /** Makes the centred item the current one, telling the listeners when it changed. */
    @SuppressWarnings("unchecked")
    private void updateCurrent() {
        View centre = snapHelper.findSnapView(layoutManager);
        if (centre == null) {
            return;
        }
        // A view that is being removed may have no adapter position; the current item is then
        // kept.
        int position = getChildAdapterPosition(centre);
        // Settling back on the same item notifies nothing.
        if (position != NO_POSITION && position != currentPosition) {
            currentPosition = position;
            ViewHolder holder = getChildViewHolder(centre);
            for (OnItemChangedListener listener : new ArrayList<>(itemChangedListeners)) {
                listener.onCurrentItemChanged(holder, position);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyScroll() {
        if (currentPosition == NO_POSITION || scrollStateListeners.isEmpty()) {
            return;
        }
        ViewHolder currentHolder = getViewHolder(currentPosition);
        if (currentHolder == null) {
            return;
        }
        float offset = positionFromCentre(currentHolder.itemView);
        // the current item moving left (negative offset) brings the next item in
        int newPosition = offset < 0 ? currentPosition + 1 : currentPosition - 1;
        // Progress is the negated offset clamped to -1..1: with 400 px items, a current item 100
        // px left of centre gives an offset of -0.25, a new position of current + 1, and a
        // progress of 0.25.
        float scrollPosition = Math.max(-1f, Math.min(1f, -offset));
        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
            // The new holder is null when that item is not laid out, or at the first item, where
            // the new position is -1.
            listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, getViewHolder(newPosition));
        }
    }

    /** Distance of a child's centre from this view's centre, in child widths. */
    private float positionFromCentre(View child) {
        float parentCentre = getWidth() / 2f;
        float childCentre = (child.getLeft() + child.getRight()) / 2f;
        // A child of zero width, as before it is measured, counts as centred instead of causing a
        // division by zero.
        return child.getWidth() == 0 ? 0f : (childCentre - parentCentre) / child.getWidth();
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children more than one width away get ±1, so a transformer never sees values outside
            // -1..1.
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, positionFromCentre(child))));
        }
    }

    /** Horizontal layout manager whose smooth scrolls end with the target item centred. */
    private class CenteringLayoutManager extends LinearLayoutManager {

        CenteringLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    // Returns the shift that puts the target's centre on the middle of the scroll
                    // area, whatever snapPreference says: a view from 600 to 900 in a 0..1080 box
                    // moves by 540 − 750 = −210.
                    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel, chosen so that one item width takes
                    // itemTransitionTimeMillis: 150 ms over a 600 px item gives 0.25 ms per pixel.
                    // The screen width is used while no child has a width.
                    View child = getChildCount() > 0 ? getChildAt(0) : null;
                    int itemWidth = child != null && child.getWidth() > 0 ? child.getWidth() : displayMetrics.widthPixels;
                    return (float) itemTransitionTimeMillis / itemWidth;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
