package com.lanvivex.model;

/**
 * An item of the coming-up carousel data. ComingUpCarouselAdapter only declares an array of them;
 * no member is read.
 */
public class ListData {
}
