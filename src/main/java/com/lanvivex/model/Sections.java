package com.lanvivex.model;

/**
 * A section of the browse screen's squiz list. BrowseFragment only declares a list of them; no
 * member is read.
 */
public class Sections {
}
