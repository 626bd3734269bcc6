/*
 * Forwards a pager's adapter calls to a wrapped adapter and reports Integer.MAX_VALUE pages
 * whenever the wrapped one has any. Calls that take a position pass it on modulo the real count;
 * the others pass through unchanged. Data-set observers are registered on the wrapped adapter, so
 * its change notifications reach the pager directly.
 */
package com.lanvivex.adapters;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Endless pager adapter: shows the pages of the wrapped adapter over and over, so paging on from
 * the last page comes to the first one again. Pager positions map to real pages modulo
 * getRealCount().
 */
public class CircularViewPagerWrapper extends PagerAdapter {

    /**
     * The wrapped adapter owns the page views and the saved state; this wrapper keeps only the
     * reference.
     */
    private final PagerAdapter adapter;

    public CircularViewPagerWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    /** Number of pages of the wrapped adapter. */
    public int getRealCount() {
        return adapter.getCount();
    }

    /**
     * Maps a pager position to a real page. With 5 real pages, position 12 gives 12 % 5 = 2. With
     * no real pages the position is returned as is, but getCount is then 0, so the pager has no
     * items to ask for.
     */
    private int toReal(int position) {
        int realCount = getRealCount();
        return realCount == 0 ? position : position % realCount;
    }

    @Override
    public int getCount() {
        // Paging backwards only repeats if the pager starts away from position 0, because
        // positions never go below 0.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The wrapped adapter only ever sees real positions, so pager positions 2, 7 and 12 with 5
        // real pages all ask it for page 2.
        return adapter.instantiateItem(container, toReal(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Destroy uses the same modulo mapping as instantiate, so the wrapped adapter removes the
        // page it created for that position.
        adapter.destroyItem(container, toReal(position), object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The wrapped adapter's POSITION_UNCHANGED or POSITION_NONE is returned unchanged.
        return adapter.getItemPosition(object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.setPrimaryItem(container, toReal(position), object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(toReal(position));
    }

    @Override
    public float getPageWidth(int position) {
        return adapter.getPageWidth(toReal(position));
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        adapter.restoreState(state, loader);
    }

    @Override
    public void registerDataSetObserver(@NonNull DataSetObserver observer) {
        // a change of the wrapped adapter's data is a change of this one's
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
        // Mirrors registerDataSetObserver, so the observer is removed from the same adapter it was
        // added to.
        adapter.unregisterDataSetObserver(observer);
    }
}
