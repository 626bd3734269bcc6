// Stand-in for the Gigya socialize SDK (com.gigya.socialize), which no registry serves: the type only.
package com.gigya.socialize;

public class GSObject {
}
