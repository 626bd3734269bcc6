// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.model;

import java.util.HashSet;
import java.util.Set;

public class SourceCollection {
    private final Set<Source> sources = new HashSet<>();

    public Set<Source> getSources() {
        return sources;
    }
}
