package com.lanvivex.ui.shop.fragments

/**
 * File-private log tag. Other files in this package declare their own TAG.
 */
private const val TAG = "SlideAllFragment"
