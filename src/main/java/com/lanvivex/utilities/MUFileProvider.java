package com.lanvivex.utilities;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider for shared images (authority com.mu.muclubapp.momentum, cache "images/").
 * A subclass of its own so that its manifest entry does not clash with the libraries' providers;
 * getUriForFile is FileProvider's.
 */
public class MUFileProvider extends FileProvider {
}
