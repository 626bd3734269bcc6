/*
 * Wraps the JSON "Android" object; getAndroid returns null when that key is absent.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class SGConnectionModel {

	@SerializedName("Android")
	private AndroidModel android;

	public AndroidModel getAndroid(){
		return android;
	}
}
