package com.mu.muclubapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mu.muclubapp.databinding.HighlightBlankCardBinding;
import com.mu.muclubapp.databinding.HighlightBlankCardBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflating a data-binding layout through its *Binding.inflate goes through the data-binding runtime
 * (androidx.databinding.DataBinderMapperImpl, which hands on to com.mu.muclubapp.DataBinderMapperImpl) and
 * returns the project's *BindingImpl, with the views of the layout bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingInflateTest {

    @Test
    public void inflateReturnsTheProjectsBindingImpl() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        HighlightBlankCardBinding binding = HighlightBlankCardBinding.inflate(inflater);

        assertTrue(binding instanceof HighlightBlankCardBindingImpl);
        assertSame(binding.getRoot(), binding.cardViewHighlight);
        assertNotNull(binding.frameLayoutMain);
        assertNotNull(binding.imageviewBackground);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
