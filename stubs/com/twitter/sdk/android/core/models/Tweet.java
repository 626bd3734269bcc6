// Stand-in for the Twitter Kit model (com.twitter.sdk.android.core.models), which no registry serves: the type only.
package com.twitter.sdk.android.core.models;

public class Tweet {
}
