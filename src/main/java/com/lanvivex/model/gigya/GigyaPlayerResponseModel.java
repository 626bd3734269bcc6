/*
 * Serializable class that declares no fields or methods, so its instances carry no data.
 */
package com.lanvivex.model.gigya;

import java.io.Serializable;

public class GigyaPlayerResponseModel implements Serializable {
}
